/*
 * Radio-group view that maps between Gender values and three radio button ids. Every constructor
 * inflates the layout and finds the group before returning, because the getter and setters read
 * radioGroup directly.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class GenderSelectorView extends BaseLinearLayout {
    private RadioGroup radioGroup;

    public GenderSelectorView(Context context) {
        super(context);
        initViews();
    }

    public GenderSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GenderSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Any other id, including -1 when nothing is checked, yields ALL.
     */
    public Gender getSelectedGender() {
        if (this.radioGroup.getCheckedRadioButtonId() == 2131299560) {
            return Gender.MALE;
        }
        if (this.radioGroup.getCheckedRadioButtonId() == 2131299564) {
            return Gender.FEMALE;
        }
        return Gender.ALL;
    }

    public void setGender(Gender gender) {
        int radioButtonId;
        switch (gender) {
            case MALE:
                radioButtonId = 2131299560;
                break;
            case FEMALE:
                radioButtonId = 2131299564;
                break;
            // ALL selects the third button. A null gender throws from the switch before any button
            // changes.
            default:
                radioButtonId = 2131299558;
                break;
        }
        this.radioGroup.check(radioButtonId);
    }

    /**
     * Replaces the group's listener. RadioGroup.check fires it, so setGender calls that change the
     * checked button notify it too.
     */
    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        this.radioGroup.setOnCheckedChangeListener(listener);
    }

    private void initViews() {
        setContentView(2132213839);
        this.radioGroup = (RadioGroup) ViewFinder2.find(this, 2131299561);
    }
}
