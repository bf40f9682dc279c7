package app.livingroom;

import android.util.Log;

/**
 * Logs a throwable under the "ComTP" tag when error level logging is enabled.
 */
public final class ErrorLogger {
  /**
   * Does nothing unless error-level logging is enabled.
   */
  public static void logError(Throwable error, String message) {
    if (!Logger2.isLoggable(Log.ERROR)) {
      return;
    }

    Logger2.logThrowable("ComTP", error, message);
  }

  /**
   * Logs message under the name of the class it concerns.
   */
  public void logClassMessage(Class<?> cls, String message) {
    Log.e(cls.getSimpleName(), message);
  }
}
