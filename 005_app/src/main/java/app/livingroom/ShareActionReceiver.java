/*
 * Turns a share broadcast into a ShareEvent for the channel feed root view.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

/** Marks the shared video's story seen once the share broadcast arrives. */
public final class ShareActionReceiver implements BroadcastReceiverCallback {
    public final ChannelFeedRootView rootView;

    public ShareActionReceiver(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        String videoId = intent.getStringExtra("video_id");
        // Without a video_id extra, the view's current video is used as the key, though the event
        // itself still carries null.
        rootView.onFeedEvent(new ShareEvent(videoId), videoId != null ? videoId : rootView.currentVideoId);
    }
}
