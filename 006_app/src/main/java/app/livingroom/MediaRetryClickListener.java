/*
 * On click, asks the video attachment's listener to retry the media currently held by that
 * controller.
 */
package app.livingroom;

import android.view.View;

public final class MediaRetryClickListener implements View.OnClickListener {

  public final VideoAttachmentController holder;

  public MediaRetryClickListener(VideoAttachmentController holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    holder.listener.retryMedia(holder.media);
  }
}
