package app.livingroom;

/**
 * Holds the protile settings that decide which sections the header links to.
 */
public final class ProtileSectionsHolder {
    public final ProtileFlags flags;

    public ProtileSectionsHolder(InjectorLike injector) {
        this.flags = new ProtileFlags(injector);
    }
}
