/*
 * Records a tapped pack's id in the adapter.
 */
package app.livingroom;

/** Opens the tapped sticker pack in the keyboard. */
public final class PackViewListener {
    public final StickerTabbedPagerAdapter adapter;
    public final StickerPackItem packItem;

    public PackViewListener(StickerTabbedPagerAdapter adapter, StickerPackItem packItem) {
        this.adapter = adapter;
        this.packItem = packItem;
    }

    public final void onPackClicked() {
        String packId = this.packItem.stickerPack.id;
        // The same id goes into the sticker state's open pack and the adapter's selected tab, so
        // the two stay in step.
        this.adapter.stickerState.openPackId = packId;
        this.adapter.selectedTabId = packId;
    }
}
