/*
 * On each scroll, records the furthest scroll progress as a percentage and then refreshes the
 * tray's attachments.
 */
package app.livingroom;

public final class ComposerTrayScrollListener implements ScrollListener4 {

  public final ComposerTray owner;

  public ComposerTrayScrollListener(ComposerTray owner) {
    this.owner = owner;
  }

  public void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    if (owner.anchorIndex == 0) {
      // The scroll range is content height minus viewport height; it stays 0 while the content
      // fits, and is recomputed on later scrolls.
      owner.anchorIndex = owner.scrollContainer.getChildAt(0).getMeasuredHeight() - owner.scrollContainer.getMeasuredHeight();
    }

    if (owner.anchorIndex != 0) {
      // E.g. scrollY 250 with a range of 1000 gives 25.0; the stored value only grows.
      double fl = (double) scrollY / (double) owner.anchorIndex * 100.0D;
      if (fl > owner.animationProgress) {
        owner.animationProgress = fl;
      }
    }
    ComposerTray.refreshAttachments(owner);
  }
}
