/*
 * SignalBase subtype that forwards its string and int unchanged to SignalBase.
 */
package app.livingroom;

public final class FeedEventN extends SignalBase {
	public FeedEventN(String str, int i) {
		super(str, i);
	}
}
