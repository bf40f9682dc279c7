package app.livingroom;

/**
 * The scope an asset store is made for: the name of its cache and whether it outlives the session.
 */
public final class AssetScope {
    public final String name;
    public final boolean persistent;

    public AssetScope(String name, boolean persistent) {
        this.name = name;
        this.persistent = persistent;
    }
}
