/*
 * Lazily creates one shared instance with no state; the injector argument goes unused.
 */
package app.livingroom;

public class AdInterfacesDataModule {
    private static volatile AdInterfacesDataModule sInstance;

    private AdInterfacesDataModule() {
    }

    public static AdInterfacesDataModule getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AdInterfacesDataModule.class) {
                // Rechecked under the lock so racing threads create only one instance.
                if (sInstance == null) {
                    sInstance = new AdInterfacesDataModule();
                }
            }
        }
        return sInstance;
    }
}
