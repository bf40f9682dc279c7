package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Whether the admin product screen creates a new product, and the product it saves. */
public final class ProductState {
    public final boolean isNew;
    public Product saved;

    public ProductState(boolean isNew) {
        this.isNew = isNew;
    }

    public final MutationMethod getMutationMethod() {
        return this.isNew ? MutationMethod.CREATE : MutationMethod.EDIT;
    }

    /** A product as the form saves it. */
    public static final class Product extends GraphQLModel {
        public final String name;
        public final String description;
        public final Object price;
        public final ImmutableList photoIds;
        public final boolean featured;

        public Product(String name, String description, Object price, ImmutableList photoIds, boolean featured) {
            super(0, null);
            this.name = name;
            this.description = description;
            this.price = price;
            this.photoIds = photoIds;
            this.featured = featured;
        }
    }
}
