/*
 * On any event, runs ProductController.handleNonBoostedPost for the host without checking for a
 * boosted post.
 */
package app.livingroom;

public final class ProductRefreshSubscriber extends EventListenerBase2 {
    public final ProductController host;

    public ProductRefreshSubscriber(ProductController productController) {
        this.host = productController;
    }

    @Override
    public final void onExecute(Event event) {
        ProductController.handleNonBoostedPost(this.host);
    }
}
