/*
 * Pairs an answer string with the field info it belongs to, and flattens a list of form input
 * views into such pairs. Each view contributes one entry for its own value. Spinner views add one
 * more entry for each labelled spinner that has a selection, each tied to a copy of the field info
 * whose hint is that spinner's label.
 */
package app.livingroom;

import android.widget.Spinner;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class InputFieldEntry {
    public String value;
    public InputFieldInfo fieldInfo;

    /**
     * Order is preserved: a view's own entry comes first, followed by its spinner entries in label
     * order.
     */
    public static ImmutableList<InputFieldEntry> flattenInputs(ImmutableList<LeadGenInputView> immutableList) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator<LeadGenInputView> it2 = immutableList.iterator();
        while (it2.hasNext()) {
            LeadGenInputView leadGenInputView = it2.next();
            builder.add(new InputFieldEntry(leadGenInputView.getInputValue(), leadGenInputView.getBoundedInfoFieldData(), leadGenInputView.hasError()));
            if (leadGenInputView instanceof SpinnerInputView) {
                SpinnerInputView spinnerInputView = (SpinnerInputView) leadGenInputView;
                ImmutableList<String> labels = ImmutableList.copyOf(spinnerInputView.choiceLabels);
                int i = 0;
                while (i < labels.size()) {
                    // Yields null when there are no spinners, fewer spinners than labels, or no
                    // selection, so a label without a usable spinner is skipped rather than
                    // causing a failure.
                    String selection = (spinnerInputView.spinners == null || i >= spinnerInputView.spinners.size() || ((Spinner) spinnerInputView.spinners.get(i)).getSelectedItem() == null) ? null : ((Spinner) spinnerInputView.spinners.get(i)).getSelectedItem().toString();
                    if (selection != null) {
                        builder.add(new InputFieldEntry(selection, InputFieldEntry.appendHintLabel(spinnerInputView.getBoundedInfoFieldData(), labels.get(i)), true));
                    }
                    i++;
                }
            }
        }
        return builder.build();
    }

    /**
     * Builds a new field info from the given one, field by field, with the hint replaced by the
     * label; list fields are assigned by reference, so the original and the copy share the same
     * lists.
     */
    private static InputFieldInfo appendHintLabel(InputFieldInfo inputFieldInfo, String str) {
        InputFieldInfo copy = new InputFieldInfo();
        copy.label = inputFieldInfo.label;
        copy.hint = str;
        copy.inputType = inputFieldInfo.inputType;
        copy.inputDomain = inputFieldInfo.inputDomain;
        copy.inlineOptions = inputFieldInfo.inlineOptions;
        copy.selectOptions = inputFieldInfo.selectOptions;
        copy.choices = inputFieldInfo.choices;
        copy.required = inputFieldInfo.required;
        copy.validated = inputFieldInfo.validated;
        copy.singleLine = inputFieldInfo.singleLine;
        copy.helpText = inputFieldInfo.helpText;
        copy.fieldKey = inputFieldInfo.fieldKey;
        copy.conditionalAnswers = inputFieldInfo.conditionalAnswers;
        copy.conditionalQuestions = inputFieldInfo.conditionalQuestions;
        copy.contextProviderType = inputFieldInfo.contextProviderType;
        copy.metadata = inputFieldInfo.metadata;
        copy.source = inputFieldInfo.source;
        return copy;
    }

    public InputFieldEntry() {
    }

    public InputFieldEntry(String str, InputFieldInfo inputFieldInfo) {
        this.value = str;
        this.fieldInfo = inputFieldInfo;
    }

    public InputFieldEntry(String str, InputFieldInfo inputFieldInfo, boolean hasError) {
        this.value = str;
        this.fieldInfo = inputFieldInfo;
    }
}
