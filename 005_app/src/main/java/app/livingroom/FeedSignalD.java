/*
 * Concrete FeedSignal that forwards its string and int unchanged to FeedSignal.
 */
package app.livingroom;

public final class FeedSignalD extends FeedSignal {
	public FeedSignalD(String str, int i) {
		super(str, i);
	}
}
