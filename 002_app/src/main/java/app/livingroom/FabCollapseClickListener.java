/*
 * On click, toggles the actions menu, then shows the share link button if the menu has one and
 * hides the menu's floating button.
 */
package app.livingroom;

import android.view.View;

public final class FabCollapseClickListener implements View.OnClickListener {
    public final AppointmentActionsView fabMenu;

    public FabCollapseClickListener(AppointmentActionsView fabMenu) {
        this.fabMenu = fabMenu;
    }

    @Override
    public final void onClick(View view) {
        this.fabMenu.toggleActions();
        BaseLinearLayout shareLinkButton = this.fabMenu.shareLinkButton;
        // If shareLinkButton is null, only the floating button changes after the toggle.
        if (shareLinkButton != null) {
            shareLinkButton.setVisibility(View.VISIBLE);
        }
        this.fabMenu.floatingButton.setVisibility(View.GONE);
    }
}
