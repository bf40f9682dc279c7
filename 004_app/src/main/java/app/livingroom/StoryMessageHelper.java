/*
 * Writes a debug log line with the id of a story that has no message; a null story throws.
 */
package app.livingroom;

import android.util.Log;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryMessageHelper {
    public static void onMissingMessage(GraphQLStory story) {
        Log.d("StoryMessageHelper", "Story without a message: " + story.getId());
    }
}
