/*
 * Concrete FeedSignal that forwards its string and int unchanged to FeedSignal.
 */
package app.livingroom;

public final class FeedSignalZ extends FeedSignal {
	public FeedSignalZ(String str, int i) {
		super(str, i);
	}
}
