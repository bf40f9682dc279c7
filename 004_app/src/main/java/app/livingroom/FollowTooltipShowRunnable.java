/*
 * Last step of the follow tooltip chain. It reads the host and card from the outer runnable and
 * shows the card at the Watch tab.
 */
package app.livingroom;

import com.facebook.video.videohome.tab.WatchTab;

public final class FollowTooltipShowRunnable implements Runnable {
    public final FollowTooltipRunnable outer;

	public FollowTooltipShowRunnable(FollowTooltipRunnable previewTooltipRunnable) {
		this.outer = previewTooltipRunnable;
	}

	@Override
	public final void run() {
		FollowTooltipRunnable runnable = this.outer;
		runnable.tooltip.showTooltipAt(WatchTab.INSTANCE, runnable.tooltipContent);
	}
}
