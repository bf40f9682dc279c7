/*
 * Holds everything a failed review delete needs, as final fields set once in the constructor: the
 * controller whose logger and toaster report the failure, the dialog to dismiss, a context, and
 * the ids of the review and its page.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;

/** A failed review delete: the dialog goes, the failure is logged and toasted. */
public final class ReviewDeleteFailureHandler extends ServiceFailureHandler {
    public final ReviewDeleteController controller;
    public final Dialog dialog;
    public final Context context;
    public final String reviewId;
    public final String pageId;

    public ReviewDeleteFailureHandler(ReviewDeleteController controller, Dialog dialog, Context context, String reviewId, String pageId) {
        this.controller = controller;
        this.dialog = dialog;
        this.context = context;
        this.reviewId = reviewId;
        this.pageId = pageId;
    }
}
