/*
 * Two-button radio group that lets the user choose whether locations are included or excluded.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class IncludeExcludeToggle extends BaseLinearLayout {
    private RadioGroup radioGroup;

    public IncludeExcludeToggle(Context context) {
        this(context, null);
    }

    public IncludeExcludeToggle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IncludeExcludeToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentView(2132215749);
        this.radioGroup = (RadioGroup) ViewFinder2.find(this, 2131297858);
    }

    /**
     * Returns false unless the include button is checked, so an empty selection (-1) reads as
     * exclude.
     */
    public boolean getIsInclude() {
        return this.radioGroup.getCheckedRadioButtonId() == 2131297853;
    }

    /**
     * check fires any listener set through setOnCheckedChangeListener, so code calling this setter
     * gets notified as well.
     */
    public void setIsInclude(boolean isInclude) {
        this.radioGroup.check(isInclude ? 2131297853 : 2131297851);
    }

    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        this.radioGroup.setOnCheckedChangeListener(listener);
    }
}
