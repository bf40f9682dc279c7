/*
 * Mutable holder that InlineSproutsRanker fills with a surface name and sprout list before
 * building an InlineSproutsSurfaceAndListInfo; both fields start empty.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class SproutsSurfaceBuilder {
    public ImmutableList rankedSprouts;
    public String surfaceName;

    public SproutsSurfaceBuilder() {
        this.rankedSprouts = EmptyLists.EMPTY;
        this.surfaceName = "";
    }
}
