package app.livingroom;

/**
 * The sections of a sticker results list (built by APAProviderShape0S0000000.A30): picking a
 * section scrolls the list to its first position through the listener; section headers take the
 * style's color.
 */
public final class SectionController {
    public final BaseRecyclerView recyclerView;
    public final StickerInterface stickerInterface;
    public final Style style = new Style();
    public SectionControllerListener listener;

    public SectionController(BaseRecyclerView recyclerView, StickerInterface stickerInterface) {
        this.recyclerView = recyclerView;
        this.stickerInterface = stickerInterface;
    }

    public final void selectSection(int firstPosition) {
        if (this.listener != null) {
            this.listener.onSectionSelected(firstPosition);
        }
    }

    public static final class Style {
        public int color;
    }
}
