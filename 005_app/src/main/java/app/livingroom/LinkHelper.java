package app.livingroom;

/** Reads a story attachment's links for the injector it was made in. */
public final class LinkHelper {
    public final InjectorContext injectorContext;

    public LinkHelper(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }

    public static LinkHelper getInstance(InjectorContext injectorContext) {
        return new LinkHelper(injectorContext);
    }
}
