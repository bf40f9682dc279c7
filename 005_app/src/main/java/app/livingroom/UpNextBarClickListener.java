package app.livingroom;

import android.view.View;

/** A tap on the up next bar plays the next video now and hides the bar. */
public final class UpNextBarClickListener implements View.OnClickListener {
    public final VideoPlayerUpNextBarPlugin plugin;

    public UpNextBarClickListener(VideoPlayerUpNextBarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerUpNextBarPlugin.getChainedContentEnvironment(this.plugin).playUpNext();
        VideoPlayerUpNextBarPlugin.setState(this.plugin, UpNextBarState.HIDDEN);
    }
}
