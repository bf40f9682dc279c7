package app.livingroom;

/**
 * Runs after the 300 ms delay and hands the actual show to the main-thread executor from slot 2 of
 * the controller.
 */
public final class PostFollowTooltipRunnable implements Runnable {
    public final TooltipHost tooltip;
    public final ReplayTabCard tooltipContent;
    public final WatchTabPostFollowNuxController controller;

	public PostFollowTooltipRunnable(WatchTabPostFollowNuxController controller, TooltipHost tooltip, ReplayTabCard tooltipContent) {
		this.controller = controller;
		this.tooltip = tooltip;
		this.tooltipContent = tooltipContent;
	}

	@Override
	public final void run() {
		((MainThreadExecutor2) Injection.get(2, 17994, this.controller.provider)).runOnUiThread(new PostFollowTooltipShowRunnable(this));
	}
}
