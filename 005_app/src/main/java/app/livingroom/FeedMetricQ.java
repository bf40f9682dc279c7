/*
 * Concrete FeedMetric that forwards its string and int unchanged to FeedMetric.
 */
package app.livingroom;

public final class FeedMetricQ extends FeedMetric {
	public FeedMetricQ(String str, int i) {
		super(str, i);
	}
}
