package app.livingroom;

import android.view.View;

/**
 * The bar's button, clickable only while the countdown runs: it stops the countdown and keeps
 * the bar showing the next video.
 */
public final class UpNextButtonClickListener implements View.OnClickListener {
    public final VideoPlayerUpNextBarPlugin plugin;

    public UpNextButtonClickListener(VideoPlayerUpNextBarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerUpNextBarPlugin.setState(this.plugin, UpNextBarState.SHOWN);
    }
}
