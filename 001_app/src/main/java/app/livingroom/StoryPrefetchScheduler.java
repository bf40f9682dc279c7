package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Times the delights of the stories in view: a story that stays in view for the delay has its
 * delight dismissed (message 1), and its prompt may follow (message 2). A story leaving view
 * first has its messages taken back by the viewport logger.
 */
public final class StoryPrefetchScheduler {
    private static final long AUTO_DISMISS_DELAY_MS = 3000L;

    public final ScopeSnapshot scope;
    /** The cache ids of the stories whose delight was dismissed. */
    public final Set<String> dismissedStories = Collections.synchronizedSet(new HashSet<>());
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1 && message.obj instanceof GraphQLStory) {
            dismissedStories.add(((GraphQLStory) message.obj).getCacheId());
            return true;
        }
        return false;
    });

    public StoryPrefetchScheduler(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(2, injectorContext);
    }

    /** A story with a cache id whose delight has not been dismissed yet. */
    public static boolean isEligible(StoryPrefetchScheduler scheduler, GraphQLStory story) {
        return story != null && story.getCacheId() != null && !scheduler.dismissedStories.contains(story.getCacheId());
    }

    /** Starts the auto-dismiss delay of the unit's delight, for an eligible story. */
    public void schedule(FeedUnit unit) {
        if (unit instanceof GraphQLStory && isEligible(this, (GraphQLStory) unit)) {
            Message message = this.handler.obtainMessage(1, unit);
            this.handler.sendMessageDelayed(message, AUTO_DISMISS_DELAY_MS);
        }
    }
}
