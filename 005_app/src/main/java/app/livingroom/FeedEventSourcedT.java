/*
 * SignalBase subtype that forwards a string and an int and also keeps the given FeedSignals.
 */
package app.livingroom;

public final class FeedEventSourcedT extends SignalBase {
	public final FeedSignals source;

	public FeedEventSourcedT(FeedSignals feedSignals, String str, int i) {
		super(str, i);
		this.source = feedSignals;
	}
}
