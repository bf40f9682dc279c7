/*
 * Turns a GraphQL result into the feedback value for one boosted product, choosing the path
 * through the result by the product given at construction. The event and post products each walk
 * two nested models. Every other product walks three models and then takes the first element of a
 * list. Whenever the result or any step along the path is missing, it logs a failure through the
 * FeedbackLoader's logger and returns null, so callers must accept a null output.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class AudienceFeedbackFunction implements Function {
    public final FeedbackLoader feedbackLoader;
    public final GraphQLBoostedComponentProduct product;

    public AudienceFeedbackFunction(FeedbackLoader feedbackLoader, GraphQLBoostedComponentProduct graphQLBoostedComponentProduct) {
        this.feedbackLoader = feedbackLoader;
        this.product = graphQLBoostedComponentProduct;
    }

    @Override
    public final Object apply(Object input) {
        GraphQLBoostedComponentProduct product = this.product;
        GSTModelShape1S0000000 feedbackModel;
        if (product == GraphQLBoostedComponentProduct.BOOSTED_EVENT) {
            FeedbackLoader loader = this.feedbackLoader;
            GraphQLResult result = (GraphQLResult) input;
            // A null result, a null value or a null model at either step all fall through to the
            // same log-and-return-null tail below.
            if (result != null) {
                // The input must be a ReactionDataResult, because the value is read through that
                // cast; any other type throws ClassCastException.
                Object data = ((ReactionDataResult) (Object) result).value;
                if (data != null) {
                    GraphQLModel root = (GSTModelShape1S0000000) data;
                    Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                    GraphQLModel node = root.A4K(3386882, modelClass, -1729417008);
                    if (node != null) {
                        feedbackModel = node.A4K(509985551, modelClass, 1885672201);
                        if (feedbackModel != null) {
                            // On success it returns A8R(124) of the innermost model without
                            // logging.
                            return feedbackModel.A8R(124);
                        }
                    }
                }
            }
            AdInterfacesLogger logger = loader.logger;
            String productName = String.valueOf(product);
            // The message names the event query and the product.
            logger.logClassMessage(FeedbackLoader.class, "fetchEventAudienceFeedbackQuery failed for product " + productName);
            return null;
        }
        // Same shape as the event branch. Only the last argument of the first step, the key of the
        // second step and the query named in the log differ.
        if (product == GraphQLBoostedComponentProduct.BOOSTED_POST) {
            FeedbackLoader loader = this.feedbackLoader;
            GraphQLResult result = (GraphQLResult) input;
            if (result != null) {
                Object data = ((ReactionDataResult) (Object) result).value;
                if (data != null) {
                    GraphQLModel root = (GSTModelShape1S0000000) data;
                    Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                    GraphQLModel node = root.A4K(3386882, modelClass, 1739130699);
                    if (node != null) {
                        feedbackModel = node.A4K(714215497, modelClass, 1885672201);
                        if (feedbackModel != null) {
                            return feedbackModel.A8R(124);
                        }
                    }
                }
            }
            AdInterfacesLogger logger = loader.logger;
            String productName = String.valueOf(product);
            logger.logClassMessage(FeedbackLoader.class, "fetchPostAudienceFeedbackQuery failed for product " + productName);
            return null;
        }
        // Every product other than event and post takes this path, including a null product, which
        // String.valueOf later prints as "null".
        FeedbackLoader loader = this.feedbackLoader;
        GraphQLResult result = (GraphQLResult) input;
        if (result != null) {
            Object data = ((ReactionDataResult) (Object) result).value;
            if (data != null) {
                GraphQLModel root = (GSTModelShape1S0000000) data;
                Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                GraphQLModel node = root.A4K(3386882, modelClass, 1740771549);
                if (node != null) {
                    GraphQLModel boostedNode = node.A4K(687788958, modelClass, -777590416);
                    if (boostedNode != null) {
                        GraphQLModel audienceNode = boostedNode.A4K(-1911091003, modelClass, -871976743);
                        if (audienceNode != null) {
                            ImmutableList list = audienceNode.A4N(96356950, modelClass, 1897121486);
                            // Only the list's first element is used, and an empty list counts as a
                            // failure and is logged.
                            if (!list.isEmpty()) {
                                // The first element is read with the same key the top-level step
                                // used, 3386882, and then A8R(124) is returned as in the other
                                // branches.
                                feedbackModel = ((GSTModelShape1S0000000) list.get(0))
                                        .A4K(3386882, GSTModelShape1S0000000.class, 1885672201);
                                if (feedbackModel != null) {
                                    return feedbackModel.A8R(124);
                                }
                            }
                        }
                    }
                }
            }
        }
        AdInterfacesLogger logger = loader.logger;
        String productName = String.valueOf(product);
        logger.logClassMessage(FeedbackLoader.class, "fetchPageAudienceFeedbackQuery failed for product " + productName);
        return null;
    }
}
