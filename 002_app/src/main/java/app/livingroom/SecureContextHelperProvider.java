/*
 * Lazily creates one shared helper with double-checked locking. The injector argument is ignored,
 * and getInstance is the same call under another name.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

/** Hands out the app's one SecureContextHelper, whatever injector asks for it. */
public final class SecureContextHelperProvider extends SecureContextHelper {
    /**
     * Volatile, so a thread that reads it as non-null also sees a fully built object.
     */
    private static volatile SecureContextHelperProvider sInstance;

    public static SecureContextHelperProvider get(Object injector) {
        if (sInstance == null) {
            synchronized (SecureContextHelperProvider.class) {
                if (sInstance == null) {
                    sInstance = new SecureContextHelperProvider();
                }
            }
        }
        return sInstance;
    }

    public static SecureContextHelperProvider getInstance(Object injector) {
        return get(injector);
    }
}
