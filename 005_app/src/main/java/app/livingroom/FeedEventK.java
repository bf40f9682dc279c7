/*
 * SignalBase subtype that forwards its string and int unchanged to SignalBase.
 */
package app.livingroom;

public final class FeedEventK extends SignalBase {
	public FeedEventK(String str, int i) {
		super(str, i);
	}
}
