package app.livingroom;

/**
 * Where a feedback surface or its people list was opened from. The tagging sources open the list
 * to pick someone to mention: the pick goes back to the composer, as an activity result, or to the
 * bottom-sheet dialog that asked for it.
 */
public enum FeedbackSource {
    INLINE_COMMENT,
    COMMENT_COMPOSER,
    ACTIVITY_RESULT,
    BOTTOMSHEET_DIALOG_RESULT,
    COMMENT_UFI_BUTTON;

    public static boolean isTagging(FeedbackSource source) {
        return source == COMMENT_COMPOSER || source == ACTIVITY_RESULT || source == BOTTOMSHEET_DIALOG_RESULT;
    }
}
