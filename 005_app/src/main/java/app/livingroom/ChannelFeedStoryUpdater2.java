/*
 * For each story in an updated batch, looks up the story update service through the data
 * controller's injector and asks it to update that story, passing true. The lookup is repeated for
 * every story.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.Collection;
import java.util.Iterator;

public final class ChannelFeedStoryUpdater2
    implements BatchUpdateListener {
    public final VideoHomeDataController holder;
    public ChannelFeedStoryUpdater2(VideoHomeDataController holder) {
        this.holder = holder;
    }

    @Override
    public void onBatchUpdate(Collection stories) {
        Iterator itr = stories.iterator();
        while (itr.hasNext()) {
            GraphQLStory story = (GraphQLStory) itr.next();
            VideoHomeDataController videoHomeController = this.holder;
            // Each story gets its own trace section. The finally block closes it even when the
            // update throws, so begin and end calls stay paired.
            TraceSection.beginSection(
                "VideoHomeDataController.subscribeToStoryGraphQLUpdates");
            try {
                ((StoryUpdateService) ServiceLocator.getService(
                    6, 16564, videoHomeController.injector))
                        .updateStory(story, true);
            } finally {
                TraceSection.endSection();
            }
        }
    }
}
