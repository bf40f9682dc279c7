package app.livingroom;

import com.facebook.graphql.model.GraphQLVideo;
import com.google.common.util.concurrent.FutureCallback;

/** Fetches the story of a video by the video's id, for the players that open a story from a video link. */
public final class VideoStoryFetcher {
    public final ScopeSnapshot scope;

    public VideoStoryFetcher(InjectorLike injector) {
        this.scope = new ScopeSnapshot(5, injector);
    }

    /** The callback gets the video's story, or null when the video has none. */
    public final void fetchStory(String videoId, FutureCallback callback) {
        VideoFetcher videoFetcher = (VideoFetcher) ServiceLocator.getService(4, 16635, this.scope);
        videoFetcher.fetch(videoFetcher.buildRequest(videoId, CachePolicy4.DEFAULT), new ResultCallback6() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result instanceof GraphQLVideo ? ((GraphQLVideo) result).getStory() : null);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }
}
