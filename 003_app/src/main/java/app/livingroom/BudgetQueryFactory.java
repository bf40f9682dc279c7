package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Makes the queries for a boost's budget recommendations: count recommendations around budget (the
 * amount as the server writes it, or null for the server's own choice).
 */
public final class BudgetQueryFactory {
    /** The count that asks for the one recommendation of a typed amount. */
    public static final int SINGLE_RECOMMENDATION = 1;

    private final GraphServiceClient graphServiceClient;

    public BudgetQueryFactory(GraphServiceClient graphServiceClient) {
        this.graphServiceClient = graphServiceClient;
    }

    /** The recommendations' model once fetched; refresh skips cached answers. */
    public final ListenableFuture create(AdInterfacesBoostedComponentDataModel model, String budget, int count, boolean refresh) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(22);
        GSTModelShape1S0000000 component = model.boostedComponent;
        query.A0H(component != null && component.A8h(5) != null ? GSTModelShape1S0000000.A3O((PrivacyOptionSource) component.A8h(5), 22) : null, 3);
        query.A0H(model.pageId, 79);
        query.A0H(model.promotionId, 113);
        query.putStringVariable("budget", budget);
        query.putNamedInt("count", count);
        query.putNamedBoolean("refresh", refresh);
        return FutureChain.transform(this.graphServiceClient.execute(GraphQLRequest.of(query)), new ResponseMapper(), ExecutorFactory2.getExecutor());
    }
}
