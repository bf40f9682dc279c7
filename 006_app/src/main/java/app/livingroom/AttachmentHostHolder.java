package app.livingroom;

/**
 * Lets slideshow click listeners reach the owner's mediaCallbacks through host.owner.
 */
public final class AttachmentHostHolder {

  public final ComposerAttachmentController owner;

  public AttachmentHostHolder(ComposerAttachmentController owner) {
    this.owner = owner;
  }
}
