/*
 * Helpers for view animation and layout timing. They build a 300 ms float animator wired to an
 * AnimationCallback, load a drawable on any API level, and run work once a view has a measured
 * size, using LayoutWaiter and removeLayoutListener.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewAnimationUtil {

  public static ValueAnimator createFloatAnimator(
      final AnimationCallback listener, float fromValue, float toValue) {
    final ValueAnimator animator = ValueAnimator.ofFloat(fromValue, toValue);
    // Returned without being started, so the caller must start it. Each frame's value goes to
    // onAnimationProgress and the end goes to onAnimationDone.
    animator.setDuration(300);
    animator.addUpdateListener(new AnimationUpdateListener(listener));
    animator.addListener(new AnimationEndListener2(listener));
    return animator;
  }

  public static Drawable getCompatDrawable(Context context, int res) {
    Drawable drawable;
    // From API 21 the resource is loaded with no theme. Older versions go through ColorResolver.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      drawable = context.getResources().getDrawable(res, null);
    } else {
      drawable = ColorResolver.resolve(context, res);
    }

    return drawable;
  }

  public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener global) {
    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
    // The removal method was renamed in API 16, so older versions need the deprecated name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      viewTreeObserver.removeOnGlobalLayoutListener(global);
    } else {
      //noinspection deprecation
      viewTreeObserver.removeGlobalOnLayoutListener(global);
    }
  }

  /**
   * Runs a runnable once the supplied view has a measured size.
   *
   * @param view the view to check layout for.
   * @param r the runnable to run when the view is laid out.
   */
  public static void runWhenLaidOut(final View view, final Runnable r) {
    if (isLaidOut(view)) {
      r.run();
      return;
    }
    // LayoutWaiter runs r on the first global layout that finds the view measured, then
    // unregisters itself.
    view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWaiter(view, r));
  }

  public static boolean isLaidOut(View v) {
    // Either dimension is enough, so a view measured 0 wide and 40 tall counts as laid out.
    if (v.getMeasuredWidth() > 0 || v.getMeasuredHeight() > 0) {
      return true;
    }
    return false;
  }
}
