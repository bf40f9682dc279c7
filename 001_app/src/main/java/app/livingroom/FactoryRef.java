package app.livingroom;

/**
 * The effects factory a scrollable effects manager makes its further renderers with.
 */
public final class FactoryRef {
    public final EffectsFactory factory;

    public FactoryRef(EffectsFactory factory) {
        this.factory = factory;
    }
}
