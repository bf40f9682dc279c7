/*
 * Applies the first SubscriptionEntry that matches a handle's key to that handle and its listener
 * callbacks, and writes the outcome into result[0]. Nothing happens unless both the owner and the
 * SubscriptionCallbacks behind the handle's weak references are alive; otherwise the result is
 * false. On a match, the callbacks accept or reject the entry, and an accepted entry's action may
 * update the handle's position or stop the subscription. No match, or a null or empty entry list,
 * yields true.
 */
package app.livingroom;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class UnifiedSubscriptionTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.cvc.video.UnifiedSubscriptionManager$2";
    public final Boolean[] results;
    public final UnifiedSubscriptionHandle handleRef;
    public final SubscriptionList entries;

    public UnifiedSubscriptionTask(Boolean[] results, UnifiedSubscriptionHandle handleRef, SubscriptionList entries) {
        this.results = results;
        this.handleRef = handleRef;
        this.entries = entries;
    }

    @Override
    public final void run() {
        Boolean[] result = this.results;
        UnifiedSubscriptionHandle handleRef = this.handleRef;
        SubscriptionList list = this.entries;
        boolean accepted = true;
        boolean handled = false;
        if (handleRef.ownerRef.get() != null) {
            WeakReference listenerRef = handleRef.listenerRef;
            // A cleared listener reference is treated the same as none at all, and the result is
            // false.
            SubscriptionCallbacks callbacks = listenerRef != null ? (SubscriptionCallbacks) listenerRef.get() : null;
            if (callbacks != null) {
                List items = list.entries;
                if (items != null && !items.isEmpty()) {
                    Iterator iterator = list.entries.iterator();
                    while (iterator.hasNext()) {
                        SubscriptionEntry entry = (SubscriptionEntry) iterator.next();
                        SubscriptionKey identity = handleRef.key;
                        // The key's channelId is compared with the entry's videoId, which holds
                        // "-" when the JSON had no "vi".
                        if (identity.channelId.equals(entry.videoId) && identity.sessionId.equals(entry.sessionId)) {
                            // The position is reset on every match, so it stays non-zero only when
                            // this entry's action is "p" with a non-zero "pi".
                            handleRef.position = 0;
                            // acceptEntry is evaluated first, so it is still called when
                            // ignoreStop is set and the entry ends up rejected.
                            if (!callbacks.acceptEntry(entry) || handleRef.ignoreStop) {
                                accepted = false;
                            }
                            if (accepted) {
                                EntryAction action = entry.action;
                                if (action != null) {
                                    String type = action.type;
                                    // "p" carries a position, "s" stops the subscription
                                    if ("p".equals(type)) {
                                        handleRef.position = action.position;
                                    } else if ("s".equals(type)) {
                                        callbacks.onSubscriptionStop();
                                        // A stop action reports false, after onSubscriptionStop
                                        // has already run.
                                        accepted = false;
                                    }
                                }
                            }
                            // Examples: an accepted entry with action {"t":"p","pi":42} sets the
                            // position to 42 and gives true; an entry with no action gives true
                            // with the position at 0; a "s" action gives false.
                            result[0] = accepted;
                            return;
                        }
                    }
                }
                // No matching entry for this subscription
                handled = true;
            }
        }
        // Reached when no entry matched (true) or when the owner or callbacks were gone (false).
        result[0] = handled;
    }
}
