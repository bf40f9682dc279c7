package app.livingroom;

import android.content.Context;
import android.content.Intent;

/** On a change of the zero-rating state, shows or hides the data-mode banner to match. */
public final class ZeroRatingStateReceiver implements BroadcastReceiverCallback {
    public final DialtoneBannerController controller;

    public ZeroRatingStateReceiver(DialtoneBannerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        DialtoneBannerController.onToggleStateChanged(this.controller);
    }
}
