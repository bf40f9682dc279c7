package app.livingroom;

/** Makes the reaction surface fragments of pages, under the gates that pick them. */
public final class ReactionFragmentFactory {
    public final GatekeeperStore2 gatekeeper;

    public ReactionFragmentFactory(InjectorContext injector) {
        this.gatekeeper = GatekeeperProvider.create(injector);
    }
}
