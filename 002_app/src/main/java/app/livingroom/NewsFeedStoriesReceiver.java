/*
 * Broadcast callback: every broadcast it receives makes the dialtone banner controller refresh its
 * banner content, whatever the intent holds.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

/** On new news feed stories, fills the data-mode banner again. */
public final class NewsFeedStoriesReceiver implements BroadcastReceiverCallback {
    public final DialtoneBannerController controller;

    public NewsFeedStoriesReceiver(DialtoneBannerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        this.controller.updateBannerContent();
    }
}
