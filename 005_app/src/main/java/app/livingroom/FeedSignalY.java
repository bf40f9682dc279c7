/*
 * Concrete FeedSignal that forwards its string and int unchanged to FeedSignal.
 */
package app.livingroom;

public final class FeedSignalY extends FeedSignal {
	public FeedSignalY(String str, int i) {
		super(str, i);
	}
}
