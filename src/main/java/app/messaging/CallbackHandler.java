/*
 * Routes every message that arrives on the given Looper's thread to a ResponseHandler, so
 * handleResponse runs on that looper.
 */
package app.messaging;

import android.os.Looper;
import android.os.Message;

import android.os.Handler;

import app.messaging.ResponseHandler;

final class CallbackHandler extends Handler {
    private final ResponseHandler callback;

    CallbackHandler(ResponseHandler callback, Looper looper) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.callback.handleResponse(msg);
    }
}
