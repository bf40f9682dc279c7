package app.livingroom;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads the app's native libraries once each. A library the device does not have is noted and
 * not tried again; the native calls behind it fail when they are made.
 */
public final class JniLibraryLoader {
    private static final Set<String> attempted = new HashSet<>();
    private static final Set<String> loaded = new HashSet<>();

    private JniLibraryLoader() {
    }

    public static synchronized boolean loadLibrary(String name) {
        if (!attempted.add(name)) {
            return loaded.contains(name);
        }
        try {
            System.loadLibrary(name);
            loaded.add(name);
            return true;
        } catch (UnsatisfiedLinkError e) {
            Log.w("JniLibraryLoader", "Native library " + name + " is not available", e);
            return false;
        }
    }
}
