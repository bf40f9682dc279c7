/*
 * Holds one app-wide ReportingStateListener slot, together with a main-looper Handler and a
 * RowHelperClearTask bound to this holder. getInstance builds the single instance lazily, and
 * setListenerIfAbsent fills the slot under the holder's lock.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Singleton;

@Singleton
public final class MainThreadHolder {
    private static volatile MainThreadHolder instance;
    public ReportingStateListener listener;
    public final Runnable clearListenerTask = new RowHelperClearTask(this);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final MainThreadHolder getInstance(InjectorContext lp) {
        // Double-checked locking on the volatile field; if ScopeGuard.acquire returns null,
        // nothing is built and the field's current value is returned.
        if (instance == null) {
            synchronized (MainThreadHolder.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, lp);
                if (guard != null) {
                    try {
                        lp.getApplicationInjector();
                        instance = new MainThreadHolder();
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public final void setListenerIfAbsent(ReportingStateListener reportingStateListener) {
        synchronized (this) {
            // Only the first non-null listener is stored; a later listener, or null, leaves the
            // slot unchanged.
            if ((reportingStateListener == null && this.listener == null) ? false : true) {
                if (this.listener == null) {
                    this.listener = reportingStateListener;
                }
            }
        }
    }
}
