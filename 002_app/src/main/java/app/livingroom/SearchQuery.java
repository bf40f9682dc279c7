package app.livingroom;

/** A sticker search: the text typed and the surface it was typed on. */
public final class SearchQuery {
    public final String queryText;
    public final StickerInterface stickerInterface;

    public SearchQuery(String queryText, StickerInterface stickerInterface) {
        this.queryText = queryText;
        this.stickerInterface = stickerInterface;
    }
}
