/*
 * Global layout listener that runs its runnable once the view has a measured size and then removes
 * itself. Until then it stays registered and checks again on every layout pass.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutWaiter implements ViewTreeObserver.OnGlobalLayoutListener {
  public final View view;
  public final Runnable runnable;

  public LayoutWaiter(View view, Runnable r) {
    this.view = view;
    runnable = r;
  }

  @Override
  public final void onGlobalLayout() {
    if (ViewAnimationUtil.isLaidOut(view)) {
      runnable.run();
      ViewAnimationUtil.removeLayoutListener(view, this);
    }
  }
}
