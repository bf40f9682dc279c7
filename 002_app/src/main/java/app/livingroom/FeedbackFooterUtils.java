package app.livingroom;

import android.widget.PopupWindow;

/** Takes a feedback footer back to the state it has before any story is bound. */
public final class FeedbackFooterUtils {
    private FeedbackFooterUtils() {
    }

    public static void reset(ReactionsFooterView footerView, CommentSelectionController bottomSheet) {
        footerView.setFooterOffset(0, false);
        PopupWindow dialog = bottomSheet.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        CommentSelectionController.reset(bottomSheet);
    }
}
