package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * The story a StoryFetcher2 fetches: its id, whether a copy of it is cached, the viewer it is
 * fetched for, and the client and injector it is fetched through.
 */
public final class StoryFetchRequest {
    public final Params params;

    public StoryFetchRequest(Params params) {
        this.params = params;
    }

    public static final class Params {
        public final GraphServiceClient queryBuilder;
        public final InjectorLike injector;
        public final String storyId;
        public final boolean hasCachedStory;
        public final ViewerContext viewerContext;

        public Params(InjectorLike injector, String storyId, boolean hasCachedStory, ViewerContext viewerContext) {
            this.queryBuilder = GraphServiceClient.getInstance(injector);
            this.injector = injector;
            this.storyId = storyId;
            this.hasCachedStory = hasCachedStory;
            this.viewerContext = viewerContext;
        }
    }
}
