/*
 * A Callable that looks up a notification's story by id in NotificationDb and returns it, or null
 * when there is none, marking the id seen on the way when markSeen is set.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.concurrent.Callable;

/** Reads one notification's story from the notification database, marking it seen when asked. */
public final class NotificationQuery implements Callable<GraphQLStory> {
    public final NotificationDb db;
    public final String notificationId;
    public final boolean markSeen;

    public NotificationQuery(NotificationDb db, String notificationId, boolean markSeen) {
        this.db = db;
        this.notificationId = notificationId;
        this.markSeen = markSeen;
    }

    @Override
    public final GraphQLStory call() {
        GraphQLStory story = this.db.getStory(this.notificationId);
        // Only a found story marks the id seen; an unknown or null id returns null and leaves the
        // seen set as it was.
        if (story != null && this.markSeen) {
            this.db.markSeen(this.notificationId);
        }
        return story;
    }
}
