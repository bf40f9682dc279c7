package app.livingroom;

import java.util.EnumMap;

/**
 * Fills a story footer's button states: which of the footer's buttons show.
 */
public final class UfiBindingHelper {
    private UfiBindingHelper() {
    }

    /**
     * Comments show when the story takes them and they are not turned off; share shows unless
     * hidden; send shows for the message button or its share variant.
     */
    public static void bind(boolean commentsDisabled, boolean canComment, boolean shareHidden, boolean saveShown, boolean insightsShown,
            boolean messageEligible, boolean messageShareShown, boolean messageButtonShown, boolean boostShown, EnumMap buttons,
            ViewerContextProvider viewerContextProvider, boolean likeShown, boolean shareShown) {
        buttons.put(ReactionAction.LIKE, likeShown);
        buttons.put(ReactionAction.COMMENT, canComment && !commentsDisabled);
        buttons.put(ReactionAction.SHARE, shareShown && !shareHidden);
        buttons.put(ReactionAction.SEND, messageButtonShown || messageShareShown);
        buttons.put(ReactionAction.SAVE, saveShown);
        buttons.put(ReactionAction.VIEW_INSIGHTS, insightsShown);
        buttons.put(ReactionAction.BOOST_POST, boostShown);
    }
}
