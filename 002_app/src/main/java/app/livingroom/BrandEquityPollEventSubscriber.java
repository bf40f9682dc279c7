/*
 * Abstract subscriber level over BrandEquityPollBaseSubscriber that adds no members of its own.
 */
package app.livingroom;

public abstract class BrandEquityPollEventSubscriber extends BrandEquityPollBaseSubscriber {
}
