package app.livingroom;

/** The switches of the comment bottom sheet's parts (binding 9865), read from the experiment config. */
public final class CommentFeatureGates {
    public final GatekeeperStore gatekeeper;

    public CommentFeatureGates(InjectorLike injector) {
        this.gatekeeper = ServiceLocator.get(41425, injector);
    }
}
