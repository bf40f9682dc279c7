/*
 * Bus event carrying the offer id of a tapped paywall view.
 */
package app.livingroom;

public final class PaywallIdEvent implements BusEvent{
	public final int offerId;
	public PaywallIdEvent(int offerId){
		this.offerId = offerId;
	}
}
