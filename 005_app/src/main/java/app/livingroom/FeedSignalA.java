/*
 * Concrete FeedSignal that forwards its string and int unchanged to FeedSignal.
 */
package app.livingroom;

public final class FeedSignalA extends FeedSignal {
	public FeedSignalA(String str, int i) {
		super(str, i);
	}
}
