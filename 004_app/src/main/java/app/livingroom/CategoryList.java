package app.livingroom;

import java.util.ArrayList;

/**
 * Wraps a list of categories; the list is stored as given, without copying.
 */
public final class CategoryList {
    public final ArrayList categories;

    public CategoryList(ArrayList categories) {
        this.categories = categories;
    }
}
