package app.livingroom;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The plain colour a story asks to be shown on (binding 33135), given as a colour string among its
 * fields; a story without one, or with one that is no colour, has no solid background.
 */
public final class StoryBackgroundHelper {
    // The story's background colour, read under a key of its own for no file gives it.
    private static final int BACKGROUND_COLOR_KEY = 1287124693;
    private static final int BACKGROUND_COLOR_FIELD = 301;

    public final boolean hasSolidBackground(GraphQLStory story) {
        return getSolidBackground(story) != null;
    }

    public static Drawable getSolidBackground(GraphQLStory story) {
        String color = story == null ? null : story.getString(BACKGROUND_COLOR_KEY, BACKGROUND_COLOR_FIELD);
        if (color == null) {
            return null;
        }
        try {
            return new ColorDrawable(Color.parseColor(color.startsWith("#") ? color : "#" + color));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
