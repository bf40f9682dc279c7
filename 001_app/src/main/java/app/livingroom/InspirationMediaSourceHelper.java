package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.google.common.collect.ImmutableList;

/**
 * Tells where the camera composer's selected attachment came from (captured, the camera roll, a
 * style background, ...), read from that attachment's media state.
 */
public final class InspirationMediaSourceHelper {

    private InspirationMediaSourceHelper() {
    }

    /**
     * The media state of an item inserted into the composer from a source (the camera roll, a
     * gallery): the source's mode, the content path it came through (null for the item's own) and
     * its upload state (null unless it comes from the private gallery). It replaces what the
     * composer held.
     */
    public static InspirationMediaState resolveMediaState(MediaItem mediaItem, int index, InspirationMode mode, String contentPath, MediaUploadState uploadState) {
        InspirationMediaBuilder builder = new InspirationMediaBuilder();
        builder.mode = mode;
        builder.mediaContentPath = contentPath;
        builder.replaceExisting = true;
        builder.uploadState = uploadState;
        return builder.build();
    }

    /** The media state of an item made in the app for the given mode. */
    public static InspirationMediaBuilder resolveMediaSource(MediaItem mediaItem, InspirationMode mode) {
        InspirationMediaBuilder builder = new InspirationMediaBuilder();
        builder.mode = mode;
        builder.capturedInApp = true;
        return builder;
    }

    /** The selected attachment's media state; null when nothing is selected or it has none. */
    public static InspirationMediaState getMediaState(Object model) {
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia((AttachmentListSupplier) model);
        return media == null ? null : media.mInspirationMediaState;
    }

    /** The source mode of the selected attachment, NONE when it has no media state. */
    public static InspirationMode resolveMode(Object model) {
        InspirationMediaState mediaState = getMediaState(model);
        return mediaState == null || mediaState.mode == null ? InspirationMode.NONE : mediaState.mode;
    }

    /** The selected attachment is saved as well, so discarding it from the camera loses nothing. */
    public static boolean hasActiveSource(AttachmentListSupplier model) {
        InspirationMediaState mediaState = getMediaState(model);
        return mediaState != null && mediaState.A09;
    }

    public static InspirationMode getMode(Object model) {
        return resolveMode(model);
    }

    public static InspirationMode getComposerMode(Object model) {
        return resolveMode(model);
    }

    public static InspirationMode getCurrentMode(Object model) {
        return resolveMode(model);
    }

    /** A builder that starts from the attachment's media state, or a fresh one when it has none. */
    public static InspirationMediaBuilder builderFor(ComposerMedia media) {
        InspirationMediaState state = media.mInspirationMediaState;
        return state == null ? new InspirationMediaBuilder() : new InspirationMediaBuilder(state);
    }

    /** The attachments with the one at index carrying mediaState; the others stay as they are. */
    public static ImmutableList buildMediaList(ImmutableList attachments, int index, InspirationMediaState mediaState) {
        ImmutableList.Builder list = ImmutableList.builder();
        for (int i = 0; i < attachments.size(); i++) {
            ComposerMedia media = (ComposerMedia) attachments.get(i);
            if (i == index) {
                ComposerMediaBuilder builder = ComposerMediaBuilder.of(media);
                builder.inspirationMediaState = mediaState;
                media = builder.build();
            }
            list.add(media);
        }
        return list.build();
    }

    /** How the composer edits what it holds: its music while it is in a music editing mode, else its video. */
    public static MediaEditingMode resolveEditingMode(Object model) {
        return model instanceof com.facebook.composer.system.model.ComposerModelImpl && InspirationModelUtil.isInMusicEditing((com.facebook.composer.system.model.ComposerModelImpl) model) ? MediaEditingMode.MUSIC_EDITING : MediaEditingMode.VIDEO_EDITING;
    }
}
