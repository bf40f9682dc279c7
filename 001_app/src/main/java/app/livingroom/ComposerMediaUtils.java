package app.livingroom;

import android.net.Uri;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.google.common.collect.ImmutableList;

/** Finds the attachment the camera composer has selected, and edits attachment lists. */
public final class ComposerMediaUtils {
    /** Set on the instance that service 18050 hands out; the static helpers don't need it. */
    public InjectorLike injector;

    private ComposerMediaUtils() {
    }

    public ComposerMediaUtils(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * Readies the editor for the selected attachment to be replaced by a single new one: the
     * selection moves to the first attachment.
     */
    public final void prepareEditor(ComposerModelImpl model, ComposerModelEditor editor) {
        editor.setIndex(0);
    }

    /** The selected attachment; null when there is none. */
    public static ComposerMedia getMedia(AttachmentListSupplier supplier) {
        return getSelectedMedia(supplier);
    }

    /** Whether the camera is capturing, so the attachment is still being made. */
    public static boolean isCaptureFlow(AttachmentListSupplier supplier) {
        InspirationState state = ((ComposerModelImpl) supplier).getInspirationState();
        return state != null && state.isCapturing;
    }

    /** Whether the attachment's camera edits hold a sticker of the given type. */
    public static boolean hasStickerOfType(ComposerMedia media, InspirationStickerType type) {
        InspirationEditingData editingData = media.mInspirationEditingData;
        if (editingData == null) {
            return false;
        }
        for (Object overlay : editingData.overlayParams) {
            InspirationStickerParams sticker = ((InspirationOverlayParamsHolder) overlay).stickerParams;
            if (sticker != null && sticker.stickerType == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * The attachment at the model's selected index (the first one when the supplier keeps no
     * index); null when there is no attachment there.
     */
    public static ComposerMedia getSelectedMedia(AttachmentListSupplier supplier) {
        ImmutableList attachments = supplier.getAttachments();
        int index = getSelectedIndex(supplier);
        return index >= 0 && index < attachments.size() ? (ComposerMedia) attachments.get(index) : null;
    }

    /** The model's attachments; null when it holds none. */
    public static ImmutableList getMediaList(AttachmentListSupplier supplier) {
        ImmutableList attachments = supplier.getAttachments();
        return attachments == null || attachments.isEmpty() ? null : attachments;
    }

    /** The attachment the composer shows first: the selected one. */
    public static ComposerMedia getPrimaryMedia(AttachmentListSupplier supplier) {
        return getSelectedMedia(supplier);
    }

    static int getSelectedIndex(AttachmentListSupplier supplier) {
        return supplier instanceof ComposerModelImpl ? ((ComposerModelImpl) supplier).selectedInspirationMediaStateIndex : 0;
    }

    /** Whether an attachment was captured with the in-app camera. */
    public static boolean hasCapturedMedia(AttachmentListSupplier supplier) {
        for (Object media : supplier.getAttachments()) {
            InspirationMediaState state = ((ComposerMedia) media).mInspirationMediaState;
            if (state != null && state.capturedInApp) {
                return true;
            }
        }
        return false;
    }

    /** Whether the selected attachment was captured with the in-app camera. */
    public static boolean isCapturedInApp(AttachmentListSupplier supplier) {
        ComposerMedia media = getSelectedMedia(supplier);
        InspirationMediaState state = media == null ? null : media.mInspirationMediaState;
        return state != null && state.capturedInApp;
    }

    /** Whether an attachment was picked from the gallery rather than captured with the in-app camera. */
    public static boolean hasGalleryMedia(AttachmentListSupplier supplier) {
        for (Object media : supplier.getAttachments()) {
            InspirationMediaState state = ((ComposerMedia) media).mInspirationMediaState;
            if (state == null || !state.capturedInApp) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasMedia(AttachmentListSupplier supplier) {
        return !supplier.getAttachments().isEmpty();
    }

    /** The composer holds media and no text. */
    public static boolean isMediaOnly(AttachmentListSupplier supplier) {
        return hasMedia(supplier) && !(supplier instanceof ComposerTextSource && ComposerEventDispatcher.hasTextEntities((ComposerTextSource) supplier));
    }

    public static boolean isMediaAttached(AttachmentListSupplier supplier) {
        return hasMedia(supplier);
    }

    public static boolean isVideoAttachment(AttachmentListSupplier supplier) {
        return hasVideoAttachment(supplier);
    }

    /** Whether the selected attachment is a video. */
    public static boolean isVideoCapture(ComposerModelImpl model) {
        ComposerMedia media = getSelectedMedia(model);
        return media != null && ComposerMediaUtil.isVideo(media);
    }

    /**
     * The media item of the local file at uri, as the check reads it (of mediaType, or of the kind
     * the file is when null), marked with where the media comes from and the surface that made it.
     */
    public static MediaItem createMediaItem(LocalMediaCheck check, Uri uri, Integer mediaType, String mediaSource, String creationSource) {
        MediaItem item = check.getMediaItem(uri, mediaType);
        if (item != null && item.getMediaData() != null) {
            item.getMediaData().mCreationMediaSource = mediaSource;
            item.getMediaData().creationSourceTag = creationSource;
        }
        return item;
    }

    public static MediaItem getSelectedMediaItem(AttachmentListSupplier supplier) {
        ComposerMedia media = getSelectedMedia(supplier);
        return media == null ? null : media.mMediaItem;
    }

    public static MediaItem getMediaItem(AttachmentListSupplier supplier) {
        return getSelectedMediaItem(supplier);
    }

    /** The data of the selected media item; null without one. */
    public static MediaData getMediaData(AttachmentListSupplier supplier) {
        MediaItem item = getSelectedMediaItem(supplier);
        return item == null ? null : item.getMediaData();
    }

    /** What tells one media apart from another: its id; null without media. */
    public static String getMediaKey(MediaData data) {
        return data == null ? null : data.mId;
    }

    /** The selected attachment is a video with edits applied to it. */
    public static boolean isEditingVideo(AttachmentListSupplier supplier) {
        return isVideoSelected(supplier) && InspirationAudioHelper.getVideoEditingData(supplier).enabled;
    }

    /** Whether the selected attachment is a video. */
    public static boolean isVideoSelected(AttachmentListSupplier supplier) {
        ComposerMedia media = getSelectedMedia(supplier);
        return media != null && ComposerMediaUtil.isVideo(media);
    }

    public static boolean hasVideoAttachment(AttachmentListSupplier supplier) {
        for (Object attachment : supplier.getAttachments()) {
            if (ComposerMediaUtil.isVideo((ComposerMedia) attachment)) {
                return true;
            }
        }
        return false;
    }

    /** The id of the inspiration the composer has applied; null when it has none. */
    public static String getSourceId(ComposerModelImpl model) {
        com.facebook.inspiration.model.InspirationModel inspiration = ComposerEventDispatcher.getInspirationModel(model);
        return inspiration == null ? null : inspiration.inspirationId;
    }

    /** The id of the effect asset the composer has applied; null when it has none. */
    public static String getEffectId(ComposerModelImpl model) {
        com.facebook.inspiration.model.InspirationModel inspiration = ComposerEventDispatcher.getInspirationModel(model);
        return inspiration == null ? null : inspiration.id;
    }

    /** A copy of the list with the attachment at the index replaced. */
    public static ImmutableList replaceAttachment(ImmutableList attachments, ComposerMedia media, int index) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < attachments.size(); i++) {
            builder.add(i == index ? media : attachments.get(i));
        }
        return builder.build();
    }
}
