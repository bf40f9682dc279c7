package app.livingroom;

import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A page's like state, posted when it changes and bound into the inline like block. The bundle
 * carries "user_likes" for the block to save and restore.
 */
public class PageLikeEvent implements ComponentEventBase {
    public final String pageId;
    public final boolean hideDivider;
    public GSTModelShape1S0000000 pageModel;
    private final Bundle bundle = new Bundle();

    public PageLikeEvent(String pageId, boolean userLikes, boolean hideDivider) {
        this.pageId = pageId;
        this.hideDivider = hideDivider;
        this.bundle.putBoolean("user_likes", userLikes);
    }

    public final Bundle getBundle() {
        return this.bundle;
    }
}
