package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The model of a list row: its text and items, the row's look, and how the list tells rows apart
 * and merges them.
 */
public final class ListItemModel implements ComponentModel2 {
    public final long duration;
    public final Diffable diffable;
    public final Mergeable mergeable;
    public final Matchable matchable;
    public final ImmutableList items;
    public final ViewStyle viewStyle;
    public final CharSequence text;

    public ListItemModel(long duration, Diffable diffable, Mergeable mergeable, Matchable matchable, ImmutableList items, ViewStyle viewStyle, CharSequence text) {
        this.duration = duration;
        this.diffable = diffable;
        this.mergeable = mergeable;
        this.matchable = matchable;
        this.items = items;
        this.viewStyle = viewStyle;
        this.text = text;
    }
}
