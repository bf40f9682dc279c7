/*
 * Turns a tap on the view into a submit of the review fragment it was made for.
 */
package app.livingroom;

import android.view.View;

/** The review's submit button. */
public final class ReviewSubmitClickListener implements View.OnClickListener {
    public final LeadGenReviewFragment fragment;

    public ReviewSubmitClickListener(LeadGenReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Same submit that a finished slide triggers.
        LeadGenReviewFragment.submitReview(this.fragment);
    }
}
