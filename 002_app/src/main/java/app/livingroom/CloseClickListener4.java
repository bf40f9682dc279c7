/*
 * Close-button handler that marks the quick comments as dismissed by the user and hides the view
 * at once; these flags then make refresh keep it hidden.
 */
package app.livingroom;

import android.view.View;

public final class CloseClickListener4 implements View.OnClickListener {
  public final LiveQuickCommentController controller;

  public CloseClickListener4(final LiveQuickCommentController controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(final View view) {
    final LiveQuickCommentController controller = this.controller;
    controller.isVisible = false;
    controller.wasDismissed = false;
    controller.userDismissed = true;
    LiveQuickCommentController.applyVisibility(controller, 8);
  }
}
