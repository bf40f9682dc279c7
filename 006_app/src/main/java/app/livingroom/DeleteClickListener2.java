/*
 * Handles a click on a video attachment by asking the tray to start face tagging for that media
 * with no face box, only while the tray's editGate is open.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.media.ComposerMedia;

public final class DeleteClickListener2 implements View.OnClickListener {

  public final VideoAttachmentController holder;

  public DeleteClickListener2(VideoAttachmentController holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    AttachmentListener listener = holder.listener;
    ComposerMedia media = holder.media;
    ComposerTray controller = listener.owner;
    if (controller.editGate.isOpen()) {
      ComposerTray.requestFaceTag(controller, media, null);
    }
  }

}
