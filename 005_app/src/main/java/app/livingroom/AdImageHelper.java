package app.livingroom;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The images of ad break cards: what stands in for an ad's image while it loads or when it may
 * not be shown.
 */
public final class AdImageHelper {

    private AdImageHelper() {
    }

    /** A plain light gray, the size of whatever it backs. */
    public static Drawable getPlaceholder(GraphQLStory story) {
        return new ColorDrawable(Color.LTGRAY);
    }

    /** The story's media was flagged, so only the placeholder shows in place of its image. */
    public static boolean isFlagged(GraphQLStory story) {
        GraphQLMedia media = FeedUnitExtractor.getMedia(story);
        return media != null && media.isFlagged();
    }
}
