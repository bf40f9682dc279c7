/*
 * Fieldless bus event; PaywallController posts it after showing the subscription paywall.
 */
package app.livingroom;

public final class PaywallEmptyEvent implements BusEvent{
	
	public PaywallEmptyEvent(){}
}
