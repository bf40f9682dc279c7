/*
 * Single-method callback; showTooltipNux takes no arguments and returns nothing.
 */
package app.livingroom;

public interface TooltipNuxCallback {
	void showTooltipNux();
}
