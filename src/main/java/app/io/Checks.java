package app.io;

import com.bumptech.glide.util.Preconditions;

/**
 * Argument checks that throw when a value is missing.
 */
public final class Checks {
   private Checks() {
   }

   public static String notEmpty(String string) {
      return Preconditions.checkNotEmpty(string);
   }

   public static <T> T checkNotNull(T arg) {
      return Preconditions.checkNotNull(arg);
   }
}
