package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import a2.b_2;

import app.gif.c_2;

import app.options.g_2;
import app.options.h_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Buffers a GIF stream fully in memory and passes it to the ByteBuffer decoder.
 */
public class StreamGifDecoder implements h_2<InputStream, c_2> {
    private final b_2 arrayPool;
    private final List<ImageHeaderParser> parsers;
    private final h_2<ByteBuffer, c_2> gifDecoder;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, h_2<ByteBuffer, c_2> gifDecoder, b_2 arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Reads until end of stream in 16384-byte chunks; returns null after logging a warning if
     * reading fails.
     */
    private static byte[] readStream(final InputStream toRead) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream(16384);
        try {
            final byte[] data = new byte[16384];
            int numRead;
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
    public boolean a(final InputStream source, final g_2 options) throws IOException {
        // Only handles the stream when animation is not disabled and the header parsers detect a
        // GIF.
        return !options.c(GifOptions.DISABLE_ANIMATION) && ImageHeaderParserUtils.b(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public z1.c_2<c_2> b(final InputStream source, final int outWidth, final int outHeight, final g_2 options) throws IOException {
        // The whole stream is held in memory, so large GIFs cost their full size.
        final byte[] data = readStream(source);
        if (data == null) {
            // A failed read gives no resource rather than throwing.
            return null;
        }
        // Wrapping shares the array instead of copying it.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return this.gifDecoder.b(byteBuffer, outWidth, outHeight, options);
    }
}
