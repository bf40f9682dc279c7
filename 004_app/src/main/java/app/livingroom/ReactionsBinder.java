package app.livingroom;

/** Undoes what ReactionsFooterUtil.bind did to a reactions footer. */
public final class ReactionsBinder {
    private ReactionsBinder() {
    }

    /** Drops the footer's buttons and closes a reactions dock they may have opened. */
    public static void unbind(ReactionsFooterView view, CommentSelectionController commentSelectionController) {
        view.contentContainer.removeAllViews();
        CommentSelectionController.reset(commentSelectionController);
    }
}
