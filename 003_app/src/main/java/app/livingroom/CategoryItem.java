package app.livingroom;

/**
 * A page category a new page can be filed under, known by its id.
 */
public final class CategoryItem {
    public final String id;

    public CategoryItem(CategoryBuilder builder) {
        this.id = builder.id;
    }
}
