package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Receives the story cards made for a published post, or the failure to make them. */
public interface PublishListener {
    void onStoryCardsResult(String requestId, ImmutableList storyCards);

    void onStoryCardsFailure(String requestId);
}
