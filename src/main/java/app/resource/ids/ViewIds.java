/*
 * Two view resource ids, set in a static initializer rather than inlined.
 */
package app.resource.ids;

public final class ViewIds {

    public static final int firstViewId;
    public static final int secondViewId;

    static {
        firstViewId = 2131361794;
        secondViewId = 2131361808;
    }
}
