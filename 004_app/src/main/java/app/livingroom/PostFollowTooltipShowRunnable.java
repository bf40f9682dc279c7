package app.livingroom;

import com.facebook.video.videohome.tab.WatchTab;

/**
 * The final step: shows the prepared card at the Watch tab on the UI thread.
 */
public final class PostFollowTooltipShowRunnable implements Runnable {
    public final PostFollowTooltipRunnable outer;

	public PostFollowTooltipShowRunnable(PostFollowTooltipRunnable previewTooltipRunnable) {
		this.outer = previewTooltipRunnable;
	}

	@Override
	public final void run() {
		PostFollowTooltipRunnable runnable = this.outer;
		runnable.tooltip.showTooltipAt(WatchTab.INSTANCE, runnable.tooltipContent);
	}
}
