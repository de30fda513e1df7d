/*
 * Caps how far a caller can read or skip after mark. mark records the read limit as a byte budget,
 * and each read and skip is shortened to what remains and lowers it. Once the budget reaches zero,
 * reads report end of data and skips move nothing. reset drops the cap, so reads pass to the inner
 * stream unchanged until the next mark.
 */
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
   /**
    * Integer.MIN_VALUE means no budget is active; any other value is the number of bytes left
    * before end of data is reported.
    */
   private int remaining = Integer.MIN_VALUE;

   public LimitedInputStream(InputStream in) {
      super(in);
   }

   private long clampToRemaining(long byteCount) {
      if (this.remaining == 0) {
         return -1L;
      } else {
         // Example: with remaining 4, a request for 10 becomes 4. With no budget active, the
         // request passes unchanged.
         return this.remaining != Integer.MIN_VALUE && byteCount > this.remaining ? this.remaining : byteCount;
      }
   }

   private void consume(long length) {
      if (this.remaining != Integer.MIN_VALUE && length != -1L) {
         // An end-of-stream result of -1 is not subtracted, so reaching the inner stream's end
         // leaves the budget as it was.
         this.remaining = (int)(this.remaining - length);
      }

   }

   @Override
   public int available() throws IOException {
      return this.remaining == Integer.MIN_VALUE ? super.available() : Math.min(this.remaining, super.available());
   }

   @Override
   public synchronized void mark(int readLimit) {
      super.mark(readLimit);
      this.remaining = readLimit;
   }

   @Override
   public int read() throws IOException {
      if (this.clampToRemaining(1L) == -1L) {
         return -1;
      } else {
         int value = super.read();
         this.consume(1L);
         return value;
      }
   }

   @Override
   public synchronized void reset() throws IOException {
      super.reset();
      this.remaining = Integer.MIN_VALUE;
   }

   @Override
   public long skip(long byteCount) throws IOException {
      long value = this.clampToRemaining(byteCount);
      if (value == -1L) {
         return 0L;
      } else {
         value = super.skip(value);
         this.consume(value);
         return value;
      }
   }

   @Override
   public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
      int value = (int)this.clampToRemaining(byteCount);
      if (value == -1) {
         return -1;
      } else {
         value = super.read(buffer, byteOffset, value);
         this.consume(value);
         return value;
      }
   }
}
