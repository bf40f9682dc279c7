package app.livingroom;

/**
 * Collects a page category before it is frozen into a CategoryItem.
 */
public final class CategoryBuilder {
    public String id;
}
