package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/** A RadioGroup that hands out its checked button itself. */
public class CheckableRadioGroup extends RadioGroup {
    public CheckableRadioGroup(Context context) {
        super(context);
    }

    public CheckableRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The checked button, or null when none is checked. */
    public View getCheckedRadioButton() {
        int checkedId = getCheckedRadioButtonId();
        return checkedId == View.NO_ID ? null : findViewById(checkedId);
    }
}
