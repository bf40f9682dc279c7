/*
 * Caches the device battery level and charge state from the BatteryInfo service and copies them
 * into a ContextSignals on applyTo. refresh reads at most once per 20 seconds and sets the dirty
 * flag only when a value differs from the cached one. applyTo clears that flag. All three methods
 * go through the observer's monitor.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class BatteryObserver implements ViewStateObserver {
    public static volatile BatteryObserver sInstance;
    public Integer mBatteryChargeState;
    public float mBatteryLevel;
    public boolean mDirty;
    public long mLastUpdateMs;

    public ScopeSnapshot mInjectorProvider;

    @Override
    public final boolean matchesFilter(final SignalFilter signalFilter) {
        return signalFilter.containsAny("BATTERY_LEVEL", "BATTERY_CHARGE_STATE");
    }

    // Polls the battery state at most once every 20 seconds.
    @Override
    public final void refresh() {
        synchronized (this) {
            // The check and the timestamp update share one lock, so concurrent callers in the same
            // window return early. E.g. with the last update at 5000 ms, a clock of 24999 gives
            // 19999 and returns, while 25000 proceeds.
            if (((Clock5) ServiceLocator.getService(1, 17468, this.mInjectorProvider)).now() - this.mLastUpdateMs < 20000L) {
                return;
            }
            this.mLastUpdateMs = ((Clock5) ServiceLocator.getService(1, 17468, this.mInjectorProvider)).now();
        }
        // The service reads run outside the lock, and the comparison below re-enters it before it
        // touches the cached fields.
        final float batteryLevel = ((BatteryInfo) ServiceLocator.getService(0, 25832, this.mInjectorProvider)).getBatteryLevel();
        final Integer chargeState = ((BatteryInfo) ServiceLocator.getService(0, 25832, this.mInjectorProvider)).getChargeState();
        synchronized (this) {
            // Objects.equals tolerates a null charge state from the service.
            if (batteryLevel != this.mBatteryLevel || !java.util.Objects.equals(chargeState, this.mBatteryChargeState)) {
                this.mBatteryLevel = batteryLevel;
                this.mBatteryChargeState = chargeState;
                this.mDirty = true;
            }
        }
    }

    @Override
    public synchronized void applyTo(final ContextSignals contextSignals) {
        final float batteryLevel = this.mBatteryLevel;
        synchronized (contextSignals) {
            contextSignals.mBatteryLevel = batteryLevel;
        }
        final Integer chargeState = this.mBatteryChargeState;
        synchronized (contextSignals) {
            contextSignals.mBatteryChargeState = chargeState;
        }
        this.mDirty = false;
    }

    @Override
    public synchronized boolean hasChanged() {
        return this.mDirty;
    }

    public BatteryObserver(InjectorContext injector) {
        this.mBatteryChargeState = -1;
        mInjectorProvider = new ScopeSnapshot(2, injector);
        this.mDirty = false;
        this.mLastUpdateMs = 0L;
        this.mBatteryLevel = 0.0F;
        this.mBatteryChargeState = 0;
    }
}
