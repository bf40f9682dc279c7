/*
 * SignalBase subtype that forwards its string and int unchanged to SignalBase.
 */
package app.livingroom;

public final class FeedEventM extends SignalBase {
	public FeedEventM(String str, int i) {
		super(str, i);
	}
}
