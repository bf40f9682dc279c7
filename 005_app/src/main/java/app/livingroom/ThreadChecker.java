package app.livingroom;

import android.os.Looper;

/**
 * Tells the main thread from the others and asserts that work runs on the right one.
 */
public class ThreadChecker {

    public final boolean isMainThread() {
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

    /** For blocking work such as file and network reads, which must stay off the main thread. */
    public final void checkThread() {
        if (isMainThread()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
