package X;

import android.view.ViewTreeObserver;

import app.livingroom.PopoverWindow;

import java.util.List;

/**
 * Runs the universal feedback popover: star rating, then details, then the closing page. The
 * rating and the description go to the callback when the details are sent.
 */
public final class UniversalFeedbackUIController {
    /** Takes the feedback the viewer sent. */
    public interface Callback {
        void onFeedbackSubmitted(int rating, String description);
    }

    public PopoverWindow popover;
    public List pages;
    public FeedbackDetailsPage detailsPage;
    public Callback callback;
    public int rating;
    /** Keeps the popover at its anchor when the layout under it changes, as when the keyboard opens. */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
        if (this.popover != null && this.popover.isShowing()) {
            this.popover.refreshPosition();
        }
    };

    public static void setPages(UniversalFeedbackUIController controller, List pages) {
        controller.pages = pages;
        controller.rating = 0;
    }

    public final void onRatingSelected(int rating) {
        this.rating = rating;
        this.detailsPage.setRating(rating);
        this.popover.showNext();
    }

    public final void onDetailsSubmitted(String description) {
        if (this.callback != null) {
            this.callback.onFeedbackSubmitted(this.rating, description);
        }
        this.popover.showNext();
    }

    public final void dismiss() {
        this.popover.dismiss();
    }
}
