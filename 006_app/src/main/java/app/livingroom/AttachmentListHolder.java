/*
 * Gives AttachmentListLayout access to the owning ComposerTray and its lists.
 */
package app.livingroom;

public final class AttachmentListHolder {

  public final ComposerTray owner;

  public AttachmentListHolder(ComposerTray owner) {
    this.owner = owner;
  }
}
