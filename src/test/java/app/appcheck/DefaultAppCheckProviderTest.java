/*
 * Tests how DefaultAppCheckProvider turns a deferred App Check into string tokens. Its subscriber
 * only collects handlers, so the test chooses when App Check arrives. Requests made before then
 * fail. After the handler receives a supplier of FakeAppCheck, requests reach the fake, which logs
 * each force-refresh flag and keeps the listener the provider registers.
 */
package app.appcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

import java.util.ArrayList;
import java.util.List;

import app.deferred.DeferredValue;
import app.result.TokenResult;
import app.tokens.InternalAppCheck;
import app.tokens.TokenListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DefaultAppCheckProviderTest {

    /**
     * Builds a TokenResult whose getToken answers the given value, for the fake to return and for
     * the change listener to fire.
     */
    private static TokenResult token(String value) {
        return new TokenResult() {
            @Override
            public String getToken() {
                return value;
            }
        };
    }

    private static final class FakeAppCheck implements InternalAppCheck {
        final List<Boolean> forceRefreshes = new ArrayList<>();
        /**
         * Only the last listener added is kept, and that is the one the test fires.
         */
        TokenListener listener;

        @Override
        public Task<TokenResult> getToken(boolean forceRefresh) {
            forceRefreshes.add(forceRefresh);
            return Tasks.forResult(token("t"));
        }

        @Override
        public void addTokenListener(TokenListener listener) {
            this.listener = listener;
        }
    }

    @Test
    public void handsOutTokensOnceAvailableRefreshesOnceAndTellsTokenChanges() {
        List<DeferredValue.Handler<InternalAppCheck>> handlers = new ArrayList<>();
        DefaultAppCheckProvider provider = new DefaultAppCheckProvider(handlers::add);
        List<String> changes = new ArrayList<>();
        provider.setListener(changes::add);

        Task<String> early = provider.getToken();
        assertFalse(early.isSuccessful());
        assertTrue(early.getException() instanceof FirebaseApiNotAvailableException);

        FakeAppCheck appCheck = new FakeAppCheck();
        handlers.get(0).handle(() -> appCheck);
        assertEquals("t", provider.getToken().getResult());
        provider.refresh();
        provider.getToken();
        provider.getToken();
        // The first request does not force. Refresh makes only the next request force, and the one
        // after it goes back to false.
        assertEquals(List.of(false, true, false), appCheck.forceRefreshes);

        appCheck.listener.onTokenChanged(token("t2"));
        assertEquals(List.of("t2"), changes);
    }
}
