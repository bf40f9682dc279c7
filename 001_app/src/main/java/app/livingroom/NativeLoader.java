package app.livingroom;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads the app's native libraries once each. A library that is not on this device is reported
 * as not loaded, and the code that needs it does without.
 */
public final class NativeLoader {
    private static final Set<String> sLoaded = ConcurrentHashMap.newKeySet();

    public static boolean loadLibrary(String name) {
        if (sLoaded.contains(name)) {
            return true;
        }
        try {
            System.loadLibrary(name);
            sLoaded.add(name);
            return true;
        } catch (UnsatisfiedLinkError e) {
            Log.w("NativeLoader", "Native library " + name + " is not available", e);
            return false;
        }
    }

    public static boolean load(String name, int flags) {
        return loadLibrary(name);
    }
}
