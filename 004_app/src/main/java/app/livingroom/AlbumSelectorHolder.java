package app.livingroom;

/**
 * The album selector that an action of its own fires in.
 */
public final class AlbumSelectorHolder {
    public final AlbumSelectorContext context;

    public AlbumSelectorHolder(AlbumSelectorContext context) {
        this.context = context;
    }
}
