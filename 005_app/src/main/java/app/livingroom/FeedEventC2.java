/*
 * SignalBase subtype that passes its single string straight to the superclass.
 */
package app.livingroom;

public final class FeedEventC2 extends SignalBase {
	public FeedEventC2(String str) {
		super(str);
	}
}
