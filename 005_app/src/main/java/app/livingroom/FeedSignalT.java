/*
 * Concrete FeedSignal that forwards its string and int unchanged to FeedSignal.
 */
package app.livingroom;

public final class FeedSignalT extends FeedSignal {
	public FeedSignalT(String str, int i) {
		super(str, i);
	}
}
