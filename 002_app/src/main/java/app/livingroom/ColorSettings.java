/*
 * Hands out one shared instance, made on the first getInstance call.
 */
package app.livingroom;

public class ColorSettings {
    private static volatile ColorSettings sInstance;

    private ColorSettings() {
    }

    public static ColorSettings getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ColorSettings.class) {
                // Checked again under the lock so concurrent first calls build only one instance.
                if (sInstance == null) {
                    sInstance = new ColorSettings();
                }
            }
        }
        return sInstance;
    }
}
