package app.livingroom;

/** A shop product was created or changed. */
public final class ProductMutationEvent implements Event {
    public final Object product;
    public final MutationMethod method;

    public ProductMutationEvent(Object product, MutationMethod method) {
        this.product = product;
        this.method = method;
    }
}
