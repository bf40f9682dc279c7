/*
 * Concrete FeedSignal that forwards its string and int unchanged to FeedSignal.
 */
package app.livingroom;

public final class FeedSignalU extends FeedSignal {
	public FeedSignalU(String str, int i) {
		super(str, i);
	}
}
