package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The budget row's content: the recommended budgets as radio rows, then the row for an amount of
 * the user's own, whose radio button sits beside an amount field with a prefix (the currency) and
 * a suffix (the reach of the typed amount).
 */
public class BudgetOptionsView extends LinearLayout {
    public final RadioGroup entryList;
    public final List<BudgetOptionView> options = new ArrayList<>();
    /** The radio button of the typed amount's row. */
    public final RadioButton radioButton;
    private final LinearLayout inputRow;
    private final TextView prefixView;
    private final EditText editText;
    private final TextView suffixView;

    public BudgetOptionsView(Context context) {
        this(context, null);
    }

    public BudgetOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.entryList = new RadioGroup(context);
        this.radioButton = new RadioButton(context);
        this.radioButton.setId(generateViewId());
        this.entryList.addView(this.radioButton);
        addView(this.entryList);
        this.inputRow = new LinearLayout(context);
        this.inputRow.setOrientation(HORIZONTAL);
        this.prefixView = new TextView(context);
        this.editText = new EditText(context);
        this.editText.setSingleLine(true);
        this.suffixView = new TextView(context);
        this.inputRow.addView(this.prefixView);
        this.inputRow.addView(this.editText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F));
        this.inputRow.addView(this.suffixView);
        addView(this.inputRow);
    }

    /** Removes the recommendation rows; the typed amount's row stays. */
    public void clearOptions() {
        for (BudgetOptionView option : this.options) {
            this.entryList.removeView(option);
        }
        this.options.clear();
    }

    /** Makes sure the row of recommendation index exists, adding rows up to it before the input row. */
    public void beginOption(int index) {
        while (this.options.size() <= index) {
            BudgetOptionView option = new BudgetOptionView(getContext());
            option.setId(generateViewId());
            this.entryList.addView(option, this.options.size());
            this.options.add(option);
        }
    }

    public void setNoRecommendation(int index) {
        beginOption(index);
        this.options.get(index).clear();
    }

    public void setOptionLabel(CharSequence label, CharSequence reach, int index) {
        beginOption(index);
        this.options.get(index).setLabel(label, reach);
    }

    public void setDescriptionText(CharSequence description, int index) {
        beginOption(index);
        this.options.get(index).setDescription(description);
    }

    public void selectOption(int index) {
        if (index >= 0 && index < this.options.size()) {
            this.entryList.check(this.options.get(index).getId());
        }
    }

    /** The checked row: a recommendation's index, options.size() for the typed amount, -1 for none. */
    public int getSelectedIndex() {
        int checked = this.entryList.getCheckedRadioButtonId();
        if (checked == -1) {
            return -1;
        }
        for (int i = 0; i < this.options.size(); i++) {
            if (this.options.get(i).getId() == checked) {
                return i;
            }
        }
        return checked == this.radioButton.getId() ? this.options.size() : -1;
    }

    public void setOnCheckChangedListener(RadioGroup.OnCheckedChangeListener listener) {
        this.entryList.setOnCheckedChangeListener(listener);
    }

    /** Whether the typed amount's row is the checked one. */
    public boolean isChecked() {
        return this.radioButton.isChecked();
    }

    public String getTextEditText() {
        return this.editText.getText().toString();
    }

    public void setTextEditText(String text) {
        this.editText.setText(text);
    }

    public void setSelectionOnEditText(int index) {
        this.editText.setSelection(Math.min(index, this.editText.length()));
    }

    public void setTextPrefixTextView(CharSequence text) {
        this.prefixView.setText(text);
    }

    public void setTextSuffixTextView(CharSequence text) {
        this.suffixView.setText(text);
    }

    public void setContentDescriptionPrefixTextView(CharSequence description) {
        this.prefixView.setContentDescription(description);
    }

    public void setContentDescriptionSuffixTextView(CharSequence description) {
        this.suffixView.setContentDescription(description);
    }
}
