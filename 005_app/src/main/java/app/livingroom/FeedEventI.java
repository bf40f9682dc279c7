/*
 * SignalBase subtype that passes its single string straight to the superclass.
 */
package app.livingroom;

public final class FeedEventI extends SignalBase {
	public FeedEventI(String str) {
		super(str);
	}
}
