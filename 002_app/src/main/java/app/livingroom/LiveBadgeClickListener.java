package app.livingroom;

import android.view.View;

/** A tap on the broadcaster's live badge shows or hides the viewer count beside it. */
public final class LiveBadgeClickListener implements View.OnClickListener {
    public final LiveBroadcastView view;

    public LiveBadgeClickListener(LiveBroadcastView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        PlayerView playerView = this.view.playerView;
        playerView.showViewerCount = !playerView.showViewerCount;
        playerView.setViewerCount(playerView.viewerCount);
    }
}
