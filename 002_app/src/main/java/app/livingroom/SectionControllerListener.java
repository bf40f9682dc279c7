package app.livingroom;

/** Scrolls the sticker results to the section the user picks. */
public final class SectionControllerListener {
    public final StickerSearchContainer container;

    public SectionControllerListener(StickerSearchContainer container) {
        this.container = container;
    }

    public final void onSectionSelected(int firstPosition) {
        if (this.container.recyclerView != null) {
            this.container.recyclerView.A0l(firstPosition);
        }
    }
}
