package app.livingroom;

import android.os.Looper;

/**
 * The check the compact disk caches make before each operation: disk work belongs off the main
 * thread. A call from the main thread is reported, and the operation still runs.
 */
public final class CacheAsserts {
    private final ErrorReporter errorReporter;

    public CacheAsserts(InjectorLike injector) {
        this.errorReporter = ErrorReporter.getInstance(injector);
    }

    public void check() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.errorReporter.logWarning("CompactDisk", "Disk cache accessed on the main thread");
        }
    }

    public void verify() {
        check();
    }
}
