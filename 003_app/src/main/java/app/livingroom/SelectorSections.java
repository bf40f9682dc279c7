package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The object selector's list: the objects found for a verb, in the order the search returned
 * them, laid out by layoutManager. Every change is reported to the callback, which redraws.
 */
public final class SelectorSections {
    public final FaqLayoutManager layoutManager;
    public final SectionCallback callback;
    public final Object verb;
    public ImmutableList items = ImmutableList.of();

    public SelectorSections(FaqLayoutManager layoutManager, SectionCallback callback, Object verb) {
        this.layoutManager = layoutManager;
        this.callback = callback;
        this.verb = verb;
    }

    /** Replaces the list, as a new search does. */
    public final void setItems(ImmutableList items) {
        this.items = items;
        this.callback.onSectionsChanged(this);
    }

    /** Adds the next page of the same search after the objects already shown. */
    public final void appendItems(ImmutableList more) {
        setItems(ImmutableList.builder().addAll(this.items).addAll(more).build());
    }
}
