/*
 * Concrete FeedSignal that forwards its string and int unchanged to FeedSignal.
 */
package app.livingroom;

public final class FeedSignalE extends FeedSignal {
	public FeedSignalE(String str, int i) {
		super(str, i);
	}
}
