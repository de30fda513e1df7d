/*
 * Wraps a stream that must deliver a known number of bytes. Every read adds what it got to a
 * running count. If the inner stream reports end of data before the count reaches the expected
 * length, the read throws instead of returning -1. A caller builds one through wrap and can then
 * take a quiet end of stream to mean the full length arrived.
 */
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
   private final long expectedLength;
   private int bytesRead;

   private LengthLimitedInputStream(InputStream in, long length) {
      super(in);
      this.expectedLength = length;
   }

   public static InputStream wrap(InputStream stream, long expectedLength) {
      return new LengthLimitedInputStream(stream, expectedLength);
   }

   @Override
   public synchronized int available() throws IOException {
      return (int)Math.max(this.in.available(), this.expectedLength - this.bytesRead);
   }

   @Override
   public synchronized int read() throws IOException {
      int result = super.read();
      // A single-byte read turns its result into a count of 1 or -1, so it goes through the same
      // end-of-data check as the array reads.
      this.countBytes(result >= 0 ? 1 : -1);
      return result;
   }

   @Override
   public int read(byte[] buffer) throws IOException {
      return this.read(buffer, 0, buffer.length);
   }

   @Override
   public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
      return this.countBytes(super.read(buffer, byteOffset, byteCount));
   }

   /**
    * Example: expected 100, 60 read so far, then -1 arrives; 100 - 60 is positive, so it throws.
    * Once 100 have been read, -1 is returned unchanged.
    */
   private int countBytes(int count) throws IOException {
      if (count >= 0) {
         this.bytesRead += count;
      } else if (this.expectedLength - this.bytesRead > 0L) {
         throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
      }

      return count;
   }
}
