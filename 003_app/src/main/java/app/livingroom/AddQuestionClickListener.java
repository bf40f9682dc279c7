/*
 * Each click raises the presenter's question count and shows the matching question row on the
 * shared form view.
 */
package app.livingroom;

import android.view.View;

/**
 * Shows the lead form's next custom question, up to three; the add button hides once the third
 * shows.
 */
public final class AddQuestionClickListener implements View.OnClickListener {
    public final LeadFormEditorPresenter form;

    public AddQuestionClickListener(LeadFormEditorPresenter form) {
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        LeadFormView formView = LeadFormEditorPresenter.formView;
        // From 0 a click makes 1 and shows question 1; from 2 it makes 3, falls to default and
        // shows question 3.
        switch (++form.state) {
            case 1:
                formView.setCustomQuestionView1Visibility(View.VISIBLE);
                break;
            case 2:
                formView.setCustomQuestionView2Visibility(View.VISIBLE);
                break;
            default:
                formView.setCustomQuestionView3Visibility(View.VISIBLE);
                formView.setAddQuestionButtonVisibility(View.GONE);
                // Pins the count at 3, so further clicks only show question 3 again.
                form.state = 3;
                break;
        }
    }
}
