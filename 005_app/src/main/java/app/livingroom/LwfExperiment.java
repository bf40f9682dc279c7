package app.livingroom;

/** Service 32851: whether ad break stories show the LWF card under them. */
public final class LwfExperiment {
    // A placeholder id of this gate's own, for no file gives its id: the card stays off until the
    // store holds it.
    private static final long LWF_CARD_ENABLED = 2306131317489476003L;

    public final InjectorLike injector;

    public LwfExperiment(InjectorLike injector) {
        this.injector = injector;
    }

    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).isGateOpen(LWF_CARD_ENABLED);
    }
}
