package app.livingroom;

import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

/**
 * Hears reporting-state changes for one notification: the notification key and the story it
 * reports on.
 */
public final class ReportingStateListener {
    public final String key;
    public final GraphServiceTreeModel storyModel;

    public ReportingStateListener(String key, GraphServiceTreeModel storyModel) {
        this.key = key;
        this.storyModel = storyModel;
    }
}
