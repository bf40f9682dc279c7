package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * An on/off switch with its label. A tap flips it before the click listener runs, so the action
 * state read in the listener is the one the user chose.
 */
public class SettingsToggle extends Switch {
    public SettingsToggle(Context context) {
        super(context);
    }

    public SettingsToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getActionState() {
        return isChecked();
    }
}
