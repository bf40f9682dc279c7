package app.livingroom;

/**
 * The request side of a boost flow, made with the flow's injector when the flow is built.
 */
public final class BoostRequestHelper {
    public final InjectorContext injectorContext;

    public BoostRequestHelper(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
