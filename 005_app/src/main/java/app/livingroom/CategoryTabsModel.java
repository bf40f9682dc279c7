package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The categories the avatar editor's tab row shows, in order. */
public final class CategoryTabsModel {
    public final ImmutableList categories;

    public CategoryTabsModel(ImmutableList categories) {
        this.categories = categories;
    }
}
