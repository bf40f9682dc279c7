/*
 * Immutable value holding the media shown as frames (primary) and the inspirations offered with
 * them (secondary). The constructor requires both lists to be non-empty, which lets the component
 * read the first element of each. It always reports itself blocking and retryable with the food
 * frame reason. equals and hashCode both use the two lists.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Represents the state for the food frame suggestions screen.
 */
public final class FoodFrameSuggestions implements PhotoAccessState {

    /**
     * Items that should be displayed in the primary position
     */
    public final ImmutableList primaryItems;

    /**
     * Items that are secondary (eg. frames)
     */
    public final ImmutableList secondaryItems;

    public FoodFrameSuggestions(
            ImmutableList primaryItems,
            ImmutableList secondaryItems) {
        // A failed check throws IllegalArgumentException before either field is assigned.
        Preconditions.checkArgument(ListUtils.isNotEmpty(primaryItems));
        Preconditions.checkArgument(ListUtils.isNotEmpty(secondaryItems));
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
    }

    @Override
    public final boolean isBlocking() {
        return true;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public final CreativeLabUnitType getReason() {
        return CreativeLabUnitType.FOOD_FRAME_SUGGESTIONS;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        FoodFrameSuggestions second = (FoodFrameSuggestions) other;
        return secondaryItems.equals(second.secondaryItems)
                && primaryItems.equals(second.primaryItems);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal instances always hash equally.
        return (secondaryItems.hashCode() * 31) + primaryItems.hashCode();
    }

}
