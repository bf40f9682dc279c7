package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Posted on the boost state when an edit changes what the insights card shows; it carries the
 * insight rows to show.
 */
public final class InsightsData implements Event {
    public final ImmutableList items;

    public InsightsData() {
        this.items = ImmutableList.of();
    }
}
