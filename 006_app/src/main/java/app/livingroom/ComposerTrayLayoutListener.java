/*
 * Refreshes the tray's attachments after a global layout pass, only when the scroll container's
 * measured height changed.
 */
package app.livingroom;

import android.view.ViewTreeObserver;

public final class ComposerTrayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final ComposerTray owner;

  public ComposerTrayLayoutListener(ComposerTray owner) {
    this.owner = owner;
  }

  @Override
  public void onGlobalLayout() {
    // Caching the height keeps layout passes that leave it unchanged from causing a refresh.
    if (owner.anchorOffset != owner.scrollContainer.getMeasuredHeight()) {
      owner.anchorOffset = owner.scrollContainer.getMeasuredHeight();
      ComposerTray.refreshAttachments(owner);
    }
  }
}
