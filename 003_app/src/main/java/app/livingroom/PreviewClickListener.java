/*
 * On click, reads the lead form view's checkboxes and custom question fields, joins the chosen
 * questions with newlines, and shows them in a dialog with a single OK button.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.view.View;

/**
 * Previews the lead form: a dialog titled with the form's name lists the questions it will ask,
 * the checked contact fields first, then the custom questions.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final LeadFormEditorPresenter form;

    public PreviewClickListener(LeadFormEditorPresenter form) {
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        // The form view comes from a static field of the presenter.
        LeadFormView formView = LeadFormEditorPresenter.formView;
        StringBuilder questions = new StringBuilder();
        appendIf(questions, formView.fullNameCheckbox.isChecked(), "FULL_NAME");
        appendIf(questions, formView.phoneCheckbox.isChecked(), "PHONE");
        appendIf(questions, formView.emailCheckbox.isChecked(), "EMAIL");
        appendIf(questions, formView.streetAddressCheckbox.isChecked(), "STREET_ADDRESS");
        // A custom question counts only while its view is VISIBLE; INVISIBLE and GONE both leave
        // it out.
        appendIf(questions, formView.customQuestion1View.getVisibility() == View.VISIBLE, formView.getQuestion1Text());
        appendIf(questions, formView.customQuestion2View.getVisibility() == View.VISIBLE, formView.getQuestion2Text());
        appendIf(questions, formView.customQuestion3View.getVisibility() == View.VISIBLE, formView.getQuestion3Text());
        new AlertDialog.Builder(view.getContext())
                .setTitle(formView.getFormNameText())
                .setMessage(questions.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Example: with name and email checked and only question 2 visible, holding "Budget?", the
     * message is "FULL_NAME\nEMAIL\nBudget?".
     */
    private static void appendIf(StringBuilder questions, boolean shown, String question) {
        // Null or empty question text is skipped even when shown, so no blank lines appear.
        if (shown && !StringUtil.isNullOrEmpty(question)) {
            // A newline goes only between entries, never at the end; with nothing chosen, the
            // message is empty.
            if (questions.length() > 0) {
                questions.append('\n');
            }
            questions.append(question);
        }
    }
}
