package app.livingroom;

import android.view.View;

/** The review's edit label: closes the review so the answers can be edited in the form. */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final LeadGenReviewFragment fragment;

    public PrivacyPolicyClickListener(LeadGenReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.logger.logEvent("click_edit_on_review_screen");
        this.fragment.dialog.dismiss();
    }
}
