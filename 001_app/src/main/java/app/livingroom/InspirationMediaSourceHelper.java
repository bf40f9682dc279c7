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

    /**
     * The media state of an item picked into the composer from a source: the source's mode, the
     * content path it came through (where the export puts it when none is given) and its upload
     * state (null unless it comes from the private gallery).
     */
    public static InspirationMediaBuilder createSource(MediaItem mediaItem, InspirationMode mode, String contentPath, MediaUploadState uploadState, ExportParams exportParams) {
        InspirationMediaBuilder builder = new InspirationMediaBuilder();
        builder.mode = mode;
        builder.mediaContentPath = contentPath != null ? contentPath
                : exportParams != null && exportParams.outputFile != null ? exportParams.outputFile.getPath() : null;
        builder.uploadState = uploadState;
        return builder;
    }

    /** The attachment zoomed to scale in its frame, as the camera's zoom crop shows it. */
    public static ComposerMedia applyCrop(ComposerMedia media, float scale) {
        ZoomCropParamsBuilder zoomCrop = new ZoomCropParamsBuilder();
        zoomCrop.scale = scale;
        com.facebook.ipc.inspiration.model.InspirationEditingData editingData = media.mInspirationEditingData;
        InspirationEditingDataBuilder editingBuilder = editingData == null
                ? com.facebook.ipc.inspiration.model.InspirationEditingData.builder()
                : com.facebook.ipc.inspiration.model.InspirationEditingData.toBuilder(editingData);
        editingBuilder.zoomCropParams = new com.facebook.ipc.inspiration.model.zoomcrop.InspirationZoomCropParams(zoomCrop);
        ComposerMediaBuilder builder = ComposerMediaBuilder.from(media);
        builder.inspirationEditingData = editingBuilder.build();
        return builder.build();
    }

    /** The selected attachment's media state; null when nothing is selected or it has none. */
    public static InspirationMediaState getMediaState(Object model) {
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia((AttachmentListSupplier) model);
        return media == null ? null : media.mInspirationMediaState;
    }

    /** The orientation in degrees the selected attachment's edits show it at; 0 without edits. */
    public static int getOrientation(Object model) {
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia((AttachmentListSupplier) model);
        return media == null || media.mCreativeEditingData == null ? 0 : media.mCreativeEditingData.orientation;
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

    /**
     * The crop of the selected attachment, as its editing data holds it; the whole frame when it
     * has none.
     */
    public static com.facebook.photos.creativeediting.model.rect.PersistableRect getCropBox(com.facebook.composer.system.model.ComposerModelImpl model) {
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia(model);
        if (media != null && media.mInspirationEditingData != null && media.mInspirationEditingData.cropRect != null) {
            return media.mInspirationEditingData.cropRect;
        }
        PersistableRectBuilder fullFrame = com.facebook.photos.creativeediting.model.rect.PersistableRect.builder();
        fullFrame.right = 1.0F;
        fullFrame.bottom = 1.0F;
        return fullFrame.build();
    }
}
