package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.photos.base.media.VideoItem;
import com.google.common.collect.ImmutableList;

/**
 * The thumbnail of the captured media in the camera composer's post-capture view. Tapping it opens
 * the edit gallery over the media; while that tray shows, a thumbnail session is active. A refresh
 * puts the current video, with its sound state, back as the selected attachment.
 */
public final class InspirationMediaThumbnailHelper {

    public static boolean hasActiveSession(AttachmentListSupplier model) {
        return model instanceof ComposerModelImpl && ComposerChevronHelper.isTrayOpen((ComposerModelImpl) model, BottomTrayState.EDIT_GALLERY);
    }

    /** Whether any attachment carries edits. */
    public static boolean hasEditingState(AttachmentListSupplier model) {
        ImmutableList attachments = model.getAttachments();
        for (int i = 0; i < attachments.size(); i++) {
            if (((ComposerMedia) attachments.get(i)).mInspirationEditingData != null) {
                return true;
            }
        }
        return false;
    }

    /** The attachment's video; null when it is not a video. */
    public static VideoItem getVideoItem(ComposerMedia media) {
        return media.mMediaItem instanceof VideoItem ? (VideoItem) media.mMediaItem : null;
    }

    /**
     * Opens the edit gallery over the selected media through the editor; the caller publishes the
     * change. Nothing opens while a session is already active.
     */
    public final void onThumbnailTapped(AttachmentListSupplier model, DataChangeNotifier editor, ComposerActionSource source, TrayOpenTrigger trigger) {
        if (!(model instanceof ComposerModelImpl) || hasActiveSession(model)) {
            return;
        }
        ComposerModelImpl composerModel = (ComposerModelImpl) model;
        ComposerChevronHelper.openBottomTray(null, composerModel, (ComposerModelEditor) editor, BottomTrayState.EDIT_GALLERY, AnalyticsEvent7.TAP_THUMBNAIL, null,
                InspirationBottomTrayState.newBuilder(composerModel.getBottomTrayState()), true, true);
    }

    /**
     * Makes videoItem the selected attachment's media, muted or not as audioMuted says, and closes
     * the edit gallery (animated or not) unless keepGalleryOpen; the caller publishes the change.
     * Without a video or a selected attachment nothing changes.
     */
    public final void updateThumbnail(AttachmentListSupplier model, ComposerModelEditor editor, VideoItem videoItem, boolean keepGalleryOpen, boolean audioMuted, boolean animate) {
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia(model);
        if (videoItem == null || media == null) {
            return;
        }
        InspirationVideoEditingDataBuilder videoBuilder = InspirationAudioHelper.newVideoEditingDataBuilder(model);
        // The video edits' enabled flag is the mute flag.
        videoBuilder.enabled = audioMuted;
        InspirationEditingDataBuilder editingBuilder = media.mInspirationEditingData == null
                ? InspirationEditingData.builder()
                : InspirationEditingData.toBuilder(media.mInspirationEditingData);
        editingBuilder.videoEditingData = videoBuilder.build();
        ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.of(media);
        mediaBuilder.mediaItem = videoItem;
        mediaBuilder.inspirationEditingData = editingBuilder.build();
        editor.setMedia(ComposerMediaUtils.replaceAttachment(model.getAttachments(), mediaBuilder.build(), ComposerMediaUtils.getSelectedIndex(model)));
        if (!keepGalleryOpen && hasActiveSession(model)) {
            InspirationBottomTrayStateBuilder trayBuilder = new InspirationBottomTrayStateBuilder(BottomTrayState.NONE, false);
            trayBuilder.shouldAnimate = animate;
            editor.setBottomTrayState(trayBuilder.build());
        }
    }
}
