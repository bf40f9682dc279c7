/*
 * Holds the services and the mutable paging cursor that PageInfoCallable reads for each request.
 * The constructor resolves the GraphQL client, background executor and device id provider from the
 * injector. It then builds an initial PageInfo tree model, so pageInfo is set before any request
 * reads its end cursor.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GraphServiceModelBuilder;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.graphservice.tree.TreeBuilderJNI;

public final class PageInfoState {
    public final GraphServiceClient graphServiceClient;
    public final BackgroundExecutor2 executor;
    public final DeviceIdProvider deviceIdProvider;
    public Object pageInfo;

    public PageInfoState(InjectorContext injector) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
        this.executor = ExecutorProvider.getBackgroundExecutor(injector);
        this.deviceIdProvider = DeviceIdProvider.getInstance(injector);
        GraphServiceModelBuilder tB =
                (GraphServiceModelBuilder) GraphQLServiceHolder.get().newTreeBuilder("PageInfo", GraphServiceModelBuilder.class, -1227768224);
        tB.setBooleanField(true, 8);
        this.pageInfo = (GraphServiceTreeModel) ((TreeBuilderJNI) tB).getResult(GraphServiceTreeModel.class, -1227768224);
    }
}
