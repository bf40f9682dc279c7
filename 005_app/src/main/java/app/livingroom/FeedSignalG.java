/*
 * Concrete FeedSignal that forwards its string and int unchanged to FeedSignal.
 */
package app.livingroom;

public final class FeedSignalG extends FeedSignal {
	public FeedSignalG(String str, int i) {
		super(str, i);
	}
}
