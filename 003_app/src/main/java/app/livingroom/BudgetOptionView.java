package app.livingroom;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.RadioButton;

/**
 * One budget recommendation of the budget row: its amount, the reach it buys and a description,
 * shown as the lines of a radio button. Its content description starts with the amount as
 * setContentDescriptionTextViewStart gives it.
 */
public class BudgetOptionView extends RadioButton {
    private CharSequence label;
    private CharSequence reach;
    private CharSequence description;
    private CharSequence descriptionStart;

    public BudgetOptionView(Context context) {
        super(context);
    }

    public void setLabel(CharSequence label, CharSequence reach) {
        this.label = label;
        this.reach = reach;
        setEnabled(true);
        refresh();
    }

    public void setDescription(CharSequence description) {
        this.description = description;
        refresh();
    }

    /** A row without a recommendation shows nothing and cannot be picked. */
    public void clear() {
        this.label = null;
        this.reach = null;
        this.description = null;
        this.descriptionStart = null;
        setEnabled(false);
        refresh();
    }

    public void setContentDescriptionTextViewStart(CharSequence start) {
        this.descriptionStart = start;
        refresh();
    }

    private void refresh() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (CharSequence line : new CharSequence[]{this.label, this.reach, this.description}) {
            if (line != null && line.length() > 0) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line);
            }
        }
        setText(text);
        setContentDescription(this.descriptionStart == null ? text : new SpannableStringBuilder(this.descriptionStart).append(' ').append(text));
    }
}
