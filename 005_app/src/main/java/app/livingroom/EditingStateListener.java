/*
 * Forwards video editor callbacks to a SphericalVideoAttachmentController. Picking a position logs
 * a cancel and launches editing again at that position. HD upsell confirmation passes straight to
 * the controller's listener. Changed edit data marks the media's edit session confirmed, logs it,
 * updates the position and reports the new data to the listener.
 */
package app.livingroom;

import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.base.Preconditions;

public final class EditingStateListener implements VideoEditCallback {
    public final SphericalVideoAttachmentController editingState;

    public EditingStateListener(SphericalVideoAttachmentController mView) {
        this.editingState = mView;
    }

    @Override
    public final void onPositionSelected(int position) {
        SphericalVideoAttachmentController mView = this.editingState;
        mView.editSessionLogger.logEvent("cancel_editing");
        // The position is stored on the controller before the static launchEditing call, which
        // receives only the controller.
        mView.currentPosition = position;
        SphericalVideoAttachmentController.launchEditing(mView);
    }

    @Override
    public final void onHdUpsellConfirmed() {
        this.editingState.listener.onHdUpsellConfirmed();
    }

    @Override
    public final void onEditDataChanged(VideoCreativeEditingData newData, int position, String editedClipSourceUri, boolean thumbnailUpdated) {
        SphericalVideoAttachmentController mView = this.editingState;
        ComposerPerfLogger logger = mView.editSessionLogger;
        // The session is found under the media item's A0B().mId, the key that
        // DeleteVideoClickListener removes.
        String mediaId = mView.getComposerMedia() == null ? "" : mView.getComposerMedia().mediaItem.A0B().mId;
        Object session = logger.sessions.get(mediaId);
        Checks.checkNotNull(session);
        ((EditSession) session).confirmed = true;
        logger.logEvent("confirm_editing");
        // The session is already marked confirmed and logged before newData is checked, and
        // newData is dereferenced just below.
        Preconditions.checkNotNull(newData);
        // Without A06 the position falls back to 0; otherwise it is taken from A06.A01.
        mView.currentPosition = newData.A06 == null ? 0 : newData.A06.A01;
        mView.listener.onEditingApplied(mView.media, mView.media.mediaItem, newData, editedClipSourceUri);
    }
}
