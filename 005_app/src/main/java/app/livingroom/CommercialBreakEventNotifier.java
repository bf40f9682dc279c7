/*
 * Fans ad-break count changes out to registered listeners and logs a matching visibility event.
 * The changes come only for host videos that the tracker knows have an ad break, a
 * non-interruptive ad, or an ad story. Listeners are held weakly, and registration and
 * notification share this object's monitor. The tracker's break state supplies the status details
 * that the logger records.
 */
package app.livingroom;

import java.util.Collection;
import java.util.Collections;
import java.util.WeakHashMap;

import javax.inject.Singleton;

@Singleton
public final class CommercialBreakEventNotifier {
    public static volatile CommercialBreakEventNotifier instance;

    private final Collection listeners;
    public final CommercialBreakInfoTracker adBreakManager;
    private final CommercialBreakAnalyticsLogger adBreakLogger;
    public final OptInConfig adBreakScheduler;

    public CommercialBreakEventNotifier(InjectorLike injectorLike) {
        this.adBreakManager = CommercialBreakInfoTracker.getInstance(injectorLike.getApplicationInjector());
        this.adBreakLogger = CommercialBreakAnalyticsLogger.getInstance(injectorLike);
        this.adBreakScheduler = OptInConfig.getInstance(injectorLike);
        // The set is backed by a WeakHashMap, so a listener that nothing else references can be
        // collected without an explicit remove.
        this.listeners = Collections.newSetFromMap(new WeakHashMap());
    }

    public final synchronized void addListener(AdBreakCountListener listener) {
        // Null is ignored. A duplicate would be ignored by the set anyway; the contains check only
        // skips the add call.
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final synchronized void removeListener(AdBreakCountListener listener) {
        this.listeners.remove(listener);
    }

    public final void onAdBreakUpdate(String hostVideoId, Integer count) {
        // Updates for videos that have neither an interruptive or non-interruptive break nor an ad
        // story are dropped. Such updates neither notify listeners nor log anything.
        if (this.adBreakManager.getBreakType(hostVideoId) == AdBreakState.AD_BREAK || this.adBreakManager.getBreakType(hostVideoId) == AdBreakState.NON_INTERRUPTIVE_AD || this.adBreakManager.getAdStoryProps(hostVideoId) != null) {
            notifyListeners(this, count);
            logVideoAdEvent(this, hostVideoId, count);
        }
    }

    public static void notifyListeners(CommercialBreakEventNotifier notifier, Integer typeCode) {
        // Locking on the notifier uses the same monitor as addListener and removeListener, so the
        // set cannot change during iteration.
        synchronized (notifier) {
            for (AdBreakCountListener listener : (Collection<AdBreakCountListener>) notifier.listeners) {
                listener.onCountChanged(typeCode);
            }
        }
    }

    public static void logVideoAdEvent(CommercialBreakEventNotifier notifier, String videoId, Integer eventCode) {
        AdBreakStateMachine2 breakState = notifier.adBreakManager.getBreakState(videoId);

        // With no break state, only the host video id is filled in. Otherwise the state's own info
        // replaces this object entirely, including its id.
        BreakStatusInfo statusInfo = new BreakStatusInfo();
        statusInfo.hostVideoId = videoId;
        if (breakState != null) {
            statusInfo = breakState.buildStatusInfo();
        }

        // Codes 0 and 2 are logged as IDLE and code 1 as ACTIVE. Any other code logs nothing.
        switch (eventCode) {
            case 0:
            case 2:
                notifier.adBreakLogger.logBreakStatus(VisibilityState2.IDLE, statusInfo);
                break;
            case 1:
                notifier.adBreakLogger.logBreakStatus(VisibilityState2.ACTIVE, statusInfo);
                break;
        }
    }
}
