/*
 * Runs a GraphQL query for one product id within the current game and returns the client's result.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.Callable;

public final class ProductQueryCallable implements Callable {
    public final GameQueryHolder holder;
    public final String productId;

    public ProductQueryCallable(GameQueryHolder holder, String productId) {
        this.holder = holder;
        this.productId = productId;
    }

    @Override
    public final Object call() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(891);
        // The product id is set as a named variable. The game id is put as a numbered argument,
        // read from session state when call runs.
        query.setStringVariable("fb_product_id", this.productId);
        query.putStringArgument(((GameSessionState) ServiceLocator.getService(1, 40969, this.holder.provider)).gameInfo.gameId, 50);
        return ((GraphServiceClient) ServiceLocator.getService(0, 27315, this.holder.provider)).executeQuery(GraphQLRequest.forQuery(query));
    }
}
