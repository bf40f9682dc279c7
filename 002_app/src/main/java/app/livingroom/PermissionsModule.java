/*
 * Lazily creates one shared instance and ignores the injector; the volatile field and the second
 * null check inside the lock keep concurrent first calls from building two.
 */
package app.livingroom;

public class PermissionsModule {
    private static volatile PermissionsModule sInstance;

    private PermissionsModule() {
    }

    public static PermissionsModule getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PermissionsModule.class) {
                if (sInstance == null) {
                    sInstance = new PermissionsModule();
                }
            }
        }
        return sInstance;
    }
}
