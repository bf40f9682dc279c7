package app.livingroom;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Cancels every trace the store holds when its broadcast arrives: what they measure can no longer
 * end as it began.
 */
public final class StoreListener implements BroadcastReceiverCallback {
    public final MarkerStore store;

    public StoreListener(MarkerStore store) {
        this.store = store;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        List<PerformanceMarker> markers = new ArrayList<>();
        synchronized (this.store) {
            for (int i = 0; i < this.store.markersByKey.size(); i++) {
                markers.add((PerformanceMarker) this.store.markersByKey.valueAt(i));
            }
        }
        for (PerformanceMarker marker : markers) {
            marker.cancel();
        }
    }
}
