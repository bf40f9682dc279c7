/*
 * Concrete FeedSignal that forwards its string and int unchanged to FeedSignal.
 */
package app.livingroom;

public final class FeedSignalC extends FeedSignal {
	public FeedSignalC(String str, int i) {
		super(str, i);
	}
}
