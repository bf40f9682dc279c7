/*
 * Concrete FeedSignal that uses the string-only constructor, and so 1, and keeps an Integer.
 */
package app.livingroom;

public final class FeedSignalF extends FeedSignal {
	public final Integer flagValue;

	public FeedSignalF(String str, Integer num) {
		super(str);
		this.flagValue = num;
	}
}
