/*
 * Holds an injected set of AdFeedHoldoutRecorder subscribers and records video status for a feed
 * unit id, tagged "VIDEO": 1 when a video starts and 0 when it stops. PhotoEventDispatcher wraps
 * one of these to reach the subscribers for photo records.
 */
package app.livingroom;

import java.util.Set;

public final class VideoEventDispatcher {
    public final Set subscribers;

    public VideoEventDispatcher(InjectorContext injectorContext) {
        this.subscribers = new ListenerSetFactory(injectorContext, IdTables.idTable56);
    }

    public final void notifyVideoStarted(String str) {
        for (AdFeedHoldoutRecorder adFeedHoldoutRecorder : (Set<AdFeedHoldoutRecorder>) this.subscribers) {
            AdFeedHoldoutRecorder.recordStatus(adFeedHoldoutRecorder, str, "VIDEO", 1);
        }
    }

    public final void notifyVideoStopped(String str) {
        for (AdFeedHoldoutRecorder adFeedHoldoutRecorder : (Set<AdFeedHoldoutRecorder>) this.subscribers) {
            AdFeedHoldoutRecorder.recordStatus(adFeedHoldoutRecorder, str, "VIDEO", 0);
        }
    }
}
