/*
 * Posted by BaseAudienceTooltipController.show(), it refreshes the position of that controller's
 * current tooltip from the view's queue.
 */
package app.livingroom;

public final class ShowTooltipRunnable implements Runnable {
	public final BaseAudienceTooltipController controller;

	public ShowTooltipRunnable(final BaseAudienceTooltipController controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
		this.controller.tooltip.refreshPosition();
	}
}
