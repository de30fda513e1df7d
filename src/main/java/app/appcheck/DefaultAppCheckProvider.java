/*
 * Supplies App Check tokens as string Tasks once a deferred InternalAppCheck becomes available.
 * The constructor registers for that availability. When it arrives, the instance stores the
 * InternalAppCheck and subscribes a token listener that forwards each changed token to the
 * registered ValueListener. getToken consumes any pending refresh request and maps the TokenResult
 * to its string. After construction, every field read and write is synchronized on the instance.
 */
package app.appcheck;

import com.google.firebase.FirebaseApiNotAvailableException;

import app.core.TaskExecutors;
import app.core.ValueListener;
import app.deferred.DeferredValue;
import app.deferred.ValueProvider;
import app.result.TokenResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import app.tokens.InternalAppCheck;
import app.tokens.TokenListener;

public final class DefaultAppCheckProvider extends AppCheckProvider<String> {
    private InternalAppCheck appCheck;
    private ValueListener<String> listener;
    private boolean forceRefresh;
    private final TokenListener tokenListener;

    /**
     * Turns a successful TokenResult task into a task of its token string, and otherwise into a
     * failed task carrying the same exception.
     */
    private static Task mapResult(Task task) {
        return task.isSuccessful() ? Tasks.forResult(((TokenResult) task.getResult()).getToken()) : Tasks.forException(task.getException());
    }

    private void onAppCheckAvailable(ValueProvider provider) {
        synchronized (this) {
            this.appCheck = (InternalAppCheck) provider.get();
            if (this.appCheck != null) {
                this.appCheck.addTokenListener(this.tokenListener);
            }
        }

    }

    @Override
    public synchronized Task<String> getToken() {
        // Until the deferred App Check arrives, callers get a failed task at once rather than a
        // pending one.
        if (this.appCheck == null) return Tasks.forException(new FirebaseApiNotAvailableException("AppCheck is not available"));
        Task result = this.appCheck.getToken(this.forceRefresh);
        // Clearing the flag right after the request makes a refresh() apply only to the next token
        // fetch.
        this.forceRefresh = false;
        return result.continueWithTask(TaskExecutors.DEFAULT, DefaultAppCheckProvider::mapResult);
    }

    @Override
    public synchronized void refresh() {
        this.forceRefresh = true;
    }

    @Override
    public synchronized void setListener(ValueListener<String> listener) {
        this.listener = listener;
    }

    /**
     * Passes the new token on to the change listener, if one is set.
     */
    synchronized void onTokenChanged(TokenResult result) {
        if (this.listener != null) {
            this.listener.onValue(result.getToken());
        }
    }

    public DefaultAppCheckProvider(DeferredValue<InternalAppCheck> deferredAppCheckProvider) {
        this.tokenListener = new TokenListenerAdapter(this);
        // tokenListener is assigned above, so it is already non-null whenever onAppCheckAvailable
        // subscribes it.
        deferredAppCheckProvider.whenAvailable(this::onAppCheckAvailable);
    }
}
