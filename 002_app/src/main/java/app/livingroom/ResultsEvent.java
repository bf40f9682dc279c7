package app.livingroom;

import com.google.common.collect.ImmutableList;

/** A change of shown typeahead results: the items that changed. */
public final class ResultsEvent {
    public final ImmutableList items;

    public ResultsEvent(ImmutableList items) {
        this.items = items;
    }
}
