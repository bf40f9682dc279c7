/*
 * Empty marker event that the submit click listener posts after its switch event.
 */
package app.livingroom;

public final class BrandEquityPollCloseEvent implements Event {
}
