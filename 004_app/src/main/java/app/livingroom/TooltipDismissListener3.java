/*
 * Clears the controller's dismissed flag when its tooltip is dismissed, so
 * BaseAudienceTooltipController.isActive() then returns false.
 */
package app.livingroom;

public final class TooltipDismissListener3 implements ConsumableDismissListener {
	public final BaseAudienceTooltipController controller;

	public TooltipDismissListener3(final BaseAudienceTooltipController controller) {
		this.controller = controller;
	}

	@Override
	public final boolean onDismiss(final PopoverWindow popoverWindow) {
		this.controller.dismissed = false;
		return false;
	}
}
