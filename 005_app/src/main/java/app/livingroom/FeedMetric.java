/*
 * Abstract SignalDefinition base that always passes false as the third argument.
 */
package app.livingroom;

public abstract class FeedMetric extends SignalDefinition {
	public FeedMetric(String str, int i) {
		super(str, i, false);
	}
}
