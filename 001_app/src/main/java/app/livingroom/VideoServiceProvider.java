package app.livingroom;

import javax.inject.Singleton;

/**
 * The spherical (360 degree) video settings (service 33088): the mobile config whose gates decide
 * how spherical videos render and take touches.
 */
@Singleton
public class VideoServiceProvider {
    private static volatile VideoServiceProvider instance;

    public final MobileConfig experimentConfig;

    private VideoServiceProvider(InjectorLike injector) {
        this.experimentConfig = MobileConfigProvider.getInstance(injector);
    }

    public static VideoServiceProvider getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (VideoServiceProvider.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new VideoServiceProvider(injector.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public static VideoServiceProvider of(ServiceLocator locator) {
        return getInstance(locator);
    }
}
