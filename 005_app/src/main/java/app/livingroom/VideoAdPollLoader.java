package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Loads the polls of a video from the polls server. No polls server is reached here: every video
 * answers with no polls.
 */
public class VideoAdPollLoader {
    public void load(String videoId, PollFetchCallback callback) {
        callback.onSuccess(ImmutableList.of());
    }
}
