package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * The notifications kept on the device: each notification's story by its id, and the ids the
 * viewer has seen. It is read and written on its own executor.
 */
public final class NotificationDb {
    public final ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    private final Map<String, GraphQLStory> stories = new ConcurrentHashMap<>();
    private final Set<String> seenIds = new HashSet<>();

    public NotificationDb(InjectorLike injector) {
    }

    public final void put(String notificationId, GraphQLStory story) {
        this.stories.put(notificationId, story);
    }

    public final GraphQLStory getStory(String notificationId) {
        return notificationId == null ? null : this.stories.get(notificationId);
    }

    public final synchronized void markSeen(String notificationId) {
        this.seenIds.add(notificationId);
    }

    public final synchronized boolean isSeen(String notificationId) {
        return this.seenIds.contains(notificationId);
    }
}
