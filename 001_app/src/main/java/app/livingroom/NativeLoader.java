package app.livingroom;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads the app's native libraries once each. A library that is not on this device is reported
 * as not loaded, and the code that needs it does without.
 */
public final class NativeLoader {
    private static final Set<String> sLoaded = ConcurrentHashMap.newKeySet();

    /**
     * Prepares loading for the app's context. The libraries are found by the system loader in the
     * app's native library folder, so there is nothing to unpack.
     */
    public static void init(Context context, int flags) throws IOException {
        if (context == null) {
            throw new IOException("No context to load native libraries for");
        }
    }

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
