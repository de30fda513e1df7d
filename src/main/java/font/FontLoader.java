/*
 * Loads typefaces from a font provider for a FontRequest and style, caches them in memory and
 * merges concurrent asynchronous requests for the same font. fetchAsync and fetchSync first check
 * typefaceCache under an identifier-style key. On a miss both reach fetchTypeface, which queries
 * the provider, maps its status through statusCode and caches any typeface it builds. fetchAsync
 * records waiting callers in pendingCallbacks under pendingLock so that one fetch answers them
 * all, while fetchSync fetches on the caller's thread or on fetchExecutor with a timeout.
 */
package font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;


class FontLoader {
    /**
     * Holds at most 16 typefaces and evicts the least recently used one first; each entry counts
     * as one unit because no size function is given.
     */
    static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);
    /**
     * Pool with at most one thread, which ends after 10000 ms idle. It is shared by fetchAsync
     * calls that pass no executor and by every timed fetchSync, so those calls queue behind each
     * other.
     */
    private static final ExecutorService fetchExecutor = TaskExecutor.createExecutor("fonts-androidx", android.os.Process.THREAD_PRIORITY_BACKGROUND, 10000);
    static final Object pendingLock = new Object();
    /**
     * One list of waiting callbacks per key that has a fetch in flight. Every access happens
     * inside synchronized(pendingLock), and the reply removes the key.
     */
    static final SimpleArrayMap<String, ArrayList<Consumer<TypefaceResult>>> pendingCallbacks = new SimpleArrayMap<>();

    /**
     * Identifier "abc" with style 1 gives "abc-1", so each style of a font is cached and fetched
     * separately.
     */
    private static String cacheKey(FontRequest fontRequest, int style){
        return fontRequest.getIdentifier() + "-" + style;
    }

    static final class TypefaceResult {
        final Typeface typeface;
        final int resultCode;

        TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = FontRequestCallback.RESULT_OK;
        }
        TypefaceResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }
        boolean isSuccess() { return resultCode == FontRequestCallback.RESULT_OK; }
    }

    /**
     * A failing provider status becomes FAIL_REASON_WRONG_CERTIFICATES for bad certificates and
     * FAIL_REASON_FONT_LOAD_ERROR otherwise. An OK status with a null or empty font list becomes
     * FAIL_REASON_FONT_NOT_FOUND.
     */
    private static int statusCode(FontsContractCompat.FontFamilyResult fontFamilyResult) {
        if (fontFamilyResult.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            if (fontFamilyResult.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES) {
                return FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
            } else {
                return FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES;
            }
        }
        int result = FontRequestCallback.RESULT_OK;
        FontsContractCompat.FontInfo[] entries = fontFamilyResult.getFonts();
        if (entries == null || entries.length == 0) {
            return FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
        }
        // Only the first non-OK entry decides: a negative code becomes a load error and a positive
        // one passes through unchanged. For example, entries coded OK, 2, -1 give 2.
        for (FontsContractCompat.FontInfo entry : entries) {
            int entryCode = entry.getResultCode();
            if (entryCode != FontsContractCompat.Columns.RESULT_CODE_OK){
                if (entryCode < 0) {
                    result = FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
                } else {
                    result = entryCode;
                }
                break;
            }
        }
        return result;
    }

    /**
     * Checks the cache again, because a queued call may find the font already loaded, then
     * fetches, checks and builds it. Only a non-null typeface is cached, so a failure is retried
     * on the next request.
     */
    static TypefaceResult fetchTypeface(
            final String key,
            final Context context,
            final FontRequest request,
            final int style
    ) {
        TypefaceResult result;
        final Typeface cached = typefaceCache.get(key);
        if (cached != null) {
            return new TypefaceResult(cached);
        }
        FontsContractCompat.FontFamilyResult fontFamilyResult;
        try {
            fontFamilyResult = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
        int resultCode = statusCode(fontFamilyResult);
        if (resultCode != FontRequestCallback.RESULT_OK) {
            return new TypefaceResult(resultCode);
        }
        final Typeface newTypeface = TypefaceCompat.createFromFontInfo(context, null, fontFamilyResult.getFonts(), style);
        if (newTypeface != null) {
            typefaceCache.put(key, newTypeface);
            result = new TypefaceResult(newTypeface);
        } else {
            result = new TypefaceResult(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
        return result;
    }

    /**
     * On a cache hit the callback runs at once on the calling thread and the typeface is returned.
     * Otherwise this returns null and the result arrives later through the reply, with concurrent
     * requests for one key sharing one provider query.
     */
    static Typeface fetchAsync(
            final Context context,
            final FontRequest request,
            final int style,
            final Executor executor,
            final FontResultCallback callback
    ) {
        final String key = cacheKey(request, style);

        final Typeface cached = typefaceCache.get(key);
        if (cached != null) {
            callback.onResult(new FontLoader.TypefaceResult(cached));
            return cached;
        }
        final Consumer<TypefaceResult> finalCallback = new Consumer<TypefaceResult>() {
            @Override
            public void accept(TypefaceResult result) {
                callback.onResult(result);
            }
        };
        // Lookup and insert must be one locked step. If they were split, two callers could both
        // find no list and start two fetches, and the second put would drop the first caller's
        // callback.
        synchronized (pendingLock) {
            ArrayList<Consumer<TypefaceResult>> pendingReplies = pendingCallbacks.get(key);
            if (pendingReplies != null) {
                pendingReplies.add(finalCallback);
                return null;
            }
            pendingReplies = new ArrayList<>();
            pendingReplies.add(finalCallback);
            pendingCallbacks.put(key, pendingReplies);
        }
        Callable<TypefaceResult> fetcher = new Callable<TypefaceResult>() {
            @Override
            public TypefaceResult call() {
                return fetchTypeface(key, context, request, style);
            }
        };
        // The key is removed under the lock before dispatch, so a request arriving afterwards
        // starts a new fetch. A fetch that threw arrives as null (see CallbackRunnable) and
        // reaches the callers as a failure, -3.
        Consumer<TypefaceResult> reply = new Consumer<TypefaceResult>() {
            @Override
            public void accept(TypefaceResult result) {
                if (result == null) {
                    result = new TypefaceResult(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
                }
                final ArrayList<Consumer<TypefaceResult>> pendingReplies;
                synchronized (pendingLock) {
                    pendingReplies = pendingCallbacks.get(key);
                    if (pendingReplies == null) {
                        return;
                    }
                    pendingCallbacks.remove(key);
                }
                // Runs outside the lock, calling the callbacks in the order they registered; each
                // one receives the same result object.
                for (int i = 0; i < pendingReplies.size(); i++) {
                    pendingReplies.get(i).accept(result);
                }
            }
        };

        Executor ex = executor == null ? fetchExecutor : executor;
        TaskExecutor.execute(ex, fetcher, reply);
        return null;
    }

    /**
     * Loads a font that is specified by an {@code FontRequest} synchronously, and returns the result.
     *
     * @param context to access the font providers.
     *
     * @param request to load the font for.
     *
     * @return result of the loading.
     */
    static Typeface fetchSync(
            final Context context,
            final FontRequest request,
            final FontResultCallback callback,
            final int style,
            final int timeout
    ) {
        final String key = cacheKey(request, style);
        final Typeface cached = typefaceCache.get(key);
        if (cached != null) {
            callback.onResult(new FontLoader.TypefaceResult(cached));
            return cached;
        }
        // A timeout of -1 means no limit and no executor: the fetch runs on the calling thread and
        // blocks it until the provider answers.
        if (timeout == -1) {
            FontLoader.TypefaceResult resultWrapper = fetchTypeface(key, context, request, style);
            callback.onResult(resultWrapper);
            return resultWrapper.typeface;
        } else {
            final Callable<TypefaceResult> fetcher = new Callable<TypefaceResult>() {
                @Override
                public TypefaceResult call() {
                    return fetchTypeface(key, context, request, style);
                }
            };
            try {
                // Time spent queued on fetchExecutor counts against the timeout. A timed-out fetch
                // is not cancelled and may still fill the cache for later calls. An exception
                // thrown inside the fetch escapes as a RuntimeException without calling callback.
                TypefaceResult resultWrapper = TaskExecutor.runWithTimeout(FontLoader.fetchExecutor, fetcher, timeout);
                callback.onResult(resultWrapper);
                return resultWrapper.typeface;
            } catch (InterruptedException e) {
                callback.onResult(new TypefaceResult(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR));
                return null;
            }
        }
    }
}
