/*
 * Shows a sticker pack's thumbnail as a tab image.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.stickers.model.StickerPack;

/** A sticker pack's tab: the pack's thumbnail. */
public final class PackItemView extends DraweeImageView {
    public PackItemView(Context context) {
        super(context);
    }

    public final void setStickerPack(StickerPack stickerPack) {
        setImageURI(stickerPack.thumbnailUri, StickerTabbedPagerAdapter.callerContext);
        // The pack name becomes the accessibility label, since the tab shows only an image.
        setContentDescription(stickerPack.name);
    }
}
