package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The effect categories a fetch returned. */
public final class CategoriesResult {
    public final ImmutableList categories;

    public CategoriesResult(ImmutableList categories) {
        this.categories = categories;
    }
}
