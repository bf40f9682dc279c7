/*
 * Holds the connection quality and a connected flag, marks itself dirty when either changes, and
 * copies both into a ContextSignals on applyTo. Nothing is read until matchesFilter first sees
 * CONNECTION_QUALITY or IS_OFFLINE. That call seeds both values from the connection and network
 * managers and starts a broadcast subscription with a SignalBroadcastReceiver built on this
 * observer. After that, values change only through the static setters, which lock the observer;
 * refresh does nothing.
 */
package app.livingroom;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.network.FbNetworkManager;
import com.google.common.base.Objects;

import javax.inject.Singleton;

@Singleton
public final class ConnectionQualityObserver implements ViewStateObserver {
    public static volatile ConnectionQualityObserver sInstance;

    private ConnectionQuality mConnectionQuality;
    private boolean mDirty;
    private boolean mIsConnected;

    private BroadcastReceiverCallback mSubscription;
    public ScopeSnapshot mInjectorProvider;

    // Falls back to the second estimate when the first one is unknown.
    public static ConnectionQuality getConnectionQuality(final ConnectionQualityObserver connectionQualityObserver) {
        // Prefers the current quality. When that is UNKNOWN, it returns the manager's other
        // estimate, which may itself be UNKNOWN.
        ConnectionQuality currentQuality = ((FbDataConnectionManager) ServiceLocator.getService(0, 27483, connectionQualityObserver.mInjectorProvider)).getCurrentConnectionQuality();
        if (Objects.equal(currentQuality, ConnectionQuality.UNKNOWN)) {
            currentQuality = ((FbDataConnectionManager) ServiceLocator.getService(0, 27483, connectionQualityObserver.mInjectorProvider)).getConnectionQuality();
        }
        return currentQuality;
    }

    public static void setConnectionQuality(final ConnectionQualityObserver obs, final ConnectionQuality connectionQuality) {
        synchronized (obs) {
            // Dirty is set only on a real change, so setting the same quality twice leaves a
            // pending or cleared flag as it was.
            if (!Objects.equal(obs.mConnectionQuality, connectionQuality)) {
                obs.mConnectionQuality = connectionQuality;
                obs.mDirty = true;
            }
        }
    }

    public static void setConnected(final ConnectionQualityObserver obs, final boolean mIsConnected) {
        synchronized (obs) {
            if (obs.mIsConnected != mIsConnected) {
                obs.mIsConnected = mIsConnected;
                obs.mDirty = true;
            }
        }
    }

    @Override
    public final boolean matchesFilter(final SignalFilter signalFilter) {
        if (!signalFilter.containsAny("CONNECTION_QUALITY", "IS_OFFLINE")) {
            return false;
        }
        // Setup runs only while no subscription is stored; later matching filters return true
        // without touching the managers.
        if (this.mSubscription == null) {
            // An experiment flag picks between the UNKNOWN fallback above and the manager's plain
            // estimate.
            if (((ExperimentConfig) ServiceLocator.getService(3, 26094, this.mInjectorProvider)).getBoolean(282209419068596L, 17)) {
                setConnectionQuality(this, getConnectionQuality(this));
            } else {
                setConnectionQuality(this, ((FbDataConnectionManager) ServiceLocator.getService(0, 27483, this.mInjectorProvider)).getConnectionQuality());
            }
            setConnected(this, ((FbNetworkManager) ServiceLocator.getService(1, 27300, this.mInjectorProvider)).isConnected());
            this.mSubscription = new SignalBroadcastReceiver(this);
            final EventSubscriptionBuilder builder = ((BroadcastRegistrarFactory) ServiceLocator.getService(2, 17887, this.mInjectorProvider)).createBuilder();
            builder.addReceiver(StringTable.constString(126), this.mSubscription);
            builder.build().start();
        }
        return true;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final synchronized void applyTo(final ContextSignals contextSignals) {
        final ConnectionQuality connectionQuality = this.mConnectionQuality;
        synchronized (contextSignals) {
            contextSignals.mConnectionQuality = connectionQuality;
        }
        final boolean isConnected = this.mIsConnected;
        synchronized (contextSignals) {
            contextSignals.mIsConnected = isConnected;
        }
        // Clearing here means hasChanged stays false until a setter sees a new value.
        this.mDirty = false;
    }

    @Override
    public final synchronized boolean hasChanged() {
        return this.mDirty;
    }

    /**
     * The observer starts as UNKNOWN, disconnected and clean until matchesFilter seeds it.
     */
    public ConnectionQualityObserver(InjectorContext injector) {
        mConnectionQuality = ConnectionQuality.UNKNOWN;
        mInjectorProvider = new ScopeSnapshot(4, injector);
    }
}
