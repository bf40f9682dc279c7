package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The effect categories a fetch returned. */
public final class CategoriesResult {
    public final ImmutableList categories;

    /** Where the categories came from; null when the fetch did not say. */
    public final FetchRequestKind source;

    public CategoriesResult(ImmutableList categories) {
        this(categories, null);
    }

    public CategoriesResult(ImmutableList categories, FetchRequestKind source) {
        this.categories = categories;
        this.source = source;
    }

    public final FetchRequestKind getSource() {
        return this.source;
    }
}
