/*
 * One process-wide instance is built against the application injector and registers a receiver for
 * the platform connectivity broadcast. Each broadcast compares the current connectivity with the
 * last one seen, and runs only the callbacks whose stored state matches the new one. Registrations
 * are kept as state and callback pairs in a list guarded by its own lock, and cancelling a request
 * removes its pair.
 */
package app.livingroom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.facebook.common.network.FbNetworkManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs callbacks when the device's connectivity changes: those registered for state 0 when the
 * network comes back, those for state 1 when it goes away. Uploads and retries wait on it.
 */
public final class UploadListenerRegistry extends FbNetworkManager {
    public static final int CONNECTED = 0;
    public static final int DISCONNECTED = 1;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built registry.
     */
    private static volatile UploadListenerRegistry sInstance;

    private final List<Object[]> listeners = new ArrayList<>();
    private boolean lastConnected;

    private UploadListenerRegistry(InjectorLike injector) {
        super(injector);
        // Seeded before the receiver is registered, so a first broadcast that reports no change
        // runs nothing.
        this.lastConnected = isConnected();
        Context context = ContextProvider.getAppContext(injector);
        // With no app context no receiver is registered, so registered callbacks are never run.
        if (context != null) {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    onConnectivityChanged();
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static UploadListenerRegistry getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (UploadListenerRegistry.class) {
                if (sInstance == null) {
                    // The first caller's injector decides which injector is used; later calls
                    // ignore their argument.
                    sInstance = new UploadListenerRegistry(injector.getApplicationInjector() != null ? injector.getApplicationInjector() : injector);
                }
            }
        }
        return sInstance;
    }

    public static UploadListenerRegistry get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static UploadListenerRegistry create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Runs callback each time the connectivity turns to state, until the request is cancelled. */
    public CancelableRequest register(int state, Runnable callback) {
        // Each call adds a new array, so registering one callback twice gives two entries, each
        // cancelled on its own.
        final Object[] entry = {state, callback};
        synchronized (this.listeners) {
            this.listeners.add(entry);
        }
        // Cancelling removes the array by identity; cancelling again finds nothing and does
        // nothing.
        return () -> {
            synchronized (this.listeners) {
                this.listeners.remove(entry);
            }
        };
    }

    public CancelableRequest schedule(int state, Runnable callback) {
        return register(state, callback);
    }

    public boolean isAvailable() {
        return isConnected();
    }

    public boolean isActive() {
        return isConnected();
    }

    public boolean isEnabled() {
        return isConnected();
    }

    private void onConnectivityChanged() {
        boolean connected = isConnected();
        // Repeated broadcasts in the same state are skipped, so connecting twice in a row runs the
        // callbacks once.
        if (connected == this.lastConnected) {
            return;
        }
        this.lastConnected = connected;
        int state = connected ? CONNECTED : DISCONNECTED;
        List<Object[]> targets;
        synchronized (this.listeners) {
            // Callbacks run on a copy outside the lock, so they can register or cancel during the
            // run; one cancelled mid-run still runs this time.
            targets = new ArrayList<>(this.listeners);
        }
        for (Object[] entry : targets) {
            if ((Integer) entry[0] == state) {
                ((Runnable) entry[1]).run();
            }
        }
    }
}
