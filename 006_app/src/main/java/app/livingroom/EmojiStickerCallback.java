/*
 * Turns a picked emoji into sticker drawables and hands them to the preview host, asking it to end
 * sticker editing.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.ui.emoji.model.Emoji;
import com.google.common.collect.ImmutableList;

public final class EmojiStickerCallback implements EmojiPickerCallback {
    public final PreviewToolFallback host;

    public EmojiStickerCallback(PreviewToolFallback previewToolController) {
        this.host = previewToolController;
    }

    @Override
    public final void onEmojiSelected(Emoji emoji, int emojiIndex, boolean isFavorite) {
        // A favorite pick is recorded as FAVORITE and any other pick as EMOJI; the same type goes
        // to both setStickerType and updateStickers.
        InspirationStickerType emojiType = isFavorite ? InspirationStickerType.FAVORITE : InspirationStickerType.EMOJI;
        PreviewToolFallback.setStickerType(this.host, emojiType);
        // The drawables are rendered at a pixel size read from a dimension resource through the
        // host scope's Context.
        int emojiSizePx = ((Context) ServiceLocator.get(15, 41360, this.host.scope)).getResources().getDimensionPixelSize(2132082867);
        ImmutableList drawables = ((EmojiDrawableFactory) ServiceLocator.get(7, 17730, this.host.scope)).createDrawables(emoji, emojiSizePx);
        String source = emoji.getText();
        StickerParamsBuilder stickerParamsBuilder = null;
        PreviewToolFallback.updateStickers(this.host, drawables, source, emojiType, emojiIndex, stickerParamsBuilder, ComposerMode.END_STICKER_EDITING_REQUESTED);
    }
}
