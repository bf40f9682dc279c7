/*
 * SignalBase subtype that forwards its string and int unchanged to SignalBase.
 */
package app.livingroom;

public final class FeedEventL extends SignalBase {
	public FeedEventL(String str, int i) {
		super(str, i);
	}
}
