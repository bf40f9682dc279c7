/*
 * Static accessors only: getMobileConfig delegates to getInstance, so both return the same
 * service-locator lookup.
 */
package app.livingroom;

/** Binds the mobile config store (binding 41425). */
public final class MobileConfigModule {
    private MobileConfigModule() {
    }

    public static MobileConfig getInstance(InjectorLike injector) {
        return (MobileConfig) ServiceLocator.getInstance(41425, injector);
    }

    public static MobileConfig getMobileConfig(InjectorLike injector) {
        return getInstance(injector);
    }
}
