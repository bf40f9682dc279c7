/*
 * Holds only the injector it is given; getInstance builds a new resolver on every call, so no
 * instance is shared.
 */
package app.livingroom;

/** Resolves the display style of reaction units. */
public final class ReactionStyleResolver {
    public final InjectorLike injector;

    public ReactionStyleResolver(InjectorLike injector) {
        this.injector = injector;
    }

    public static ReactionStyleResolver getInstance(InjectorLike injector) {
        return new ReactionStyleResolver(injector);
    }
}
