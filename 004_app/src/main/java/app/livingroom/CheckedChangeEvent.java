package app.livingroom;

import android.view.View;

/** Sent to a component's checked-change handler when its switch, box or radio button flips. */
public class CheckedChangeEvent {
    public View view;
    public boolean isChecked;
}
