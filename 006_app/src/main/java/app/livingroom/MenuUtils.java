package app.livingroom;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;

/** What story menus share (binding 17104): putting a story's link on the clipboard. */
public final class MenuUtils {
    public MenuUtils(InjectorLike injector) {
    }

    /** Copies the story's link; false when it has none. */
    public final boolean copyLink(Context context, GraphQLStory story) {
        String link = StoryUtil.getShareUrl(story);
        if (link == null) {
            return false;
        }
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(link, link));
        return true;
    }
}
