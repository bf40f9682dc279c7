/*
 * Hands out one lazily created shared instance; the injector passed to getInstance is not read.
 */
package app.livingroom;

public class AdLinkHandler {
    private static volatile AdLinkHandler sInstance;

    private AdLinkHandler() {
    }

    public static AdLinkHandler getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AdLinkHandler.class) {
                // The second check, inside the lock, stops a duplicate instance.
                if (sInstance == null) {
                    sInstance = new AdLinkHandler();
                }
            }
        }
        return sInstance;
    }
}
