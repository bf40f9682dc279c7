/*
 * Holds one Handler bound to the main looper, for posting work onto the UI thread.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {
  public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
