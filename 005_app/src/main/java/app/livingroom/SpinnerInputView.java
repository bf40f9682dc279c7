/*
 * Builds one spinner per part when a field is bound, reads the picks back as one space-joined
 * string, and can write such a string back into the picks. Spinners sit between the question text
 * and the error text, which stays the last child. The error state is a flag mirrored by the error
 * view's visibility, and the prefill value is shown as that view's text.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * A form field answered with drop-downs: one spinner for each of the field's parts (its inline
 * options name them), each offering the field's select options. The value is the picks in order.
 */
public final class SpinnerInputView extends LinearLayout implements LeadGenInputView {
    /**
     * Kept in step with spinners: entry i names spinner i, and both lists are rebuilt on every
     * bind.
     */
    public List<String> choiceLabels = new ArrayList<>();
    public List<Spinner> spinners = new ArrayList<>();
    private InputFieldInfo boundInfoField;
    private String prefillValue = "";
    private final TextView questionView;
    private final TextView errorView;
    private boolean hasError;

    public SpinnerInputView(Context context) {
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
        // Old spinners are taken out first so a second bind does not stack new ones on them; a
        // null field then leaves none, though the question text keeps its last value.
        for (Spinner spinner : spinners) {
            removeView(spinner);
        }
        spinners.clear();
        choiceLabels.clear();
        if (fieldData == null) {
            return;
        }
        questionView.setText(fieldData.label);
        // With no inline options a single spinner is made, prompted by the label or by an empty
        // string when the label is null; inline options Month and Year give two spinners.
        ImmutableList labels = fieldData.inlineOptions != null && !fieldData.inlineOptions.isEmpty() ? fieldData.inlineOptions : ImmutableList.of(fieldData.label == null ? "" : fieldData.label);
        List<String> options = new ArrayList<>();
        if (fieldData.selectOptions != null) {
            for (Object option : fieldData.selectOptions) {
                options.add(String.valueOf(option));
            }
        }
        for (Object label : labels) {
            choiceLabels.add(String.valueOf(label));
            Spinner spinner = new Spinner(getContext());
            spinner.setPrompt(String.valueOf(label));
            spinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, options));
            spinners.add(spinner);
            // Inserting before the last child keeps the error view last: with question and error
            // present the count is 2, so the first spinner goes to index 1 and the next to index
            // 2.
            addView(spinner, getChildCount() - 1);
        }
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
        this.prefillValue = prefillValue == null ? "" : prefillValue;
        errorView.setText(this.prefillValue);
    }

    @Override
    public final void resetField() {
        for (Spinner spinner : spinners) {
            spinner.setSelection(0);
        }
        clearError();
    }

    @Override
    public final InputFieldInfo getBoundedInfoFieldData() {
        return boundInfoField;
    }

    /** The picks of the spinners, in order and space separated; empty while nothing is picked. */
    @Override
    public final String getInputValue() {
        List<String> picks = new ArrayList<>();
        for (Spinner spinner : spinners) {
            // A spinner with nothing selected, as when the field has no select options, adds no
            // part, so the value can have fewer parts than there are spinners.
            if (spinner.getSelectedItem() != null) {
                picks.add(spinner.getSelectedItem().toString());
            }
        }
        return TextUtils.join(" ", picks);
    }

    @Override
    public final String getPrefillValue() {
        return prefillValue;
    }

    /** Picks in each spinner the option of the same place in the space-separated value. */
    @Override
    public final void setInputValue(String inputValue) {
        if (inputValue == null) {
            return;
        }
        // Part i is matched only against spinner i's options; parts or spinners beyond the shorter
        // count are ignored, and a part equal to no option leaves that spinner as it was. For
        // example "Mar 2020" selects Mar in the first spinner and 2020 in the second.
        String[] picks = inputValue.split(" ");
        for (int i = 0; i < picks.length && i < spinners.size(); i++) {
            Spinner spinner = spinners.get(i);
            for (int j = 0; j < spinner.getCount(); j++) {
                if (picks[i].equals(String.valueOf(spinner.getItemAtPosition(j)))) {
                    spinner.setSelection(j);
                    break;
                }
            }
        }
    }
}
