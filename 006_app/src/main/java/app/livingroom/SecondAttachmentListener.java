package app.livingroom;

public final class SecondAttachmentListener implements AttachmentActionListener {

  public final ComposerAttachmentController owner;

  public SecondAttachmentListener(ComposerAttachmentController owner) {
    this.owner = owner;
  }

  @Override
  public void onAttachmentAction(int i, MultimediaEditMode mode) {
    // Forwards position and mode unchanged to the owner's onItemChanged callback.
    owner.mediaCallbacks.onItemChanged(i, mode);
  }
}
