package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Turns the admin product form into the product model that is saved. */
public final class ProductDataHelper {
    public final InjectorLike injector;

    public ProductDataHelper(InjectorLike injector) {
        this.injector = injector;
    }

    /** The product's name, description, price and photo ids, as the form holds them. */
    public final ProductState.Product buildProduct(String name, String description, Object price, ImmutableList photoIds, boolean featured) {
        return new ProductState.Product(name, description, price, photoIds, featured);
    }
}
