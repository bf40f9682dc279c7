/*
 * Concrete FeedSignal that forwards its string and int unchanged to FeedSignal.
 */
package app.livingroom;

public final class FeedSignalB extends FeedSignal {
	public FeedSignalB(String str, int i) {
		super(str, i);
	}
}
