package app.livingroom;

/**
 * What the hotspot effects cache is made with: the provider of the compact disk scope it is kept
 * in.
 */
public final class HotspotEffectsHolder {
    public final CacheScopeProvider scopeProvider;

    public HotspotEffectsHolder(CacheScopeProvider scopeProvider) {
        this.scopeProvider = scopeProvider;
    }
}
