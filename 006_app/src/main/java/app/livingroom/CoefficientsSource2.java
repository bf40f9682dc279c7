package app.livingroom;

/**
 * What the page surfaces read of this build: the build's app state (with its composer share mode)
 * and whether the page storefront is available, which it is in the main app.
 */
public final class CoefficientsSource2 {
    private CoefficientsSource2() {
    }

    public static ActivityStatus create(InjectorLike injector) {
        return ActivityStatus.ENABLED;
    }

    public static ActivityState getInstance(InjectorLike injector) {
        return ActivityState.getInstance(injector);
    }
}
