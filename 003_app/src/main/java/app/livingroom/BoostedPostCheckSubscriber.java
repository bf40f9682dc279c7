/*
 * Listens for PlaceholderModelD events and hands control to ProductController.handleNonBoostedPost
 * unless the host's page model marks a boosted post.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BoostedPostCheckSubscriber extends EventSubscriber {
    public ProductController host;

    public BoostedPostCheckSubscriber() {
    }

    public BoostedPostCheckSubscriber(ProductController productController) {
        this();
        this.host = productController;
    }

    @Override
    public final Class getEventType() {
        return PlaceholderModelD.class;
    }

    @Override
    public final void onExecute(Event event) {
        // A null page model counts as not a boosted post, so the handler still runs.
        boolean isBoostedPost = false;
        GSTModelShape1S0000000 pageModel = this.host.builder.pageId;
        // Only the BOOSTED_POST value returned by A4c() skips the handler; every other product
        // value runs it.
        if (pageModel != null && pageModel.A4c() == GraphQLBoostedComponentProduct.BOOSTED_POST) {
            isBoostedPost = true;
        }
        if (!isBoostedPost) {
            ProductController.handleNonBoostedPost(this.host);
        }
    }
}
