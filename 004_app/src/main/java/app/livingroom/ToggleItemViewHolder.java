/*
 * Binds a ToggleItem to a row with a CheckableView switch and a ColorableButton title, both found
 * by resource id.
 */
package app.livingroom;

import android.view.View;

public final class ToggleItemViewHolder extends BaseViewHolder implements ViewBinder2 {
    private final CheckableView toggleSwitch;
    private final ColorableButton titleView;

    public ToggleItemViewHolder(View view) {
        super(view);
        this.toggleSwitch = (CheckableView) view.findViewById(2131299578);
        this.titleView = (ColorableButton) view.findViewById(2131299579);
    }

    @Override // app.livingroom.ViewBinder2
    public final void bind(Object obj) {
        ToggleItem toggleItem = (ToggleItem) obj;
        this.titleView.setText(toggleItem.title);
        this.toggleSwitch.setOnCheckedChangeListener(toggleItem.checkedListener);
        // The listener is set first, so any change notification from setChecked goes to the new
        // item's listener rather than the previous one's.
        this.toggleSwitch.setChecked(toggleItem.checked);
    }
}
