/*
 * Exercises FontLoader under Robolectric against a provider that does not exist. It covers three
 * cases. A synchronous fetch fails. A typeface placed in typefaceCache under the request
 * identifier and style is returned. Two asynchronous requests for one key share one queued fetch,
 * whose failure reaches both callers once the main looper runs.
 */
package font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;

import androidx.core.provider.FontRequest;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FontLoaderTest {

    /**
     * Every request names a missing provider, so a typeface can only come from the cache.
     */
    private static FontRequest request(String query) {
        return new FontRequest("no.such.provider", "no.such.package", query, new ArrayList<>());
    }

    @Test
    public void fetchesSyncAndAsyncCachedByRequestAndStyleAndReportsFailures() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> codes = new ArrayList<>();

        // Synchronous, with a timeout: the provider cannot be found.
        assertNull(FontLoader.fetchSync(context, request("a"), r -> codes.add(r.resultCode), 0, 1000));
        assertEquals(List.of(-1), codes);

        // Cached by request and style.
        FontLoader.typefaceCache.put(request("b").getIdentifier() + "-1", Typeface.DEFAULT_BOLD);
        assertSame(Typeface.DEFAULT_BOLD, FontLoader.fetchSync(context, request("b"), r -> codes.add(r.resultCode), 1, 1000));
        // A cache hit still reports to the callback, here with code 0.
        assertEquals(List.of(-1, 0), codes);

        // Asynchronous: two callers for one key share one fetch; the fetch throws and both get a failure.
        List<Runnable> queued = new ArrayList<>();
        List<FontLoader.TypefaceResult> results = new ArrayList<>();
        // The executor is queued::add, so the fetch waits in the list until the test runs it. Both
        // calls return null because nothing is loaded yet.
        assertNull(FontLoader.fetchAsync(null, request("c"), 0, queued::add, results::add));
        assertNull(FontLoader.fetchAsync(null, request("c"), 0, queued::add, results::add));
        // A single queued Runnable shows the second caller joined the pending fetch instead of
        // starting another.
        assertEquals(1, queued.size());
        queued.get(0).run();
        // Results are posted to the main looper, so they arrive only after it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.size());
        assertEquals(-3, results.get(0).resultCode);
        // Both callers receive the very same result object, with code -3.
        assertSame(results.get(0), results.get(1));
    }
}
