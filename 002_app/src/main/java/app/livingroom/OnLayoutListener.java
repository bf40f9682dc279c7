/*
 * Metric key named on_layout of kind LAYOUT; NewsFeedRecyclerView tracks one shared instance after
 * each layout.
 */
package app.livingroom;

public final class OnLayoutListener implements MetricKey {
    public static OnLayoutListener instance;

    public final EventKind getEventKind() {
        return EventKind.LAYOUT;
    }

    public final String getName() {
        return "on_layout";
    }
}
