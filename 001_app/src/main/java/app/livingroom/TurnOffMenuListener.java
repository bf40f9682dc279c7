package app.livingroom;

import android.view.MenuItem;

// what: Click handler for the dropdown's "Turn off notifications"
//       option — calls controller.setSubscribed(false) then applies the off state.
public final class TurnOffMenuListener implements MenuItem.OnMenuItemClickListener {
    public final NotificationButtonView button;

    public TurnOffMenuListener(NotificationButtonView notificationButtonView) {
        button = notificationButtonView;
    }

    /**
     * setSubscribed runs first. applyState then redraws, because the click that opened this menu
     * left pendingUpdate true.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        button.controller.setSubscribed(false);
        NotificationButtonView.applyState(button, false);
        return true;
    }
}
