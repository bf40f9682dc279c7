/*
 * First step of the delayed Watch tab follow tooltip. Once the delay ends, it hands a
 * FollowTooltipShowRunnable to the main-thread executor held in slot 2 of the controller's
 * injector snapshot.
 */
package app.livingroom;

public final class FollowTooltipRunnable implements Runnable {
    public final TooltipHost tooltip;
    public final ReplayTabCard tooltipContent;
    public final WatchTabFollowNuxController controller;

	public FollowTooltipRunnable(WatchTabFollowNuxController controller, TooltipHost tooltip, ReplayTabCard tooltipContent) {
		this.controller = controller;
		this.tooltip = tooltip;
		this.tooltipContent = tooltipContent;
	}

	@Override
	public final void run() {
		((MainThreadExecutor2) Injection.get(2, 17994, this.controller.provider)).runOnUiThread(new FollowTooltipShowRunnable(this));
	}
}
