/*
 * Forwards any click on its view to the static ManagePostsController.onApplyClicked, passing the
 * controller captured at construction. The clicked view itself is not used.
 */
package app.livingroom;

import android.view.View;

public final class CurationApplyClickListener implements View.OnClickListener {
  public final ManagePostsController controller;

  public CurationApplyClickListener(ManagePostsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(View view) {
    ManagePostsController.onApplyClicked(this.controller);
  }
}
