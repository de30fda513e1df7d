package app.messaging;

import android.os.Message;

/**
 * Receives the messages CallbackHandler takes off its looper.
 */
interface ResponseHandler {
    void handleResponse(Message message);
}
