/*
 * Passes video editor results from a vertical attachment to its attachmentListener. Edited video
 * data and the muted audio URL go to onEditingApplied along with the current media and its item,
 * and HD upsell confirmation is forwarded unchanged. The start position, preview-trim flag and
 * selected positions are ignored.
 */
package app.livingroom;

import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.base.Preconditions;

public final class VideoEditingCallback implements VideoEditCallback {

  public final VerticalAttachmentView owner;

  public VideoEditingCallback(VerticalAttachmentView owner) {
    this.owner = owner;
  }

  @Override
  public void onEditDataChanged(VideoCreativeEditingData videoData, int startPosition, String mutedAudioUrl, boolean previewTrimMutedVideo) {
    // A null result throws before the listener is called.
    Preconditions.checkNotNull(videoData);
    owner.attachmentListener.onEditingApplied(owner.media, owner.media.mMediaItem,
      videoData, mutedAudioUrl);
  }

  @Override
  public void onHdUpsellConfirmed() {
    owner.attachmentListener.onHdUpsellConfirmed();
  }

  @Override
  public void onPositionSelected(int position) {
    //no-op
  }

}
