/*
 * Concrete FeedSignal that forwards its string and int unchanged to FeedSignal.
 */
package app.livingroom;

public final class FeedSignalX extends FeedSignal {
	public FeedSignalX(String str, int i) {
		super(str, i);
	}
}
