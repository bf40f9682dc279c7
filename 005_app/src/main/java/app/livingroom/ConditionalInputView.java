/*
 * bindInfoField builds one drop-down per question and refreshConditionals fills them. A user pick
 * copies every drop-down's text into conditionalValues and refreshes, so lower levels are refilled
 * from the branch just chosen. setInputValue walks the same answer tree to split a saved string
 * into one text per level, and getInputValue joins the current picks.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * A form field answered through follow-up questions: one drop-down per conditional question, each
 * offering the answers that the picks above it allow (the field's conditional answers form a tree,
 * one level per question). conditionalKeys are the questions' keys, in order.
 */
public final class ConditionalInputView extends LinearLayout implements LeadGenInputView {
    public final List<String> conditionalKeys = new ArrayList<>();
    /** The number of conditional questions. */
    public int count;
    /**
     * One drop-down per question, at the same index as its key in conditionalKeys.
     */
    private final List<Spinner> spinners = new ArrayList<>();
    /**
     * The wanted answer text per level. It may be shorter than spinners; levels without a value
     * get no explicit selection.
     */
    private List<String> conditionalValues = new ArrayList<>();
    private InputFieldInfo boundInfoField;
    private String prefillValue = "";
    private final TextView questionView;
    private final TextView errorView;
    private boolean hasError;
    /**
     * True while refreshConditionals refills the drop-downs, so selection callbacks raised by that
     * refill do not start another refresh.
     */
    private boolean refreshing;

    public ConditionalInputView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.questionView = new TextView(context);
        addView(this.questionView);
        this.errorView = new TextView(context);
        this.errorView.setVisibility(GONE);
        addView(this.errorView);
    }

    @Override
    public final void bindInfoField(InputFieldInfo fieldData, LeadGenLinkDetails linkDetails, int position) {
        this.boundInfoField = fieldData;
        // Only the old drop-downs are removed; the question and error views stay as the first and
        // last children.
        for (Spinner spinner : spinners) {
            removeView(spinner);
        }
        spinners.clear();
        conditionalKeys.clear();
        // A null field leaves no drop-downs and skips the refresh; the stored values are kept.
        if (fieldData == null) {
            count = 0;
            return;
        }
        questionView.setText(fieldData.label);
        ImmutableList<AnswerOption> questions = fieldData.conditionalQuestions != null ? fieldData.conditionalQuestions : ImmutableList.<AnswerOption>of();
        for (AnswerOption question : questions) {
            conditionalKeys.add(question.value);
            Spinner spinner = new Spinner(getContext());
            spinner.setPrompt(question.label);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int itemPosition, long id) {
                    // The refill rebuilds every adapter, so lower levels follow the new branch,
                    // and a lower text missing from that branch is not selected again.
                    if (!refreshing) {
                        conditionalValues = currentPicks();
                        refreshConditionals();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            spinners.add(spinner);
            // Inserting before the last child, the error view, places the drop-downs between the
            // question and the error, in question order.
            addView(spinner, getChildCount() - 1);
        }
        count = spinners.size();
        refreshConditionals();
    }

    /** The values to pick, one per conditional key in order; refreshConditionals applies them. */
    public final void setConditionalValues(List<String> values) {
        this.conditionalValues = new ArrayList<>(values);
    }

    /** Fills each drop-down with the answers the picks above it allow, picking the stored values. */
    public final void refreshConditionals() {
        refreshing = true;
        List<ChoiceOption> options = boundInfoField != null && boundInfoField.conditionalAnswers != null ? boundInfoField.conditionalAnswers : ImmutableList.<ChoiceOption>of();
        // Each level offers the children of the option chosen above it: the stored value if it is
        // found, otherwise the first option. With answers A(X, Y) and B(Z) and values [B, Z],
        // drop-down 0 shows A and B and selects B, then drop-down 1 shows Z and selects it. With
        // no values it follows A and shows X and Y. An empty level leaves every level below it
        // empty.
        for (int i = 0; i < spinners.size(); i++) {
            List<String> texts = new ArrayList<>();
            for (ChoiceOption option : options) {
                texts.add(option.text);
            }
            Spinner spinner = spinners.get(i);
            spinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, texts));
            String wanted = i < conditionalValues.size() ? conditionalValues.get(i) : null;
            int picked = wanted != null ? texts.indexOf(wanted) : -1;
            if (picked >= 0) {
                spinner.setSelection(picked);
            }
            ChoiceOption chosen = picked >= 0 ? options.get(picked) : (options.isEmpty() ? null : options.get(0));
            options = chosen != null && chosen.children != null ? chosen.children : ImmutableList.<ChoiceOption>of();
        }
        refreshing = false;
    }

    /** Whether the question at index has an answer picked. */
    public final boolean isValidAt(int index) {
        // An index at or past the number of drop-downs gives false instead of failing.
        return index < spinners.size() && spinners.get(index).getSelectedItem() != null;
    }

    private List<String> currentPicks() {
        List<String> picks = new ArrayList<>();
        for (Spinner spinner : spinners) {
            Object selected = spinner.getSelectedItem();
            // A drop-down with nothing selected adds null, which keeps the picks aligned with the
            // questions.
            picks.add(selected != null ? selected.toString() : null);
        }
        return picks;
    }

    @Override
    public final void clearError() {
        hasError = false;
        errorView.setVisibility(GONE);
    }

    @Override
    public final void registerListeners() {
    }

    @Override
    public final void showError() {
        hasError = true;
        errorView.setVisibility(VISIBLE);
    }

    @Override
    public final boolean hasError() {
        return hasError;
    }

    /** Shown as the error message of the field. */
    @Override
    public final void setPrefillValue(String prefillValue) {
        // Null becomes empty. The text stays in the hidden error view until showError makes it
        // visible.
        this.prefillValue = prefillValue == null ? "" : prefillValue;
        errorView.setText(this.prefillValue);
    }

    @Override
    public final void resetField() {
        // With no stored values, each level is filled by following the first option of the level
        // above.
        conditionalValues = new ArrayList<>();
        refreshConditionals();
        clearError();
    }

    @Override
    public final InputFieldInfo getBoundedInfoFieldData() {
        return boundInfoField;
    }

    /** The picked answers, in question order and space separated. */
    @Override
    public final String getInputValue() {
        List<String> picks = new ArrayList<>();
        for (String pick : currentPicks()) {
            // Unanswered questions are dropped, so the picks [B, null] give just B.
            if (pick != null) {
                picks.add(pick);
            }
        }
        return TextUtils.join(" ", picks);
    }

    @Override
    public final String getPrefillValue() {
        return prefillValue;
    }

    /** Picks the answers of the space-separated value, one per question. */
    @Override
    public final void setInputValue(String inputValue) {
        // Null leaves the current values and drop-downs as they are.
        if (inputValue == null) {
            return;
        }
        List<String> values = new ArrayList<>();
        List<ChoiceOption> options = boundInfoField != null && boundInfoField.conditionalAnswers != null ? boundInfoField.conditionalAnswers : ImmutableList.<ChoiceOption>of();
        String rest = inputValue;
        while (!rest.isEmpty()) {
            ChoiceOption match = null;
            for (ChoiceOption option : options) {
                String text = option.text;
                // The longest option text that equals all of rest, or is followed by a space,
                // wins, so answers that contain spaces survive. With New and New York offered, New
                // York City yields New York and leaves City.
                if (text != null && (rest.equals(text) || rest.startsWith(text + " "))
                        && (match == null || text.length() > match.text.length())) {
                    match = option;
                }
            }
            String value;
            if (match != null) {
                value = match.text;
            } else {
                // Without a match, the next space-delimited word becomes the value, and the next
                // level uses the first option's children.
                int space = rest.indexOf(' ');
                value = space >= 0 ? rest.substring(0, space) : rest;
            }
            values.add(value);
            // Skips the value and the one space after it. When the value was the last word, rest
            // becomes empty and the loop ends.
            rest = rest.length() > value.length() ? rest.substring(value.length() + 1) : "";
            ChoiceOption chosen = match != null ? match : (options.isEmpty() ? null : options.get(0));
            options = chosen != null && chosen.children != null ? chosen.children : ImmutableList.<ChoiceOption>of();
        }
        // Values beyond the number of drop-downs are stored but never read by the refresh.
        setConditionalValues(values);
        refreshConditionals();
    }
}
