/*
 * Swaps updated stories into the ad-gap controller's item list as batches arrive. For each
 * incoming story with an id, it replaces the first story item with the same id, using a new item
 * built from withStory. It then moves that entry in the seen-key set from the old story's key to
 * the new one. After the whole batch, it asks the feed view to redraw once if anything was
 * replaced.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

import java.util.Collection;

public final class ChannelFeedStoryUpdater implements BatchUpdateListener {
    public final ChannelFeedRootView rootView;

    public ChannelFeedStoryUpdater(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final void onBatchUpdate(Collection stories) {
        boolean updated = false;
        // An unchecked cast: an element that is not a GraphQLStory throws ClassCastException when
        // the loop reaches it.
        for (GraphQLStory story : (Collection<GraphQLStory>) stories) {
            ChannelFeedAdGapController gapController =
                    (ChannelFeedAdGapController)
                            ServiceLocator.getService(1, 32773, rootView.injectionContext);
            String storyId = story.AsJ();
            boolean replaced = false;
            // Stories without an id are skipped and cannot mark the batch as updated.
            if (storyId != null) {
                // Replace the first story item with the same id and refresh its key.
                synchronized (gapController.items) {
                    for (int i = 0; i < gapController.items.size(); i++) {
                        FeedProps props = ((ChannelFeedItem) gapController.items.get(i)).props;
                        FeedUnit feedUnit = (FeedUnit) props.feedUnit;
                        if ("Story".equals(feedUnit.getTypeName())) {
                            GraphQLStory existing = (GraphQLStory) feedUnit;
                            String existingId = existing.AsJ();
                            if (existingId != null && existingId.equals(storyId)) {
                                // The old key is removed before the new one is added, so when both
                                // keys are equal the key ends up present rather than dropped.
                                gapController.items.set(
                                        i, new ChannelFeedItem(props.withStory(story), true, false));
                                gapController.seenStoryIds.remove(StoryKeyUtils.getStoryKey(existing));
                                String key = StoryKeyUtils.getStoryKey(story);
                                if (key != null) {
                                    gapController.seenStoryIds.add(key);
                                }
                                replaced = true;
                                break;
                            }
                        }
                    }
                }
            }
            // Once any story matches, updated stays true for the rest of the batch.
            updated = replaced | updated;
        }

        // One notifyDataChanged per batch rather than per story; nothing is redrawn when no story
        // matched.
        if (updated) {
            this.rootView.feedView.notifyDataChanged();
        }
    }
}
