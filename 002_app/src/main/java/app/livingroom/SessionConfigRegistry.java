package app.livingroom;

/** Service 25600: the composer session in use (null when none is) and the hot-liked objects. */
public final class SessionConfigRegistry extends HotLikeController {
    public ComposerSession current;

    public SessionConfigRegistry(InjectorLike injector) {
    }
}
