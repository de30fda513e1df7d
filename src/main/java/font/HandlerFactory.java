package font;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes the handler replies are posted to.
 */
class HandlerFactory {
    /**
     * A handler on the calling thread's looper, or on the main looper if the thread has none.
     */
    static Handler create() {
        Looper looper = Looper.myLooper();
        return new Handler(looper == null ? Looper.getMainLooper() : looper);
    }
}
