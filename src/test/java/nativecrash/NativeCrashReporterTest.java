/*
 * Checks how NativeCrashReporter behaves before and after its Deferred NativeComponent arrives.
 * Until then, queries answer false and a file provider whose primary file is null. setKey and
 * openSession are held meanwhile. Once FakeDeferred.set supplies the component, the held calls
 * replay in order and queries reach the component. FakeComponent records calls and claims only
 * session "s", so later true answers can only come from it.
 */
package nativecrash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import provider.Deferred;
import session.SessionEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NativeCrashReporterTest {

    /** A deferred that queues handlers until its value is set, then runs them and later ones at once. */
    private static final class FakeDeferred implements Deferred<NativeComponent> {
        /**
         * Handlers registered before set wait here in registration order.
         */
        final List<DeferredHandler<NativeComponent>> waiting = new ArrayList<>();
        NativeComponent value;

        @Override
        public void whenAvailable(DeferredHandler<NativeComponent> handler) {
            if (value != null) {
                // Once a value is set, a handler runs immediately inside whenAvailable instead of
                // waiting.
                handler.handle(() -> value);
            } else {
                waiting.add(handler);
            }
        }

        /**
         * Runs every waiting handler in order and then clears the list, so none runs twice.
         * Handlers registered later take the immediate path above.
         */
        void set(NativeComponent component) {
            value = component;
            for (DeferredHandler<NativeComponent> handler : waiting) {
                handler.handle(() -> value);
            }
            waiting.clear();
        }
    }

    private static final class FakeComponent implements NativeComponent {
        final List<String> calls = new ArrayList<>();

        @Override public void setKey(String key) { calls.add("setKey " + key); }
        @Override public FileProvider getNativeFileProvider(String sessionId) { return null; }
        @Override public boolean isNativeReady() { return true; }
        @Override public void openSession(String sessionId, String generator, long startedAtSeconds, SessionEvent sessionData) {
            calls.add("open " + sessionId);
        }
        /**
         * Only "s" has a session, so the later hasSession("s") true can only come from this
         * component.
         */
        @Override public boolean hasSession(String sessionId) { return "s".equals(sessionId); }
    }

    @Test
    public void queuesCallsUntilTheComponentIsAvailableAndAnswersEmptyUntilThen() {
        FakeDeferred deferred = new FakeDeferred();
        NativeCrashReporter reporter = new NativeCrashReporter(deferred);

        // With no component yet, the reporter is expected to answer these queries itself rather
        // than block or throw.
        assertFalse(reporter.isNativeReady());
        assertFalse(reporter.hasSession("s"));
        assertNull(reporter.getNativeFileProvider("s").getPrimaryFile());
        reporter.setKey("k");
        reporter.openSession("s", "gen", 1L, new SessionEvent());

        FakeComponent component = new FakeComponent();
        deferred.set(component);
        // The calls made before set are expected in their original order: the key first, then the
        // session.
        assertEquals(List.of("setKey k", "open s"), component.calls);
        assertTrue(reporter.isNativeReady());
        assertTrue(reporter.hasSession("s"));
    }
}
