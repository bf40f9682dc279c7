package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.google.common.collect.ImmutableList;

/**
 * The order of the stories in a feed, with the gaps where stories were not fetched.
 */
public interface StoryOrder {
    void insertEdge(ClientFeedUnitEdge edge, int loadType);

    int getServerDistance(String lastWaterfallStoryID);

    void clearGaps(String startCursor, String endCursor);

    ImmutableList<String> getStoryIdsUntilGap();

    ImmutableList<IndexPair> getStoryIndexPairs();

    String getGapCursor();

    boolean isBeforeGap(String topStoryID);

    void removeStoriesFrom(String storyID);

    void setGap(String cursor);

    void clear();
}
