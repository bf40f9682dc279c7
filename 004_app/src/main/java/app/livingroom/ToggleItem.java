/*
 * Holds a switch row's title, checked state and the listener that ToggleItemViewHolder attaches
 * before applying the state.
 */
package app.livingroom;

import android.widget.CompoundButton;

public final class ToggleItem {
    public boolean checked;
    public CompoundButton.OnCheckedChangeListener checkedListener;
    public String title;

    public ToggleItem(String str, boolean z, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.title = str;
        this.checked = z;
        this.checkedListener = onCheckedChangeListener;
    }
}
