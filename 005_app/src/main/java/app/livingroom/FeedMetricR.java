/*
 * Concrete FeedMetric that forwards its string and int unchanged to FeedMetric.
 */
package app.livingroom;

public final class FeedMetricR extends FeedMetric {
	public FeedMetricR(String str, int i) {
		super(str, i);
	}
}
