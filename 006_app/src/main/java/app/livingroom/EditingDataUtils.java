/*
 * Inspects creative editing data. It gathers overlay items into single ordered lists for saving or
 * rendering, and answers whether the data needs any processing or burn-in.
 */
package app.livingroom;

import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.photos.creativeediting.model.OverlayParamsHolder;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.photos.creativeediting.model.TextParams;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class EditingDataUtils {
    // Base-layer stickers first, then the other overlays, then the remaining stickers and text on top
    public static ImmutableList collectStickersForSave(CreativeEditingData data) {
        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList stickers = data.stickerParams;
        Iterator iterator = stickers.iterator();

        while (iterator.hasNext()) {
            StickerParams sticker = (StickerParams) iterator.next();
            if (sticker.isBaseLayer()) {
                builder.add(sticker);
            }
        }

        builder.addAll(data.overlayParams);
        // A second pass over the same stickers picks the non-base ones, so each group keeps its
        // original order.
        iterator = stickers.iterator();

        while (iterator.hasNext()) {
            StickerParams sticker = (StickerParams) iterator.next();
            if (!sticker.isBaseLayer()) {
                builder.add(sticker);
            }
        }

        builder.addAll(data.textParams);
        return builder.build();
    }

    /**
     * Orders base-layer stickers first, then plain overlays, then each holder's non-base sticker
     * followed by its text, keeping holder order. For example, holders [A(sticker s, text t),
     * B(text u)] with s not a base layer give [..., s, t, u]. Base-layer stickers inside holders
     * are skipped. Non-base stickers from stickerParams are left out entirely.
     */
    public static ImmutableList collectOverlayParams(CreativeEditingData data) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = ((ImmutableList) data.stickerParams).iterator();

        while (iterator.hasNext()) {
            StickerParams sticker = (StickerParams) iterator.next();
            if (sticker.isBaseLayer()) {
                builder.add(sticker);
            }
        }

        builder.addAll(data.overlayParams);
        iterator = ((ImmutableList) data.overlayParamsHolders).iterator();

        while (iterator.hasNext()) {
            OverlayParamsHolder holder = (OverlayParamsHolder) iterator.next();
            StickerParams sticker = holder.stickerParams;
            if (sticker != null && !sticker.isBaseLayer()) {
                builder.add(sticker);
            }

            TextParams textParams = holder.textParams;
            if (textParams != null) {
                builder.add(textParams);
            }
        }

        return builder.build();
    }

    /**
     * Null data needs nothing. Otherwise, overlays, a non-pass-through filter or any edit
     * operation each require processing.
     */
    public static boolean needsProcessing(CreativeEditingData data) {
        if (data == null) {
            return false;
        } else if (hasOverlays(data)) {
            return true;
        } else if (isFiltered(data)) {
            return true;
        } else {
            return !data.editOperations.isEmpty();
        }
    }

    public static boolean isFiltered(CreativeEditingData data) {
        // Compared by name, so a null filter name counts as filtered.
        return !FilterType.PassThrough.name().equals(data.getFilterName());
    }

    public static boolean hasOverlays(CreativeEditingData data) {
        // Any non-empty list of text, stickers or overlays counts as having overlays.
        if (data.textParams.isEmpty() && data.stickerParams.isEmpty()) {
            return !data.overlayParams.isEmpty();
        } else {
            return true;
        }
    }

    /**
     * Unlike needsProcessing, edit operations alone do not force burn-in, while an image
     * transform, a frame overlay or the forceBurnIn flag does. Null data is not handled here.
     */
    public static boolean needsBurnIn(CreativeEditingData data) {
        if (isFiltered(data) || data.imageTransform != null || data.frameOverlay != null || data.forceBurnIn) {
            return true;
        } else {
            return hasOverlays(data);
        }
    }
}
