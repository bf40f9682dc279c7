/*
 * Handles a tap on a spherical video attachment's delete control. When the view has a controller,
 * it reports the media as removed to the controller's listener, hides the soft keyboard if the
 * controller has a view, drops the media's edit session and logs the deletion.
 */
package app.livingroom;

import android.view.View;

public final class DeleteVideoClickListener implements View.OnClickListener {
    public final SphericalVideoAttachmentView mView;

    public DeleteVideoClickListener(SphericalVideoAttachmentView view) {
        this.mView = view;
    }

    @Override
    public final void onClick(View v) {
        if (this.mView.controller != null) {
            SphericalVideoAttachmentController controller = this.mView.controller;
            controller.listener.onMediaRemoved(controller.media);
            if (controller.view != null) {
                controller.inputMethodManager.hideSoftInputFromWindow(controller.view.getWindowToken(), 0);
            }
            // Edit sessions are keyed by the media item's A0B().mId, the same key
            // EditingStateListener reads when editing is confirmed.
            controller.editSessionLogger.sessions.remove(controller.media.mediaItem.A0B().mId);
            controller.editSessionLogger.logEvent("delete_video");
        }
    }
}
