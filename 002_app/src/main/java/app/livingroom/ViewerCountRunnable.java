package app.livingroom;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

/**
 * Turns on the viewer count of the plugin's statusView; running it again sets the same value.
 */
public final class ViewerCountRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.feed.video.inline.status.LiveVideoStatusPlugin$5";
	public final LiveVideoStatusPlugin plugin;

	@Override
	public final void run() {
		this.plugin.statusView.setShowViewerCount(true);
	}

	public ViewerCountRunnable(final LiveVideoStatusPlugin plugin) {
		super();
		this.plugin = plugin;
	}
}
