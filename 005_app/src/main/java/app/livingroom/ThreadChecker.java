package app.livingroom;

import android.os.Looper;

/**
 * Tells the main thread from the others and asserts that work runs on the right one. The app's
 * main thread executor (binding 17994) is the checker; checkThread is its own thread check.
 */
public abstract class ThreadChecker {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public final boolean isOnUiThread() {
        return isMainThread();
    }

    public final void assertOnMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    public final void assertOnUiThread() {
        assertOnMainThread();
    }

    public abstract void checkThread();
}
