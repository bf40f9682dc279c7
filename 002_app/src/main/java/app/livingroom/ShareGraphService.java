package app.livingroom;

/** Sends the share sheet's GraphQL mutations, such as sharing a clip of the video. */
public final class ShareGraphService {
    public final GraphServiceClient queryExecutor;

    public static final ShareGraphService create(InjectorContext injectorContext) {
        return new ShareGraphService(GraphServiceClient.getInstance(injectorContext));
    }

    public ShareGraphService(GraphServiceClient queryExecutor) {
        this.queryExecutor = queryExecutor;
    }
}
