/*
 * Reuses wrapper streams through a shared queue. obtain takes a pooled instance, or makes one, and
 * points it at the given stream; release clears it and puts it back in the queue. After release
 * the instance holds no stream and must not be used. Reads and skips catch IOException, store it
 * and return -1 or 0, so a consumer that only sees a normal end can later ask getException whether
 * a failure caused it. The other calls go straight to the wrapped stream.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

import com.bumptech.glide.util.Util;

public class PooledInputStream extends InputStream {
   private static final Queue<PooledInputStream> pool = Util.createQueue(0);
   private InputStream stream;
   private IOException exception;

   PooledInputStream() {
   }

   public static PooledInputStream obtain(InputStream stream) {
      PooledInputStream result;
      // The queue is shared by all threads, so both polling and offering lock it.
      synchronized(pool) {
         result = pool.poll();
      }

      if (result == null) {
         result = new PooledInputStream();
      }

      result.setStream(stream);
      return result;
   }

   @Override
   public int available() throws IOException {
      return this.stream.available();
   }

   @Override
   public void close() throws IOException {
      this.stream.close();
   }

   public IOException getException() {
      return this.exception;
   }

   @Override
   public void mark(int readLimit) {
      this.stream.mark(readLimit);
   }

   @Override
   public boolean markSupported() {
      return this.stream.markSupported();
   }

   /**
    * Does not close the wrapped stream. The stored exception is cleared so the next owner starts
    * without one.
    */
   public void release() {
      this.exception = null;
      this.stream = null;
      synchronized(pool) {
         pool.offer(this);
      }
   }

   @Override
   public int read(byte[] buffer) {
      try {
         return this.stream.read(buffer);
      } catch (IOException e) {
         this.exception = e;
         return -1;
      }
   }

   @Override
   public synchronized void reset() throws IOException {
      this.stream.reset();
   }

   @Override
   public long skip(long byteCount) {
      try {
         return this.stream.skip(byteCount);
      } catch (IOException e) {
         this.exception = e;
         return 0L;
      }
   }

   void setStream(InputStream stream) {
      this.stream = stream;
   }

   @Override
   public int read(byte[] buffer, int byteOffset, int byteCount) {
      try {
         return this.stream.read(buffer, byteOffset, byteCount);
      } catch (IOException e) {
         this.exception = e;
         return -1;
      }
   }

   @Override
   public int read() {
      try {
         return this.stream.read();
      } catch (IOException e) {
         this.exception = e;
         return -1;
      }
   }
}
