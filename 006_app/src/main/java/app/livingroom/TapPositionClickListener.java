/*
 * Handles a click on a vertical attachment using the point TouchPositionListener recorded for the
 * same gesture. Clicks over a face box in the tag layer are left to the face box handling;
 * otherwise, unless tagging is disabled and only while the editGate is open, it asks the tray to
 * start face tagging with no box.
 */
package app.livingroom;

import android.graphics.PointF;
import android.view.View;

import com.facebook.composer.media.ComposerMedia;
import com.google.common.base.Preconditions;

public final class TapPositionClickListener implements  View.OnClickListener {

  public final VerticalAttachmentView owner;

  public TapPositionClickListener(VerticalAttachmentView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    if (owner.faceTagLayer.isPresent()) {
      DraweeTagsView ftl = (DraweeTagsView) owner.faceTagLayer.get();
      PointF point = new PointF(owner.touchPoint.x, owner.touchPoint.y);
      Preconditions.checkNotNull(point);
      // Stops here so a tap on a face box does not also start an untargeted tag request.
      if (ftl.faceBoxOverlay.pointOverFaceBox(point)) {
        return;
      }
    }

    if (!owner.taggingDisabled) {
      AttachmentListener listener = owner.attachmentListener;
      ComposerMedia media = owner.media;
      ComposerTray controller = listener.owner;
      if (controller.editGate.isOpen()) {
        ComposerTray.requestFaceTag(controller, media, null);
      }
    }
  }
}
