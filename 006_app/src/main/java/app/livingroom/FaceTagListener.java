/*
 * Sends a tap on a face box in a vertical attachment to the tray as a face-tag request for that
 * media and box; taps are ignored while the tray's editGate is closed.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.photos.base.tagging.FaceBox;
import com.google.common.base.Preconditions;

public final class FaceTagListener implements FaceTagCallback {

  public final VerticalAttachmentView owner;

  public FaceTagListener(VerticalAttachmentView owner) {
    this.owner = owner;
  }

  @Override
  public void onFaceBoxTapped(FaceBox faceBox) {
    // A null face box throws here, before any state is read.
    Preconditions.checkNotNull(faceBox);
    AttachmentListener listener = owner.attachmentListener;
    ComposerMedia media = owner.media;
    ComposerTray controller = listener.owner;
    if (controller.editGate.isOpen()) {
      ComposerTray.requestFaceTag(controller, media, faceBox);
    }
  }

}
