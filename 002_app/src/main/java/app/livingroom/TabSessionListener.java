package app.livingroom;

import com.facebook.composer.publish.common.PendingStory;

/**
 * A reaction tab attached to a session; hears of a story posted while it was away when it
 * attaches again.
 */
public interface TabSessionListener {
    void onStoryPosted(String pendingStoryId, PendingStory story);
}
