package app.livingroom;

import android.view.View;

/** Lays the channel feed out again when its video goes into or out of fullscreen. */
public final class RootFullscreenCallback {
    public final ChannelFeedRootView rootView;

    public RootFullscreenCallback(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final void onFullscreenChanged(boolean fullscreen) {
        rootView.titleBar.setVisibility(fullscreen ? View.GONE : View.VISIBLE);
        rootView.feedView.notifyDataChanged();
    }
}
