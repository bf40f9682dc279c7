package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Hears a network fetch of feed stories: its start, the stories it brings, and how it ends. */
public interface NetworkStoriesListener {
    void handleNetworkStories(ImmutableList stories, NetworkResponse response, FetchCause loadType);

    void onNetworkRequestStarted(NetworkStartInfo info);

    void onNetworkRequestComplete(NetworkCompleteInfo info);

    void onNetworkRequestError(NetworkErrorInfo info);
}
