/*
 * Concrete FeedSignal that forwards its string and int unchanged to FeedSignal.
 */
package app.livingroom;

public final class FeedSignalV extends FeedSignal {
	public FeedSignalV(String str, int i) {
		super(str, i);
	}
}
