/*
 * Implements the photo-refresh hook by refreshing the composer's attachments, which is the same
 * call that face-detection updates use.
 */
package app.livingroom;

public final class ComposerRefreshListener implements AttachmentSettings {
  public final ComposerFragment composer;

  @Override
  public final void onPhotoRefresh() {
    ComposerFragment.refreshAttachments(this.composer);
  }

  public ComposerRefreshListener(ComposerFragment composer) {
    this.composer = composer;
  }
}
