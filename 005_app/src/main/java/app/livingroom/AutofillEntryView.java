package app.livingroom;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * One saved entry in the autofill sheet: its checkbox, its summary and its info button. Checking
 * it selects it in the list it sits in.
 */
public class AutofillEntryView extends LinearLayout implements Checkable {
    public final CheckBox checkBox;
    private boolean checked;

    public AutofillEntryView(Context context, CheckBox checkBox) {
        super(context);
        this.checkBox = checkBox;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        this.checkBox.setChecked(checked);
        if (checked && getParent() instanceof EntryListLayout && ((EntryListLayout) getParent()).checkedId != getId()) {
            ((EntryListLayout) getParent()).selector.select(this);
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        setChecked(!this.checked);
    }
}
