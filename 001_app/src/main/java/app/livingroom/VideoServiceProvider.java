package app.livingroom;

import android.os.Build;

import javax.inject.Singleton;

/**
 * The spherical (360 degree) video settings (service 33088): the mobile config whose gates decide
 * how spherical videos render and take touches.
 */
@Singleton
public class VideoServiceProvider {
    private static volatile VideoServiceProvider instance;
    /** The keys of projection metadata that name the projection and the stereo mode. */
    public static final String PROJECTION_TYPE_KEY = "projection_type";
    public static final String STEREO_MODE_KEY = "stereo_mode";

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

    /** Whether this device can draw spherical video; it needs OpenGL ES 2, from Android 4.1 on. */
    public boolean isSphericalCapable() {
        return Build.VERSION.SDK_INT >= 16;
    }
}
