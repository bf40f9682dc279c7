/*
 * Opens a non-cancelable action sheet listing the nearby visibility options as checkable items.
 * The item matching the picker's selected state is checked, and each item gets a
 * NearbyVisibilityClickListener carrying its value.
 */
package app.livingroom;

import android.view.View;

public final class SingleChoiceClickListener implements View.OnClickListener {
    public final NearbyVisibilityPicker host;

    public SingleChoiceClickListener(final NearbyVisibilityPicker host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View v) {
        NearbyVisibilityPicker host = this.host;
        MenuBuilderImpl menu = new MenuBuilderImpl(host.context);
        menu.cancelable = false;
        // One checkable item per option; the currently selected option is checked.
        for (int i = 0; i < NearbyVisibilityPicker.OPTION_TITLES.length; i++) {
            // The i-th value of firstValues(3) pairs with the i-th title, so that array needs at
            // least as many entries as OPTION_TITLES.
            Integer visibilityState = VisibilityState2.firstValues(3)[i];
            MenuItemBuilder menuItem = menu.addItem(NearbyVisibilityPicker.OPTION_TITLES[i]);
            menuItem.setCheckable(true);
            menuItem.setChecked(visibilityState == host.selectedState);
            menuItem.clickListener = new NearbyVisibilityClickListener(host, visibilityState);
        }
        new ActionSheetDialog(host.context, menu).show();
    }
}
