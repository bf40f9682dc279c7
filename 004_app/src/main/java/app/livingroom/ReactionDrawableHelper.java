package app.livingroom;

/**
 * Gives gradient reactions the injector their drawables are resolved through.
 */
public final class ReactionDrawableHelper {
    public final InjectorLike injector;

    public ReactionDrawableHelper(InjectorLike injector) {
        this.injector = injector;
    }
}
