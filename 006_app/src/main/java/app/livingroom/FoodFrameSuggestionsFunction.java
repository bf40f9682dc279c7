/*
 * Pairs the fixed primary items with each incoming frame list to make a FoodFrameSuggestions. It
 * returns null when the incoming list is null or empty.
 */
package app.livingroom;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * Function for fetching food frame suggestions.
 */
public final class FoodFrameSuggestionsFunction implements Function {

    public final ImmutableList items;

    public FoodFrameSuggestionsFunction(ImmutableList items) {
        this.items = items;
    }

    @Override
    public final Object apply(Object o) {
        ImmutableList frames = (ImmutableList) o;
        // Returning early here keeps the constructor's secondary-list check from throwing.
        if (ListUtils.isNullOrEmpty(frames)) {
            return null;
        }

        return new FoodFrameSuggestions(items, frames);
    }

}
