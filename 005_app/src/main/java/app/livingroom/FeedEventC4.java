/*
 * SignalBase subtype that passes its single string straight to the superclass.
 */
package app.livingroom;

public final class FeedEventC4 extends SignalBase {
	public FeedEventC4(String str) {
		super(str);
	}
}
