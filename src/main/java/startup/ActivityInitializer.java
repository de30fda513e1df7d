package startup;

import android.app.Activity;

/**
 * Work an activity needs before its super.onCreate. The dashboard needs none so far.
 */
public final class ActivityInitializer {

    private ActivityInitializer() {
    }

    public static void initialize(Activity activity) {
    }
}
