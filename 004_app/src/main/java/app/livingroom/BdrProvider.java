package app.livingroom;

/** Hands out the extra params (27230) that the groups tab's feed fetch params are built with. */
public final class BdrProvider {
    private final ExtraParams params = new ExtraParams();

    public BdrProvider(InjectorLike injector) {
    }

    public final ExtraParams get() {
        return this.params;
    }
}
