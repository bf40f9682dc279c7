/*
 * Holds six provider factories for motion, vision, legal, disctrivety, gating and exp. All six are
 * set once in the constructor and exposed as final fields, and the class does nothing else with
 * them.
 */
package app.livingroom;

public final class ObjectiveModel {
    public final ProviderFactory motionProvider;
    public final ProviderFactory visionProvider;
    public final ProviderFactory legalProvider;
    public final ProviderFactory disctrivetyProvider;
    public final ProviderFactory gatingProvider;
    public final ProviderFactory expProvider;

    public ObjectiveModel(ProviderFactory motionProvider, ProviderFactory visionProvider, ProviderFactory legalProvider, ProviderFactory disctrivetyProvider, ProviderFactory gatingProvider, ProviderFactory expProvider) {
        this.motionProvider = motionProvider;
        this.visionProvider = visionProvider;
        this.legalProvider = legalProvider;
        this.disctrivetyProvider = disctrivetyProvider;
        this.gatingProvider = gatingProvider;
        this.expProvider = expProvider;
    }
}
