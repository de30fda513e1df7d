package nativecrash;

import android.util.Log;

/**
 * Writes the crash reporter's messages to the log.
 */
final class Logger {
  private static final Logger INSTANCE = new Logger();

  static Logger getLogger() {
    return INSTANCE;
  }

  void debug(String message) {
    Log.d("FirebaseCrashlytics", message);
  }

  void info(String message) {
    Log.i("FirebaseCrashlytics", message);
  }
}
