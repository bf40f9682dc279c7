/*
 * Holds the set of prefetch listeners built from the injector. When an attachment photo prefetch
 * begins, it counts the start in the shared PendingCounter and tells every listener, so that a
 * later finish can decrement the count.
 */
package app.livingroom;

import java.util.Set;

public final class AttachmentListeners {
    public final Set listeners;

    public AttachmentListeners(InjectorContext injector) {
        this.listeners = new ListenerSetFactory(injector, IdTables.idTable56);
    }

    public final void notifyPhotoAttachment(String key, String url, PendingCounter counter) {
        if (key != null && url != null) {
            synchronized (counter) {
                counter.activeCount++;
            }
            for (AdFeedHoldoutRecorder listener : (Set<AdFeedHoldoutRecorder>) this.listeners) {
                AdFeedHoldoutRecorder.notifyPrefetchStarted(listener, key, url, "ATTACHMENT_PHOTO");
            }
        }
    }
}
