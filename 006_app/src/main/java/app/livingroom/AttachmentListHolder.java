package app.livingroom;

/**
 * Gives AttachmentListLayout indexed access to the owner's controller and view lists.
 */
public final class AttachmentListHolder {

  public final ComposerAttachmentController owner;

  public AttachmentListHolder(ComposerAttachmentController owner) {
    this.owner = owner;
  }
}
