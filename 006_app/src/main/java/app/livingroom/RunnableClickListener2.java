package app.livingroom;

import android.view.View;

/**
 * An OnClickListener that simply calls Runnable.run() when a view has been clicked
 */
public final class RunnableClickListener2 implements View.OnClickListener {
  public final Runnable action;

  public RunnableClickListener2(Runnable action) {
    this.action = action;
  }

  @Override public final void onClick(View v) {
    Runnable runnable = action;
    // A null action makes the click a no-op.
    if (runnable != null) {
      runnable.run();
    }
  }
}
