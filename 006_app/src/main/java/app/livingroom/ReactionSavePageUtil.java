package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Whether a reaction unit's save action can save its page. */
public final class ReactionSavePageUtil {
    private ReactionSavePageUtil() {
    }

    /** A page can be saved when there is one, with an id, that the viewer hasn't saved yet. */
    public static boolean isSavable(GSTModelShape1S0000000 page) {
        return page != null
                && page.getStringValue("id".hashCode()) != null
                && !page.getBooleanValue("viewer_has_saved".hashCode());
    }
}
