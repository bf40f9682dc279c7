package app.livingroom;

import android.widget.CompoundButton;

/**
 * The device-based login box of the logout dialog. The dialog reads the box itself when it
 * is confirmed, so a change needs nothing more than the box's own state.
 */
public final class LogoutCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }
}
