package app.livingroom;

/**
 * A page category a new page can be filed under, known by its id.
 */
public final class CategoryItem {
    public final String id;

    public CategoryItem(CategoryBuilder builder) {
        this.id = builder.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItem)) {
            return false;
        }
        return id != null && id.equals(((CategoryItem) obj).id);
    }

    @Override
    public final int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
