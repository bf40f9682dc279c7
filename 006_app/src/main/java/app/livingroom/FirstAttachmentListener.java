/*
 * Relays an attachment action to the tray's mediaCallbacks as onItemChanged with the same position
 * and mode.
 */
package app.livingroom;

public final class FirstAttachmentListener implements AttachmentActionListener {

  public final ComposerTray owner;

  public FirstAttachmentListener(ComposerTray owner) {
    this.owner = owner;
  }

  @Override
  public void onAttachmentAction(int i, MultimediaEditMode mode) {
    owner.mediaCallbacks.onItemChanged(i, mode);
  }
}
