/*
 * Keeps the live feed client informed of which feed ids are cached by sending only the
 * differences. StateUpdateTask stores the newest snapshot in pendingState and calls syncState.
 * While connected, syncState diffs the snapshot against lastSignalled, sends one signal of removed
 * and added ids, and makes the snapshot the new baseline. A disconnect or data loss marks the
 * handler disconnected and moves the last signalled set back to pending. The next onConnected then
 * resends every id against an empty baseline.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.livefeed.client.LiveFeedClient;
import com.facebook.livefeed.client.Signals;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class LiveFeedStateHandler implements ConnectionCallbacks {
    public ScopeSnapshot context;
    private boolean connected;
    private Set lastSignalled;
    public ImmutableSet pendingState;

    public LiveFeedStateHandler(InjectorContext injectorContext) {
        this.pendingState = null;
        this.connected = false;
        this.lastSignalled = Collections.emptySet();
        this.context = new ScopeSnapshot(2, injectorContext);
        ((LiveFeedClient) ServiceLocator.getInstance(1, 33811, this.context)).registerConnectionCallbacks(this, (ScheduledExecutorService) ServiceLocator.getInstance(0, 33944, this.context));
    }

    private void flushPending() {
        // Only the first disconnect or data loss after a connection acts; later calls while
        // disconnected leave a newer pendingState untouched.
        if (this.connected) {
            this.connected = false;
            this.pendingState = ImmutableSet.copyOf(this.lastSignalled);
            this.lastSignalled = Collections.emptySet();
        }
    }

    // Sends the difference between the last signalled and the pending state to the live feed client.
    public static void syncState(LiveFeedStateHandler handler) {
        if (handler.connected) {
            ImmutableSet actionParamsHelper = handler.pendingState;
            if (actionParamsHelper != null) {
                // For example, lastSignalled {a,b} and pending {b,c} give removed {a} and added
                // {c}.
                Set removed = SetOperations.difference(handler.lastSignalled, actionParamsHelper);
                Set added = SetOperations.difference(handler.pendingState, handler.lastSignalled);
                // The snapshot becomes the baseline whether or not anything differs, so sending an
                // identical snapshot again produces no signal.
                handler.lastSignalled = handler.pendingState;
                handler.pendingState = null;
                if (!removed.isEmpty() || !added.isEmpty()) {
                    removed.size();
                    added.size();
                    LiveFeedClient liveFeedClient = (LiveFeedClient) ServiceLocator.getInstance(1, 33811, handler.context);
                    int i3 = 0;
                    // Removed ids send only their dedup keys. Added ids send dedup keys and story
                    // ids in two parallel arrays of the same length and order.
                    String[] strArr = new String[removed.size()];
                    Iterator it = removed.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        strArr[i] = ((LiveFeedId) it.next()).dedupKey;
                        i++;
                    }
                    String[] strArr2 = new String[added.size()];
                    String[] strArr3 = new String[added.size()];
                    Iterator it2 = added.iterator();
                    while (it2.hasNext()) {
                        LiveFeedId liveFeedId = (LiveFeedId) it2.next();
                        strArr2[i3] = liveFeedId.dedupKey;
                        strArr3[i3] = liveFeedId.storyId;
                        i3++;
                    }
                    liveFeedClient.sendSignal(Signals.nativeFeedCacheChanged(strArr, strArr2, strArr3));
                }
            }
        }
    }

    @Override
    public final void onConnected() {
        // A repeated connect notification is ignored; the first one flushes any snapshot stored
        // while disconnected.
        if (!this.connected) {
            this.connected = true;
            syncState(this);
        }
    }

    @Override
    public final void onDataLoss(String str, String str2) {
        flushPending();
    }

    @Override
    public final void onDisconnected(String str) {
        flushPending();
    }
}
