package app.livingroom;

/** The screen an album list is shown on: the scope its adapters and loaders are found in. */
public final class AlbumFragmentHost {
    public final ScopeSnapshot scope;

    public AlbumFragmentHost(ScopeSnapshot scope) {
        this.scope = scope;
    }
}
