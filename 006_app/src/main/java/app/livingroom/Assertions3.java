/*
 * Runtime guards that throw an unchecked exception when the caller is off the main thread, passes
 * null, or passes a false argument condition.
 */
package app.livingroom;

import android.os.Looper;

public final class Assertions3 {
    public static void assertMainThread() {
        // Compares thread identity with the main looper's thread.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new RuntimeException("you can call it only on ui thread");
        }
    }

    public static void assertNotNull(Object obj) {
        if (obj == null) {
            throw new RuntimeException("cannot be null");
        }
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            // A false condition throws IllegalArgumentException with an empty message.
            throw ((IllegalArgumentException) ("" != null ? new IllegalArgumentException("") : new IllegalArgumentException()));
        } else if (!z) {
            throw new IllegalArgumentException();
        }
    }
}
