package app.livingroom;

import com.facebook.common.util.TriState;
import com.google.common.collect.ImmutableList;

/** Brings the faces found in an attached photo to its attachment in the composer tray. */
public final class ComposerTrayFaceListener implements FaceDetectionListener {
    public final ComposerTray tray;

    public ComposerTrayFaceListener(ComposerTray tray) {
        this.tray = tray;
    }

    @Override
    public void onPhotoAdded(CameraRollPhotoItem photo) {
        tray.updateAttachmentTags(ImmutableList.of(photo.item), TriState.UNSET);
    }

    @Override
    public void onPhotoRemoved(CameraRollPhotoItem photo) {
    }
}
