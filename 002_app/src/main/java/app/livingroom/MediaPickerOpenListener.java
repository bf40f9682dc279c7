/*
 * Opens the media picker from the in-feed composer fragment and logs the open through the comments
 * session this listener was created with. onViewCreated installs it on new sessions.
 */
package app.livingroom;

public final class MediaPickerOpenListener implements MediaPickerListener3 {
    public final InFeedCommentComposerFragment fragment;
    public final CommentsFunnelSession session;

    public MediaPickerOpenListener(InFeedCommentComposerFragment inFeedCommentComposerFragment, CommentsFunnelSession commentsFunnelSession) {
        this.fragment = inFeedCommentComposerFragment;
        this.session = commentsFunnelSession;
    }

    @Override
    public final void onMediaPickerClicked(boolean z) {
        InFeedCommentComposerFragment composerFragment = this.fragment;
        boolean usePicker = false;
        // The picker flag is true only when the gate is enabled and the fragment's
        // mediaPickerDisabled value is false.
        if (composerFragment.mediaPickerGate.isEnabled() && !this.fragment.mediaPickerDisabled) {
            usePicker = true;
        }
        MediaPickerGate mediaPickerGate = this.fragment.mediaPickerGate;
        // Defaulting the cached setting to false means the helper never gets null, and the default
        // stays on the gate for later calls.
        if (mediaPickerGate.cachedSetting == null) {
            mediaPickerGate.cachedSetting = false;
        }
        MediaPickerHelper.openMediaPicker(composerFragment, z, usePicker, mediaPickerGate.cachedSetting);
        ActionLogger3.logAction(this.session.feedbackLogger, "media_picker_opened", CommentsFunnelSession.getLoggingExtras(this.session).toString());
    }
}
