package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Sends a story with a message to a thread, after a delay in which the send can still be taken
 * back, and keeps each thread's send state for the rows that show it.
 */
public final class DraftSender {
    public final InjectorLike injector;
    /** Runs the delayed sends; what it schedules comes back as a ScheduledSend. */
    public final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1) {
        @Override
        protected <V> RunnableScheduledFuture<V> decorateTask(Runnable runnable, RunnableScheduledFuture<V> task) {
            return (RunnableScheduledFuture) new ScheduledSend((RunnableScheduledFuture) task);
        }
    };
    public final Map<ThreadKey, Integer> sendStates = new ConcurrentHashMap<>();
    public final Map<ThreadKey, ScheduledSend> pendingSends = new ConcurrentHashMap<>();

    public DraftSender(InjectorLike injector) {
        this.injector = injector;
    }

    /** Records the state of the send to key (ONE scheduled, TWO sent) and the send still waiting. */
    public static void trackSend(DraftSender sender, ThreadKey key, Integer state, ScheduledSend send) {
        sender.sendStates.put(key, state);
        if (send != null) {
            sender.pendingSends.put(key, send);
        } else {
            sender.pendingSends.remove(key);
        }
    }

    public final boolean isSent(ThreadKey key) {
        return key != null && this.sendStates.containsKey(key);
    }

    /** Sends the message with the story to the thread now. */
    public final void send(ThreadKey key, GraphQLStory story, Integer episodeNumber, String message) {
        GraphQLQuery2 mutation = new GraphQLQuery2(null, null, "SendStoryToThreadMutation");
        mutation.putString("thread_id", String.valueOf(key.isOneToOne() ? key.otherUserFbid : key.threadFbid));
        mutation.putString("story_id", story != null ? story.getId() : null);
        mutation.putString("message", message);
        mutation.putString("episode_number", String.valueOf(episodeNumber));
        GraphServiceClient.getInstance(this.injector).mutate(new GraphQLRequest(mutation));
        trackSend(this, key, MediaItemType.TWO, null);
    }
}
