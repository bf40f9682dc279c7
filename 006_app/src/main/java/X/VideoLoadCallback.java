package X;

import com.facebook.graphql.model.GraphQLStory;

/** Hears whether the story of a video, looked up by the video's id, came back. */
public interface VideoLoadCallback {
    void onLoaded(GraphQLStory story);

    void onFailed(Throwable error);
}
