/*
 * Holds only a ScopeSnapshot made from the injector context it is created with; create is the only
 * way to build one.
 */
package app.livingroom;

public final class VideoCueControllerFactory {

    public ScopeSnapshot injector;

    private VideoCueControllerFactory(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    public static final VideoCueControllerFactory create(InjectorContext injectorContext) {
        return new VideoCueControllerFactory(injectorContext);
    }
}
