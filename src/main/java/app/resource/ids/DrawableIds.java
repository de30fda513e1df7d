/*
 * Drawable resource ids set when the class initializes.
 */
package app.resource.ids;

public final class DrawableIds {
    public static final int firstDrawableId;
    public static final int secondDrawableId;
    public static final int thirdDrawableId;
    public static final int fourthDrawableId;

    static {
        // These are set here rather than at declaration, so they are not compile-time constants
        // and callers read them at run time instead of inlining them.
        firstDrawableId = 2130837505;
        secondDrawableId = 2130837506;
        thirdDrawableId = 2130837525;
        fourthDrawableId = 2130837526;
    }
}
