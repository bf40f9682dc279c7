package app.livingroom;

import android.content.ComponentName;

/**
 * Resolves the @FragmentChromeActivity binding (33825): the component of the activity that hosts
 * the app's fragments, either at once or through a provider that looks it up on each get.
 */
public final class ActivityResolver {
    private static final int FRAGMENT_CHROME_ACTIVITY = 33825;
    private static final int ACTIVITY_PROVIDER = 33287;

    private ActivityResolver() {
    }

    public static ComponentName resolve(InjectorLike injector) {
        return (ComponentName) ServiceLocator.getInstance(FRAGMENT_CHROME_ACTIVITY, injector);
    }

    public static ProviderFactory provide(InjectorLike injector) {
        return ProviderFactory.getProvider(FRAGMENT_CHROME_ACTIVITY, injector);
    }

    public static ProviderFactory provideChromeActivity(InjectorLike injector) {
        return provide(injector);
    }

    public static ProviderFactory getChromeActivityProvider(InjectorLike injector) {
        return provide(injector);
    }

    public static ProviderFactory getProvider(InjectorLike injector) {
        return provide(injector);
    }

    public static ProviderFactory getInstance(InjectorLike injector) {
        return provide(injector);
    }

    /** The tracker of the activity in front (33287), which launchers ask for the current activity. */
    public static ActivityProvider create(InjectorLike injector) {
        return (ActivityProvider) ServiceLocator.get(0, ACTIVITY_PROVIDER, injector);
    }
}
