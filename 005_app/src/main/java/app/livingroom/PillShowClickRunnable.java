/*
 * Runs on the UI executor after a PillShowFadeRunnable fires, and sets the pill up for an attached
 * video player.
 */
package app.livingroom;

import android.view.View;

/**
 * Sets the pill's click listener and expands the pill.
 */
public final class PillShowClickRunnable implements Runnable {

  public final PillShowFadeRunnable parent;

  public PillShowClickRunnable(PillShowFadeRunnable parent) {
    this.parent = parent;
  }

  @Override
  public final void run() {
    if (this.parent.controller.pillViewHolder != null) {
      View pillView = this.parent.controller.pillViewHolder.getView();
      // Creates the listener with true only when none exists; a listener made earlier keeps its
      // own flag.
      if (this.parent.controller.clickListener == null) {
        this.parent.controller.clickListener = new PillClickListener(this.parent.controller, true);
      }
      // Nothing happens when the controller has no pill view holder.
      pillView.setOnClickListener(this.parent.controller.clickListener);
      ((ExpandableAnimationController) this.parent.controller).expand();
    }
  }
}
