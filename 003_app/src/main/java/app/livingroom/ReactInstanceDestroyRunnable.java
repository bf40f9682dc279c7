/*
 * Tears down the holder's current ReactInstance and then tells the holder's destroy listeners. It
 * runs entirely under the holder's lock, so it cannot interleave with getReactInstanceManager
 * building a new instance, and it asserts that it is on the UI thread. Afterwards the holder's
 * reference is null, so the next getReactInstanceManager call builds a fresh instance.
 */
package app.livingroom;


import java.util.Iterator;

public final class ReactInstanceDestroyRunnable implements Runnable {
    @Override
    public final void run() {
        synchronized (this.holder.lock) {
            // Returns quietly when there is no instance, so running it twice is harmless.
            if (this.holder.reactInstanceManager == null) return;
            if (this.holder.reactInstanceManager.callbacks != null) {
                // Detaches the listener that getReactInstanceManager attached when it built this
                // instance.
                this.holder.reactInstanceManager.callbacks.listeners.remove(this.holder.turboListener);
            }
            final ReactInstance reactInstanceManager = this.holder.reactInstanceManager;
            MainThreadUtil.assertOnUiThread();
            DebugOverlayLog.logger.log(LogCategories.RN_CORE, "RNCore: Destroy");
            reactInstanceManager.destroying = true;
            final boolean reloading = reactInstanceManager.reloading;
            ReactInstance.resetState(reactInstanceManager);
            if (reactInstanceManager.currentActivity != null) {
                reactInstanceManager.currentActivity = null;
            }
            final InstanceCallbacks callbacks = reactInstanceManager.callbacks;
            reactInstanceManager.applicationContext.getApplicationContext().unregisterComponentCallbacks(callbacks);
            // The bridge is destroyed under the instance's context lock. Whether the destroyed
            // catalyst instance is also cleared depends on the runtime flag read during the last
            // build.
            synchronized (reactInstanceManager.contextLock) {
                if (reactInstanceManager.currentContext != null) {
                    final BridgeHolder currentContext = reactInstanceManager.currentContext;
                    MainThreadUtil.assertOnUiThread();
                    final CatalystInstance catalystInstance = currentContext.catalystInstance;
                    if (catalystInstance != null) {
                        catalystInstance.destroy();
                        if (ReactRuntimeFlags.clearCatalystInstanceOnDestroy) {
                            currentContext.catalystInstance = null;
                        }
                    }
                    reactInstanceManager.currentContext = null;
                }
            }
            reactInstanceManager.started = false;
            reactInstanceManager.lifecycleHandler = null;
            final SharedCache sharedCache = SharedCache.getInstance();
            synchronized (sharedCache) {
                // Empties the process-wide shared cache under its own monitor.
                sharedCache.entries.clear();
            }
            final Object destroyingLock = reactInstanceManager.destroying;
            synchronized (destroyingLock) {
                reactInstanceManager.destroying = false;
                destroyingLock.notifyAll();
            }
            final ReactInstanceHolder holder = this.holder;
            // Cleared before the listeners are notified, so a listener that asks the holder for an
            // instance gets a newly built one rather than the destroyed one.
            holder.reactInstanceManager = null;
            final Iterator<InstanceDestroyedListener> iterator = holder.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onDestroyed();
            }
        }
    }

    public static final String __redex_internal_original_name = "com.facebook.fbreact.instance.FbReactInstanceHolder$3";
    public final ReactInstanceHolder holder;

    public ReactInstanceDestroyRunnable(final ReactInstanceHolder holder) {
        this.holder = holder;
    }
}
