package app.livingroom;

import android.net.Uri;

import com.facebook.stickers.model.Sticker;

/**
 * The image of a sticker at each size, the copy on the device before the one online; null when
 * the sticker has none at that size.
 */
public final class StickerUriResolver {
    public final Uri resolveThumbnail(Sticker sticker) {
        return sticker.localSmallUri != null ? sticker.localSmallUri : sticker.smallUri;
    }

    public final Uri resolveMedium(Sticker sticker) {
        return sticker.localMediumUri != null ? sticker.localMediumUri : sticker.mediumUri;
    }

    public final Uri resolveFull(Sticker sticker) {
        return sticker.localLargeUri != null ? sticker.localLargeUri : sticker.largeUri;
    }
}
