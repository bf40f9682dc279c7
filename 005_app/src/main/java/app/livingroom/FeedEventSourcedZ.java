/*
 * SignalBase subtype that takes a string and also keeps the FeedSignals object it is given.
 */
package app.livingroom;

public final class FeedEventSourcedZ extends SignalBase {
	public final FeedSignals source;

	public FeedEventSourcedZ(FeedSignals feedSignals, String str) {
		super(str);
		this.source = feedSignals;
	}
}
