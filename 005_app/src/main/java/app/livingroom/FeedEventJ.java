/*
 * SignalBase subtype that passes its single string straight to the superclass.
 */
package app.livingroom;

public final class FeedEventJ extends SignalBase {
	public FeedEventJ(String str) {
		super(str);
	}
}
