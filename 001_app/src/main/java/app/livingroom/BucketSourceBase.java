/*
 * Keeps a set of TrayBucketListeners and the latest and cached bucket lists, and fans results and
 * errors out to the listeners. Each publish copies the listener set under the object's lock and
 * calls listeners outside it, so adding a listener during a delivery is safe and cannot deadlock.
 * When the instance is a TrayBucketDataPublisher, a gatekeeper splits the listeners into those
 * called at once and those reached through a task posted to the main thread.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class BucketSourceBase {
    public final Set<TrayBucketListener> listeners = new HashSet<>();
    public ImmutableList latestBuckets;
    public ImmutableList cachedBuckets;

    /**
     * Both lists start as the same shared empty list, so isEmpty() checks by readers are valid
     * before any publish.
     */
    public BucketSourceBase() {
        ImmutableList immutableList = EmptyImmutableList.EMPTY;
        this.cachedBuckets = immutableList;
        this.latestBuckets = immutableList;
    }

    /**
     * The set is a HashSet, so adding the same listener twice registers it once and it is called
     * once per publish.
     */
    public final synchronized void addListener(TrayBucketListener trayBucketListener) {
        this.listeners.add(trayBucketListener);
    }

    /**
     * Stores the list as latestBuckets and then notifies listeners. Whether some listeners are
     * notified later on the main thread depends on the runtime type and a gatekeeper.
     */
    public final void publishResult(FetchParams fetchParams, ImmutableList immutableList) {
        TrayBucketDataPublisher trayBucketDataPublisher;
        if (this instanceof TrayBucketDataPublisher) {
            Set<TrayBucketListener> hashSet;
            boolean notifyDirectly;
            trayBucketDataPublisher = (TrayBucketDataPublisher) this;
            // This locks the same monitor as addListener and the plain branch, because
            // trayBucketDataPublisher is this.
            synchronized (trayBucketDataPublisher) {
                trayBucketDataPublisher.latestBuckets = immutableList;
                hashSet = new HashSet<>(trayBucketDataPublisher.listeners);
            }
            // With the gate off, notifyDirectly is false, so every listener goes to the deferred
            // list and only the posted task delivers.
            notifyDirectly = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, ((AdsFeatureCheck) ServiceLocator.getInstance(0, 17922, trayBucketDataPublisher.serviceHolder)).gatekeeper)).isEnabled(285361940599977L);
            ArrayList<TrayBucketListener> directListeners = new ArrayList<>();
            ArrayList<TrayBucketListener> deferredListeners = new ArrayList<>();
            // When enabled, only data listeners wait for the posted delivery task.
            for (TrayBucketListener trayBucketListener : hashSet) {
                if (!notifyDirectly || (trayBucketListener instanceof AbstractBucketDataListener)) {
                    deferredListeners.add(trayBucketListener);
                } else {
                    directListeners.add(trayBucketListener);
                }
            }
            // Direct listeners are called on the publishing thread before the task is posted, so
            // they see the result ahead of the deferred listeners.
            for (TrayBucketListener listener : directListeners) {
                listener.onBucketsDelivered(fetchParams, immutableList);
            }
            SuccessDeliveryTask successDeliveryTask = new SuccessDeliveryTask(deferredListeners, fetchParams, immutableList);
            ((MainThreadExecutor) ServiceLocator.get(1, 17994, trayBucketDataPublisher.serviceHolder)).post(successDeliveryTask);
            return;
        }
        // Any other subclass delivers synchronously to every listener on the calling thread.
        Set<TrayBucketListener> set;
        synchronized (this) {
            this.latestBuckets = immutableList;
            set = new HashSet<>(this.listeners);
        }
        for (TrayBucketListener listener : set) {
            listener.onBucketsDelivered(fetchParams, immutableList);
        }
    }

    /**
     * Errors leave latestBuckets unchanged, so readers keep the last good list after a failed
     * fetch.
     */
    public final void publishError(String str, Throwable th) {
        Set<TrayBucketListener> set;
        synchronized (this) {
            set = new HashSet<>(this.listeners);
        }
        for (TrayBucketListener listener : set) {
            listener.onFetchError(str, th);
        }
    }
}
