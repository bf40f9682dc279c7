/*
 * Builds the feedback screen from dialogState's prompt model each time startFetch runs, and submit
 * writes the user's choices back into that same DialogStateData. tagBoxes and tagIds are parallel
 * lists filled in one loop, so the box at index i stands for the id at index i, and submit depends
 * on that pairing. After storing the checked ids and any raw text, submit passes control on
 * through controller.advance.
 */
package app.livingroom;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.rapidreporting.model.DialogStateData;

import java.util.ArrayList;
import java.util.List;

/**
 * The report dialog's feedback screen: the prompt's title, one check box a tag, a text box when
 * free text is allowed, a button that sends the chosen tags on and one that closes the dialog.
 */
public final class ReportFetchView extends LinearLayout {
    public final DialogStateData dialogState;
    private final RapidReportingDialogController controller;
    private final boolean rawTextEnabled;
    private final List<CheckBox> tagBoxes = new ArrayList<>();
    private final List<String> tagIds = new ArrayList<>();
    private EditText rawTextView;

    public ReportFetchView(Context context, DialogStateData dialogState, RapidReportingDialogController controller, boolean rawTextEnabled) {
        super(context);
        this.dialogState = dialogState;
        this.controller = controller;
        this.rawTextEnabled = rawTextEnabled;
        setOrientation(LinearLayout.VERTICAL);
    }

    /** Reads the tags of the dialog's prompt into rows, checking the ones already chosen. */
    public final void startFetch() {
        // Clearing the views and both lists first lets startFetch run again without duplicating
        // rows or shifting the box-to-id pairing.
        removeAllViews();
        this.tagBoxes.clear();
        this.tagIds.clear();
        GSTModelShape1S0000000 prompt = this.dialogState.mPromptModel;
        // Without a prompt the view stays empty, with no boxes, text box or buttons, so nothing
        // can be submitted.
        if (prompt == null) {
            return;
        }
        GSTModelShape1S0000000 title = prompt.getModel(110371416, GSTModelShape1S0000000.class, 721759607);
        if (title != null) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title.A8i(508));
            addView(titleView);
        }
        // Each tag's A8i(508) value is its label and its A8i(231) value is its id. A box starts
        // checked when that id is already in getSelectedTags.
        for (GSTModelShape1S0000000 tag : (List<GSTModelShape1S0000000>) prompt.getModelList(3552281, GSTModelShape1S0000000.class, 3552281)) {
            CheckBox box = new CheckBox(getContext());
            box.setText(tag.A8i(508));
            box.setChecked(this.dialogState.getSelectedTags().contains(tag.A8i(231)));
            this.tagBoxes.add(box);
            this.tagIds.add(tag.A8i(231));
            addView(box);
        }
        // When raw text is disabled, rawTextView stays null, and submit skips the text on that
        // basis.
        if (this.rawTextEnabled) {
            this.rawTextView = new EditText(getContext());
            this.rawTextView.setText(this.dialogState.mRawText);
            addView(this.rawTextView);
        }
        Button nextButton = new Button(getContext());
        nextButton.setText(android.R.string.ok);
        nextButton.setOnClickListener(view -> submit());
        addView(nextButton);
        Button closeButton = new Button(getContext());
        closeButton.setText(android.R.string.cancel);
        closeButton.setOnClickListener(new DialogDismissClickListener(this, this.controller));
        addView(closeButton);
    }

    private void submit() {
        List<String> selectedTags = this.dialogState.getSelectedTags();
        // The selected list is cleared and refilled in place, in row order. For example, boxes
        // [on, off, on] with ids [a, b, c] leave [a, c].
        selectedTags.clear();
        for (int i = 0; i < this.tagBoxes.size(); i++) {
            if (this.tagBoxes.get(i).isChecked()) {
                selectedTags.add(this.tagIds.get(i));
            }
        }
        if (this.rawTextView != null) {
            this.dialogState.mRawText = this.rawTextView.getText().toString();
        }
        // Called only after the selections and text are stored, so the next step sees them.
        this.controller.advance();
    }
}
