package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.google.common.collect.ImmutableList;

/**
 * Reads and replaces the camera edits (overlays, doodle, video edits) of the attachment the
 * composer has selected, giving back the whole attachment list with that one attachment changed.
 */
public final class ComposerStickerUtils {

    private ComposerStickerUtils() {
    }

    /** The camera edits of the selected attachment; null when nothing is selected or it has none. */
    public static InspirationEditingData getEditingData(Object model) {
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia((AttachmentListSupplier) model);
        return media == null ? null : media.mInspirationEditingData;
    }

    /**
     * A fresh builder of camera edits for the selected attachment, which has none yet: it starts
     * from the composer's video edits.
     */
    public static InspirationEditingDataBuilder createEditingDataBuilder(AttachmentListSupplier model) {
        InspirationEditingDataBuilder builder = InspirationEditingData.builder();
        if (model instanceof com.facebook.composer.system.model.ComposerModelImpl) {
            builder.videoEditingData = ((com.facebook.composer.system.model.ComposerModelImpl) model).inspirationVideoEditingData;
        }
        return builder;
    }

    /** The overlays (text and sticker holders) of the selected attachment; empty when it has none. */
    public static ImmutableList getOverlays(Object model) {
        InspirationEditingData data = getEditingData(model);
        return data == null ? ImmutableList.of() : data.overlayParams;
    }

    /** The model's sticker overlays, in order. */
    public static ImmutableList<InspirationOverlayParamsHolder> getStickerState(Object model) {
        return filterStickerHolders(getOverlays(model));
    }

    /** The overlay holders that hold a sticker, in order. */
    public static ImmutableList<InspirationOverlayParamsHolder> filterStickerHolders(ImmutableList overlays) {
        ImmutableList.Builder<InspirationOverlayParamsHolder> builder = ImmutableList.builder();
        for (Object overlay : overlays) {
            if (((InspirationOverlayParamsHolder) overlay).stickerParams != null) {
                builder.add((InspirationOverlayParamsHolder) overlay);
            }
        }
        return builder.build();
    }

    /** The overlay holders that hold a text, in order. */
    public static ImmutableList<InspirationOverlayParamsHolder> filterTextHolders(ImmutableList overlays) {
        ImmutableList.Builder<InspirationOverlayParamsHolder> builder = ImmutableList.builder();
        for (Object overlay : overlays) {
            if (((InspirationOverlayParamsHolder) overlay).textParams != null) {
                builder.add((InspirationOverlayParamsHolder) overlay);
            }
        }
        return builder.build();
    }

    public static ImmutableList getAttachmentList(Object model) {
        return getOverlays(model);
    }

    public static ImmutableList getMediaItems(Object model) {
        return getOverlays(model);
    }

    public static InspirationDoodleParams getDoodleParams(AttachmentListSupplier model) {
        InspirationEditingData data = getEditingData(model);
        return data == null ? null : data.doodleParams;
    }

    /** The first text params among the overlay holders, or null when none holds text. */
    public static InspirationTextParams findTextParams(ImmutableList overlays) {
        for (Object overlay : overlays) {
            InspirationTextParams textParams = ((InspirationOverlayParamsHolder) overlay).textParams;
            if (textParams != null) {
                return textParams;
            }
        }
        return null;
    }

    /** The sticker params of the uppermost overlay holding a sticker (the last one drawn), or null. */
    public static InspirationStickerParams getTopStickerParams(ImmutableList overlays) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            InspirationStickerParams stickerParams = ((InspirationOverlayParamsHolder) overlays.get(i)).stickerParams;
            if (stickerParams != null) {
                return stickerParams;
            }
        }
        return null;
    }

    /** The kind of the music sticker among the overlays; null when none of them holds one. */
    public static InspirationStickerType getMediaType(ImmutableList overlays) {
        for (Object overlay : overlays) {
            InspirationStickerParams stickerParams = ((InspirationOverlayParamsHolder) overlay).stickerParams;
            if (stickerParams != null && stickerParams.getStickerType() == InspirationStickerType.MUSIC) {
                return InspirationStickerType.MUSIC;
            }
        }
        return null;
    }

    public static InspirationTextParams findTextParamsFromModel(Object model) {
        return findTextParams(getOverlays(model));
    }

    public static ImmutableList buildMediaWithOverlays(Object model, ImmutableList overlays) {
        return withEditingData(model, overlays, null, null);
    }

    public static ImmutableList updateMediaList(Object model, ImmutableList overlays) {
        return buildMediaWithOverlays(model, overlays);
    }

    public static ImmutableList getMediaWithDoodleParams(Object model, InspirationDoodleParams doodleParams) {
        return withEditingData(model, null, doodleParams, null);
    }

    public static ImmutableList applyVideoEditingData(Object model, ImmutableList overlays, InspirationVideoEditingData videoEditingData) {
        return withEditingData(model, overlays, null, videoEditingData);
    }

    /** The attachment list with the given edits (those not null) written into the selected attachment. */
    private static ImmutableList withEditingData(Object model, ImmutableList overlays, InspirationDoodleParams doodleParams, InspirationVideoEditingData videoEditingData) {
        AttachmentListSupplier supplier = (AttachmentListSupplier) model;
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia(supplier);
        if (media == null) {
            return supplier.getAttachments();
        }
        InspirationEditingDataBuilder dataBuilder = media.mInspirationEditingData == null
                ? new InspirationEditingDataBuilder() : new InspirationEditingDataBuilder(media.mInspirationEditingData);
        if (overlays != null) {
            dataBuilder.overlayParams = overlays;
        }
        if (doodleParams != null) {
            dataBuilder.doodleParams = doodleParams;
        }
        if (videoEditingData != null) {
            dataBuilder.videoEditingData = videoEditingData;
        }
        ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.of(media);
        mediaBuilder.inspirationEditingData = dataBuilder.build();
        return ComposerMediaUtils.replaceAttachment(supplier.getAttachments(), mediaBuilder.build(), ComposerMediaUtils.getSelectedIndex(supplier));
    }

    public static ImmutableList getOverlayParams(Object model) {
        return getOverlays(model);
    }

    public static ImmutableList<InspirationOverlayParamsHolder> getTextOverlays(ImmutableList overlays) {
        return filterTextHolders(overlays);
    }

    public static ImmutableList<InspirationOverlayParamsHolder> getStickerOverlayHolders(ImmutableList overlays) {
        return filterStickerHolders(overlays);
    }

    /** The number of sticker overlays on the selected attachment. */
    public static int countStickerOverlays(Object model) {
        return getStickerState(model).size();
    }

    /**
     * The model's attachments with the selected one's overlays replaced by overlays; the
     * attachments stay as they are when none is selected.
     */
    public static ImmutableList updateOverlays(AttachmentListSupplier model, ImmutableList overlays) {
        ImmutableList attachments = model.getAttachments();
        int index = ComposerMediaUtils.getSelectedIndex(model);
        if (attachments == null || index < 0 || index >= attachments.size()) {
            return attachments;
        }
        ComposerMedia media = (ComposerMedia) attachments.get(index);
        InspirationEditingDataBuilder editing = media.mInspirationEditingData != null
                ? InspirationEditingData.newBuilderFrom(media.mInspirationEditingData)
                : createEditingDataBuilder(model);
        editing.overlayParams = overlays == null ? ImmutableList.of() : overlays;
        ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.of(media);
        mediaBuilder.inspirationEditingData = editing.build();
        ImmutableList.Builder updated = ImmutableList.builder();
        for (int i = 0; i < attachments.size(); i++) {
            updated.add(i == index ? mediaBuilder.build() : attachments.get(i));
        }
        return updated.build();
    }
}
