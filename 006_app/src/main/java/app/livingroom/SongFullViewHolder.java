/*
 * Holds a ScopeSnapshot built from the injector context passed at construction.
 */
package app.livingroom;

public final class SongFullViewHolder {
    public ScopeSnapshot provider;

    public SongFullViewHolder(InjectorContext injectorContext) {
        this.provider = new ScopeSnapshot(1, injectorContext);
    }
}
