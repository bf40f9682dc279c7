/*
 * Abstract SignalDefinition base that passes false; the string-only constructor also supplies 1.
 */
package app.livingroom;

public abstract class FeedSignal extends SignalDefinition {
	public FeedSignal(String str) {
		super(str, 1, false);
	}

	public FeedSignal(String str, int i) {
		super(str, i, false);
	}
}
