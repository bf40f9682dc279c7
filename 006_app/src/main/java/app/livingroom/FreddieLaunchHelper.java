package app.livingroom;

/**
 * Holds only a scope set; callers resolve the thread-key factory and config through it.
 */
public final class FreddieLaunchHelper {
    public ScopeSet mInjectorLike;

    private FreddieLaunchHelper(InjectorLike injectorLike) {
        this.mInjectorLike = new ScopeSet(2, injectorLike);
    }

    public static final FreddieLaunchHelper createInstance(InjectorLike injectorLike) {
        return new FreddieLaunchHelper(injectorLike);
    }
}
