package app.livingroom;

import com.facebook.stickers.model.Sticker;

/** Hands a sticker picked in any of the keyboard's grids to the adapter's callbacks, when set. */
public final class StickerClickHandler implements StickerCallbacks {
    public final StickerTabbedPagerAdapter adapter;

    public StickerClickHandler(StickerTabbedPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onStickerSelected(Sticker sticker) {
        StickerCallbacks callbacks = this.adapter.stickerCallbacks;
        if (callbacks != null) {
            callbacks.onStickerSelected(sticker);
        }
    }
}
