/*
 * Reacts to a curation toggle by asking ManagePostsController to refresh its action buttons,
 * whether the toggle turns on or off. Dismissal reaches onClearSelection, which does nothing.
 */
package app.livingroom;

public final class CurationToggleListener implements ToggleStateListener {
  public final ManagePostsController controller;

  public CurationToggleListener(ManagePostsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onDismissed() {
    onClearSelection();
  }

  @Override
  public final void onToggled(boolean checked) {
    // Both branches make the same updateActionButtons call; the split only keeps separate on and
    // off methods.
    if (checked) {
      onToggleOn(checked);
    } else {
      onToggleOff(checked);
    }
  }

  public final void onClearSelection() {
  }

  public final void onToggleOff(boolean checked) {
    ManagePostsController.updateActionButtons(this.controller);
  }

  public final void onToggleChanged(boolean checked) {
  }

  public final void onToggleOn(boolean checked) {
    ManagePostsController.updateActionButtons(this.controller);
  }
}
