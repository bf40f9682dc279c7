package app.livingroom;

/**
 * Lets slideshow click listeners reach the owner's mediaCallbacks through host.owner.
 */
public final class AttachmentHostHolder {

  public final ComposerTray owner;

  public AttachmentHostHolder(ComposerTray owner) {
    this.owner = owner;
  }
}
