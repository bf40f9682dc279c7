package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Likes or unlikes a page for the viewer: a mutation on the page id, sent through the GraphQL
 * service. The future settles with the service's answer.
 */
public final class PageLikeMutationBuilder implements PageLikeService {
    private final ScopeSnapshot injector;

    public PageLikeMutationBuilder(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    @Override
    public ListenableFuture performLike(boolean like, String pageId) {
        GraphQLQuery2 mutation = new GraphQLQuery2(PageLikeMutationBuilder.class, null, like ? "PageLikeMutation" : "PageUnlikeMutation");
        mutation.putStringArgument("page_id", pageId);
        GraphServiceClient client = ServiceLocator.get(0, 27315, this.injector);
        return GraphServiceClient.toListenableFuture(client.mutate(GraphQLRequestFactory.create(mutation)));
    }
}
