package app.livingroom;

/**
 * A fetched tile on its way to the render thread: the tile and the decoded image it owns (the
 * render thread closes it).
 */
public final class TileRequest {
    public final TileKey key;
    public final CloseableReference reference;

    public TileRequest(TileKey key, CloseableReference reference) {
        this.key = key;
        this.reference = reference;
    }
}
