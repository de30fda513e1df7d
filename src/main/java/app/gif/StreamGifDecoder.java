/*
 * Decodes an InputStream into a GifDrawable by buffering the whole stream into a byte array and
 * passing it, wrapped as a ByteBuffer, to the injected ByteBuffer decoder. Before that, handles
 * detects the GIF type from the stream header with the given parsers and array pool.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.options.Options;
import app.options.ResourceDecoder;

import app.cache.strategy.CacheResource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    private final ArrayPool arrayPool;
    private final List<ImageHeaderParser> parsers;
    private final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Copies the stream in 16384-byte chunks, growing the output as needed, so memory use grows
     * with the size of the GIF. The stream is not closed here, and an IOException is logged and
     * turned into null.
     */
    private static byte[] readStream(final InputStream toRead) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream(16384);
        try {
            final byte[] data = new byte[16384];
            int numRead;
            // read returns -1 only at end of stream, and only the numRead bytes filled by each
            // call are copied, so short reads are safe.
            while ((numRead = toRead.read(data)) != -1) {
                os.write(data, 0, numRead);
            }
            os.flush();
        } catch (IOException ex) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", ex);
            }
            return null;
        }
        return os.toByteArray();
    }

    @Override
    public boolean handles(final InputStream source, final Options options) throws IOException {
        // The option is checked first, so the header is never parsed when animation is disabled; a
        // GIF stream then falls through to other decoders.
        return !options.get(GifOptions.DISABLE_ANIMATION) && ImageHeaderParserUtils.getType(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public CacheResource<GifDrawable> decode(final InputStream source, final int outWidth, final int outHeight, final Options options) throws IOException {
        final byte[] data = readStream(source);
        // A failed read gives no resource rather than throwing.
        if (data == null) {
            return null;
        }
        // ByteBuffer.wrap shares the array without copying it.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return this.gifDecoder.decode(byteBuffer, outWidth, outHeight, options);
    }
}
