package app.livingroom;

/** Finishes the admin product screen once the product it waits for was saved. */
public final class ProductMutationSubscriber extends VideoPlayerEventSubscriber {
    public final AdminProductFragment fragment;

    public ProductMutationSubscriber(AdminProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Class getEventClass() {
        return ProductMutationEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        ProductMutationEvent mutation = (ProductMutationEvent) event;
        AdminProductFragment.finishWithResult(this.fragment, mutation.product, mutation.method);
    }
}
