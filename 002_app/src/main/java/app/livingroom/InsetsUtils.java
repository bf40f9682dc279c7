/*
 * Provides two static helpers for views. One installs a one-shot InsetsListener on a view for a
 * title bar holder and then requests insets. The other runs a Runnable at once if the view is
 * already laid out, or defers it to a OneShotLayoutListener on the view's tree observer.
 */
package app.livingroom;

import androidx.core.view.ViewCompat;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Helpers for installing a window insets listener and for running code once a view is laid out.
 */
public final class InsetsUtils {
  public static void installInsetsListener(View view, TitleBarHolder2 titleBarHolder) {
    if (view == null || titleBarHolder == null) {
      throw new IllegalArgumentException("Given a null view or listener");
    }
    // On API levels below KITKAT_WATCH nothing is installed, so the title bar's inset fields are
    // left as they are.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
      view.setOnApplyWindowInsetsListener(new InsetsListener(titleBarHolder, view));
      ViewCompat.requestApplyInsets(view);
    }
  }

  public static void runWhenLaidOut(View view, Runnable runnable) {
    if (view == null) {
      throw new IllegalArgumentException("Given null view.");
    }
    // A laid-out view runs the code synchronously on the caller's thread.
    if (ViewCompat.isLaidOut(view)) {
      runnable.run();
    } else {
      ViewTreeObserver observer = view.getViewTreeObserver();
      observer.addOnGlobalLayoutListener(new OneShotLayoutListener(runnable, view));
    }
  }

  private static final Rect sThrowAwayRect = new Rect();
}
