/*
 * Loads drawables by resource id, first through AppCompat resources and then through a plain
 * ResourcesCompat lookup as the fallback. loadDrawable drives both paths. Resources always come
 * from packageContext, while context is used only to compare package names when an
 * IllegalStateException occurs. A null theme means the package context's own theme is used on the
 * fallback path.
 */
package app.drawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class ResourceDrawables {

    /**
     * Cleared for the rest of the process once AppCompat classes turn out to be missing; volatile
     * so every thread sees the change and skips that path.
     */
    private static volatile boolean vectorEnabled = true;

    public static Drawable getDrawable(final Context context, final int resid, final Resources.Theme theme) {
        return loadDrawable(context, context, resid, theme);
    }

    public static Drawable getDrawableWithoutTheme(final Context context, final Context packageContext,
                                                   final int resid) {
        return loadDrawable(context, packageContext, resid, null);
    }

    private static Drawable loadDrawable(final Context context, final Context packageContext, final int resid,
                                         final Resources.Theme theme) {
        try {
            if (vectorEnabled) {
                return getDrawableFromAppCompat(packageContext, resid, theme);
            }
        } catch (NoClassDefFoundError e) {
            // The AppCompat classes are absent, so this call and all later calls go straight to
            // the resources path.
            vectorEnabled = false;
        } catch (IllegalStateException e) {
            // For a drawable from a different package, the load is retried with ContextCompat;
            // within the same package the exception is rethrown.
            if (!context.getPackageName().equals(packageContext.getPackageName())) {
                return androidx.core.content.ContextCompat.getDrawable(packageContext, resid);
            }
            throw e;
        } catch (Resources.NotFoundException ignored) {
            // fall back to loading from resources below
        }
        // Reached when AppCompat loading is disabled, when its classes were just found missing, or
        // when AppCompat could not find the resource.
        return getDrawableFromResources(packageContext, resid, theme == null ? packageContext.getTheme() : theme);
    }

    private static Drawable getDrawableFromResources(final Context packageContext,
                                                     final int resid, final Resources.Theme theme) {
        return ResourcesCompat.getDrawable(packageContext.getResources(), resid, theme);
    }

    @SuppressLint("RestrictedApi")
    private static Drawable getDrawableFromAppCompat(final Context packageContext, final int resid, final Resources.Theme theme) {
        // Wrapping applies the requested theme; with no theme, the package context is used as it
        // is.
        Context wrapper = theme == null ? packageContext : new androidx.appcompat.view.ContextThemeWrapper(packageContext, theme);
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(wrapper, resid);
    }
}
