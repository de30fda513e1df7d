package app.messaging;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.cloudmessaging.zze;

import app.messaging.d_2;

final class CallbackHandler extends zze {
    private final d_2 callback;

    CallbackHandler(d_2 callback, Looper looper) {
        super(looper);
        this.callback = callback;
    }

    /**
     * Every message on the given looper goes straight to the callback.
     */
    @Override
    public final void handleMessage(Message msg) {
        this.callback.g(msg);
    }
}
