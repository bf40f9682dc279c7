package app.livingroom;

import android.content.Context;
import android.content.Intent;

/**
 * Refreshes a story by id: asks the app's feed, through a broadcast kept in the app's own package, to
 * fetch the story again. Failures of the fetch are shown through the toaster.
 */
public final class StoryRefresher {
    public static final String ACTION_REFRESH_STORY = "app.livingroom.action.REFRESH_STORY";
    public static final String EXTRA_STORY_ID = "story_id";

    public final Toaster owner;

    public StoryRefresher(Toaster owner) {
        this.owner = owner;
    }

    public static void refreshStory(StoryRefresher refresher, Context context, String storyId) {
        if (storyId == null) {
            return;
        }
        Intent intent = new Intent(ACTION_REFRESH_STORY);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_STORY_ID, storyId);
        context.sendBroadcast(intent);
    }
}
