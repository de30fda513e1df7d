/*
 * Exercises the app's Glide-based image-loading pieces, one test per piece, building each object
 * directly instead of going through a running Glide instance. Small fakes drive them: lambda
 * encoders, no-op decoders, a dynamic Proxy for the GIF decoder, and streams over byte arrays.
 * Each test then checks the returned values and counts, such as cache decisions, disk-cache
 * digests, resource sizes, bytes read and lookup order. Robolectric supplies the application
 * context, its theme and the platform drawables the lookups load.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.strategy.CacheResource;
import app.cache.strategy.CacheStrategy;
import app.drawable.DrawableDecoder;
import app.drawable.ResourceDrawables;
import app.gif.GifBitmapDecoder;
import app.gif.GifOptions;
import app.gif.StreamGifDecoder;
import app.glide.module.BaseGlideModule;
import app.glide.module.LegacyGlideModule;
import app.io.LengthLimitedInputStream;
import app.io.LimitedInputStream;
import app.io.PooledInputStream;
import app.options.Option;
import app.options.Options;
import app.options.ResourceDecoder;
import app.options.ResourceEncoder;
import com.bumptech.glide.load.EncodeStrategy;
import registry.ClassRegistry;
import registry.ConverterRegistry;
import registry.FactoryRegistry;

/** Jobs of the image-loading parts, one test per job. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoadingJobTest {

    @Test
    public void cacheStrategyAnswersPerPolicy() {
        // AUTOMATIC treats remote data as worth caching and local data as not.
        assertTrue(CacheStrategy.AUTOMATIC.isDataSourceCacheable(DataSource.REMOTE));
        assertFalse(CacheStrategy.AUTOMATIC.isDataSourceCacheable(DataSource.LOCAL));
        // For the encoded resource the answer flips: with the first flag false, a LOCAL source
        // with TRANSFORMED is cacheable while a REMOTE one is not.
        assertTrue(CacheStrategy.AUTOMATIC.isEncodedCacheable(false, DataSource.LOCAL, EncodeStrategy.TRANSFORMED));
        assertFalse(CacheStrategy.AUTOMATIC.isEncodedCacheable(false, DataSource.REMOTE, EncodeStrategy.TRANSFORMED));
        // With the first flag true, even a source read from the data disk cache is cacheable under
        // TRANSFORMED.
        assertTrue(CacheStrategy.AUTOMATIC.isEncodedCacheable(true, DataSource.DATA_DISK_CACHE, EncodeStrategy.TRANSFORMED));
        // ALL accepts even a REMOTE source with the SOURCE strategy.
        assertTrue(CacheStrategy.ALL.isEncodedCacheable(false, DataSource.REMOTE, EncodeStrategy.SOURCE));
        assertTrue(CacheStrategy.DATA.isDataSourceCacheable(DataSource.LOCAL));
        // NONE and RESOURCE both turn data caching off, while RESOURCE still caches decoded
        // resources.
        assertFalse(CacheStrategy.NONE.isDataCacheable());
        assertFalse(CacheStrategy.RESOURCE.isDataCacheable());
        assertTrue(CacheStrategy.RESOURCE.isResourceCacheable());
    }

    @Test
    public void optionsKeepDefaultsValuesAndDigest() throws Exception {
        // A disk option with default 5 whose updater writes the key bytes and the value's low byte
        // into the digest; of the three options here it is the only one that changes the digest
        // below.
        Option<Integer> m = Option.disk("m", 5, (keyBytes, value, md) -> {
            md.update(keyBytes);
            md.update(value.byteValue());
        });
        // A memory option made without a default reads as null; dd is given false.
        Option<String> d = Option.memory("d");
        Option<Boolean> dd = Option.memory("dd", false);
        Options options = new Options();
        // With nothing set, each get returns the option's default.
        assertEquals(Integer.valueOf(5), options.get(m));
        assertNull(options.get(d));
        assertEquals(Boolean.FALSE, options.get(dd));
        // Options compare by key alone: a memory option named "m" with no default equals the disk
        // option m.
        assertEquals(Option.memory("m"), m);

        // Baseline digest taken before anything is set.
        byte[] empty = digestOf(options);
        options.set(d, "x").set(dd, true);
        assertEquals("x", options.get(d));
        // Setting the two memory options leaves the digest unchanged, so they take no part in the
        // disk-cache key.
        assertArrayEquals(empty, digestOf(options));
        options.set(m, 7);
        // Setting m to 7 changes the digest, since its updater writes the value in.
        assertFalse(Arrays.equals(empty, digestOf(options)));
        options.set(d, null);
        assertNull(options.get(d));

        Options copy = new Options();
        // putAll copies the set values, so the copy compares equal to the original.
        copy.putAll(options);
        assertEquals(options, copy);
    }

    @Test
    public void drawablesAreWrappedDecodedAndLoaded() {
        DrawableDecoder decoder = new DrawableDecoder();
        ShapeDrawable shape = new ShapeDrawable();
        shape.setIntrinsicWidth(100);
        shape.setIntrinsicHeight(50);
        Options options = new Options();
        assertTrue(decoder.handles(shape, options));
        // A null drawable decodes to null instead of a resource.
        assertNull(decoder.decode(null, 0, 0, options));
        CacheResource<Drawable> resource = decoder.decode(shape, 0, 0, options);
        // The size is intrinsic width × height × 4 bytes per pixel: 100 × 50 × 4 = 20000.
        assertEquals(20000, resource.getSize());
        assertEquals(ShapeDrawable.class, resource.getResourceClass());
        // Each get hands out a different ShapeDrawable object, as this assertion requires.
        assertNotSame(resource.get(), resource.get());
        shape.setIntrinsicHeight(-1);
        // The size is worked out again on each call: with height -1 it now reads 1, where 100 × -1
        // × 4 would be -400.
        assertEquals(1, resource.getSize());

        Drawable plain = new Drawable() {
            @Override public void draw(android.graphics.Canvas canvas) { }
            @Override public void setAlpha(int alpha) { }
            @Override public void setColorFilter(android.graphics.ColorFilter colorFilter) { }
            @Override public int getOpacity() { return android.graphics.PixelFormat.OPAQUE; }
        };
        CacheResource<Drawable> plainResource = decoder.decode(plain, 0, 0, options);
        // A plain Drawable has no constant state to copy from, so the same object comes back on
        // each get.
        assertSame(plainResource.get(), plainResource.get());
        // A plain Drawable reports -1 for intrinsic width and height, and its size reads 4, which
        // is (-1) × (-1) × 4.
        assertEquals(4, plainResource.getSize());

        Context context = RuntimeEnvironment.getApplication();
        // The lookup works both with a null theme and with the context's theme.
        assertNotNull(ResourceDrawables.getDrawable(context, android.R.drawable.ic_delete, null));
        assertNotNull(ResourceDrawables.getDrawable(context, android.R.drawable.ic_delete, context.getTheme()));
        // A color resource comes back as a ColorDrawable.
        assertTrue(ResourceDrawables.getDrawableWithoutTheme(context, context, android.R.color.black)
                instanceof ColorDrawable);
    }

    @Test
    public void gifStreamIsToldDecodedAndFramed() throws IOException {
        Options options = new Options();
        // GIF options default to animation on, with DISABLE_ANIMATION false, and to the default
        // decode format.
        assertEquals(Boolean.FALSE, options.get(GifOptions.DISABLE_ANIMATION));
        assertEquals(com.bumptech.glide.load.DecodeFormat.DEFAULT, options.get(GifOptions.DECODE_FORMAT));

        // The header parser looks only at the leading GIF89a signature; the fake decoder below
        // checks that all the bytes arrive.
        final byte[] gif = "GIF89a-frames".getBytes("US-ASCII");
        // Slot 0 counts decode calls; slots 1 and 2 keep the last width and height passed in.
        final int[] calls = new int[3];
        ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder = new ResourceDecoder<ByteBuffer, GifDrawable>() {
            @Override
            public boolean handles(ByteBuffer source, Options options) {
                return true;
            }

            @Override
            public CacheResource<GifDrawable> decode(ByteBuffer source, int width, int height, Options options) {
                calls[0]++;
                calls[1] = width;
                calls[2] = height;
                // array() works here, so the stream was read into an array-backed ByteBuffer
                // holding exactly the input bytes.
                assertArrayEquals(gif, source.array());
                return null;
            }
        };
        StreamGifDecoder decoder = new StreamGifDecoder(
                Collections.singletonList(new DefaultImageHeaderParser()), byteBufferDecoder, new LruArrayPool());
        // handles is true only for a GIF header with animation enabled: the PNG signature is
        // refused, and so is the GIF once DISABLE_ANIMATION is set.
        assertTrue(decoder.handles(new ByteArrayInputStream(gif), options));
        assertFalse(decoder.handles(new ByteArrayInputStream("\u0089PNG....".getBytes("ISO-8859-1")), options));
        // decode passes the requested 100 × 50 size on unchanged and returns what the wrapped
        // decoder returns, here null, leaving calls at {1, 100, 50}.
        assertNull(decoder.decode(new ByteArrayInputStream(gif), 100, 50, options));
        assertArrayEquals(new int[] {1, 100, 50}, calls);
        options.set(GifOptions.DISABLE_ANIMATION, true);
        assertFalse(decoder.handles(new ByteArrayInputStream(gif), options));

        final Bitmap frame = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The Proxy answers getNextFrame with the 2 × 2 bitmap and every other call with null.
        GifDecoder gifDecoder = (GifDecoder) Proxy.newProxyInstance(GifDecoder.class.getClassLoader(),
                new Class<?>[] {GifDecoder.class},
                (proxy, method, args) -> "getNextFrame".equals(method.getName()) ? frame : null);
        GifBitmapDecoder frameDecoder = new GifBitmapDecoder(new BitmapPoolAdapter());
        com.bumptech.glide.load.Options glideOptions = new com.bumptech.glide.load.Options();
        assertTrue(frameDecoder.handles(gifDecoder, glideOptions));
        // The frame decoder wraps the decoder's next frame itself, not a copy, using the no-op
        // bitmap pool.
        assertSame(frame, frameDecoder.decode(gifDecoder, 10, 10, glideOptions).get());
    }

    @Test
    public void streamsCheckLengthEnforceMarksAndKeepErrors() throws IOException {
        // The length given is an expected size, not a cap: a 10-byte stream wrapped with 4 still
        // yields all 10 bytes, then -1.
        InputStream longer = LengthLimitedInputStream.wrap(new ByteArrayInputStream(new byte[10]), 4);
        assertEquals(10, longer.read(new byte[64]));
        assertEquals(-1, longer.read());
        InputStream shorter = LengthLimitedInputStream.wrap(new ByteArrayInputStream(new byte[3]), 4);
        // available reports the expected 4 even though only 3 bytes exist.
        assertEquals(4, shorter.available());
        // The 3 real bytes are read; the next read at end finds 3 of the expected 4 and throws
        // with both counts in the message.
        assertEquals(3, shorter.read(new byte[64]));
        try {
            shorter.read();
            fail();
        } catch (IOException e) {
            assertEquals("Failed to read all expected data, expected: 4, but read: 3", e.getMessage());
        }

        // After mark(10) only 10 bytes can be read, then reads give -1 and skip gives 0; reset
        // lifts the limit so the next 64-byte read is filled.
        LimitedInputStream limited = new LimitedInputStream(new ByteArrayInputStream(new byte[100]));
        limited.mark(10);
        assertEquals(10, limited.read(new byte[64], 0, 64));
        assertEquals(-1, limited.read());
        assertEquals(0, limited.skip(5));
        limited.reset();
        assertEquals(64, limited.read(new byte[64], 0, 64));

        // A read that throws is turned into -1, and the IOException is kept for getException.
        PooledInputStream pooled = PooledInputStream.obtain(new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("boom");
            }
        });
        assertEquals(-1, pooled.read());
        assertEquals("boom", pooled.getException().getMessage());
        // release returns the wrapper to a pool: the next obtain hands back the same object with
        // the kept exception cleared and the new stream inside.
        pooled.release();
        PooledInputStream again = PooledInputStream.obtain(new ByteArrayInputStream(new byte[] {42}));
        assertSame(pooled, again);
        assertNull(again.getException());
        assertEquals(42, again.read());
    }

    @Test
    public void registriesFindInRegistrationAndBucketOrder() {
        ClassRegistry encoders = new ClassRegistry();
        Encoder<Object> e1 = (data, file, options) -> true;
        Encoder<String> e2 = (data, file, options) -> false;
        // find returns the first registered encoder whose type accepts the asked class: Object
        // came first, so it wins for String as well as for Integer, which has no entry of its own.
        encoders.register(Object.class, e1);
        encoders.register(String.class, e2);
        assertSame(e1, encoders.find(String.class));
        assertSame(e1, encoders.find(Integer.class));

        ConverterRegistry decoders = new ConverterRegistry();
        ResourceDecoder<InputStream, Object> d1 = decoderOf();
        ResourceDecoder<Object, String> d2 = decoderOf();
        // Each decoder is registered under a bucket name with its input and output types.
        decoders.register("Bitmap", d1, InputStream.class, Object.class);
        decoders.register("Gif", d2, Object.class, String.class);
        // A ByteArrayInputStream is both an InputStream and an Object, and both outputs are
        // Objects, so both decoders match, Bitmap's bucket first in registration order.
        assertEquals(Arrays.asList(d1, d2), decoders.find(ByteArrayInputStream.class, Object.class));
        // findOutputTypes gives the matches' registered output classes in the same order: Object,
        // then String.
        assertEquals(Arrays.asList(Object.class, String.class),
                decoders.findOutputTypes(ByteArrayInputStream.class, Object.class));
        // reorderKeys moves Gif first; the name x, which has no decoders, is accepted without
        // error.
        decoders.reorderKeys(Arrays.asList("Gif", "x"));
        assertSame(d2, decoders.find(ByteArrayInputStream.class, Object.class).get(0));

        FactoryRegistry resourceEncoders = new FactoryRegistry();
        ResourceEncoder<Number> f = new ResourceEncoder<Number>() {
            @Override
            public EncodeStrategy getEncodeStrategy(Options options) {
                return EncodeStrategy.SOURCE;
            }

            @Override
            public boolean encode(CacheResource<Number> data, File file, com.bumptech.glide.load.Options options) {
                return true;
            }
        };
        // Number's encoder serves its subclass Integer, but String is unrelated to Number and gets
        // null.
        resourceEncoders.register(Number.class, f);
        assertSame(f, resourceEncoders.find(Integer.class));
        assertNull(resourceEncoders.find(String.class));
    }

    @SuppressWarnings("deprecation")
    @Test
    public void moduleBasesRegisterOnlyWhatTheyAdd() {
        Context context = RuntimeEnvironment.getApplication();
        Registry untouched = new Registry();
        // The empty module subclass registers nothing, so asking for header parsers throws
        // NoImageHeaderParserException.
        new BaseGlideModule() { }.registerComponents(context, null, untouched);
        try {
            untouched.getImageHeaderParsers();
            fail();
        } catch (Registry.NoImageHeaderParserException expected) {
            // nothing was registered
        }

        // A one-element array lets the anonymous class record that applyOptions ran, since
        // captured locals must be effectively final.
        final boolean[] applied = new boolean[1];
        LegacyGlideModule legacy = new LegacyGlideModule() {
            @Override
            public void applyOptions(Context context, GlideBuilder builder) {
                builder.setLogLevel(android.util.Log.DEBUG);
                applied[0] = true;
            }

            @Override
            public void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry) {
                registry.register(new DefaultImageHeaderParser());
            }
        };
        Registry registry = new Registry();
        // Both hooks are called directly: applyOptions sets the log level and the flag, and
        // registerComponents adds exactly one header parser.
        legacy.applyOptions(context, new GlideBuilder());
        legacy.registerComponents(context, null, registry);
        assertTrue(applied[0]);
        assertEquals(1, registry.getImageHeaderParsers().size());
    }

    /**
     * SHA-256 over whatever the options write into the disk-cache key, so options with equal key
     * content give equal arrays.
     */
    private static byte[] digestOf(Options options) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(md);
        return md.digest();
    }

    /**
     * A decoder that accepts any source and always decodes to null; the registry test checks only
     * which decoders are found, not their output.
     */
    private static <T, Z> ResourceDecoder<T, Z> decoderOf() {
        return new ResourceDecoder<T, Z>() {
            @Override
            public boolean handles(T source, Options options) {
                return true;
            }

            @Override
            public CacheResource<Z> decode(T source, int width, int height, Options options) {
                return null;
            }
        };
    }
}
