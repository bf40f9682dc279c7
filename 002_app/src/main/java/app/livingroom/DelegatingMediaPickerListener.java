/*
 * Opens the media picker from the controller's fragment when the picker button is clicked, then
 * logs the open through the controller's comments funnel session with that session's logging
 * extras.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

public final class DelegatingMediaPickerListener implements MediaPickerListener3 {
    public final FeedbackController3 controller;

    public DelegatingMediaPickerListener(FeedbackController3 holder) {
        this.controller = holder;
    }

    @Override
    public final void onMediaPickerClicked(boolean z) {
        FeedbackController3 holder = this.controller;
        Fragment fragment = holder.fragment;
        // The picker flag is true only when the gate reports enabled and the service-provided
        // boolean is false. For example, an enabled gate with that boolean true still gives false.
        boolean usePicker = false;
        if (((MediaPickerGate) ServiceLocator.getService(5, 8445, holder.serviceScope)).isEnabled()) {
            boolean disabled = (Boolean) ServiceLocator.getService(12, 24997, this.controller.serviceScope);
            if (!disabled) {
                usePicker = true;
            }
        }
        MediaPickerGate mediaPickerGate = (MediaPickerGate) ServiceLocator.getService(5, 8445, this.controller.serviceScope);
        // The gate's cached setting defaults to false the first time it is read, so
        // openMediaPicker never receives null here.
        if (mediaPickerGate.cachedSetting == null) {
            mediaPickerGate.cachedSetting = false;
        }
        MediaPickerHelper.openMediaPicker(fragment, z, usePicker, mediaPickerGate.cachedSetting);
        CommentsFunnelSession session = this.controller.commentsFunnelSession;
        ActionLogger3.logAction(session.feedbackLogger, "media_picker_opened", CommentsFunnelSession.getLoggingExtras(session).toString());
    }
}
