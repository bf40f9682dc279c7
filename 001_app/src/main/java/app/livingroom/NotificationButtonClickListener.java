/*
 * Handles taps on the notification button. It sets pendingUpdate so the next applyState redraws,
 * then branches on the bell's isFollowing. When that is off, it applies the on state and
 * subscribes through the controller. When it is on, it shows an action sheet with three items,
 * each wired to its own menu listener that acts on the same button.
 */
package app.livingroom;

import android.app.Dialog;
import android.view.View;

// what: Click listener that turns notifications on, or opens a menu of
//       notification options (See first, All, Off) when they are on.
public final class NotificationButtonClickListener implements View.OnClickListener {
    public final NotificationButtonView button;

    public NotificationButtonClickListener(NotificationButtonView notificationButtonView) {
        button = notificationButtonView;
    }

    @Override
    public final void onClick(View view) {
        NotificationButtonView notificationButtonView = button;
        // Set before either branch; on the menu path it stays set until a menu listener calls
        // applyState.
        notificationButtonView.pendingUpdate = true;

        // Reads the subscription state through the controller without a null check, so bind must
        // already have run.
        if (!notificationButtonView.controller.view.isFollowing) {
            // Not subscribed, so subscribe and apply the subscribed state.
            NotificationButtonView.applyState(button, true);
            LiveGamingBellController controller = button.controller;
            if (controller != null) {
                controller.setSubscribed(true);
            }
            return;
        } else {
            // Items appear in the order added: see first, all, then off.
            MenuBuilder menuBuilder = button.uiProvider.createMenuBuilder(button.context);

            String title = button.context.getString(R.string.settings_notifcations_see_first);
            MenuItemBuilder menuItemBuilder = menuBuilder.addItem(title);
            String subTitle = button.context.getString(R.string.settings_notifications_see_first_desc);
            menuItemBuilder.setSubtitle(subTitle);
            menuItemBuilder.setIconRes(R.drawable.fbui_appselect_m);
            menuItemBuilder.setOnMenuItemClickListener(new SeeFirstMenuListener(button));

            title = button.context.getString(R.string.button_text_notification_all);
            menuItemBuilder = menuBuilder.addItem(title);
            subTitle = button.context.getString(R.string.button_text_notification_all_desc);
            menuItemBuilder.setSubtitle(subTitle);
            menuItemBuilder.setIconRes(R.drawable.fbui_appselect_m);
            menuItemBuilder.setOnMenuItemClickListener(new DefaultNotificationMenuListener(button));

            title = button.context.getString(R.string.gravity_unset_navigate_manual);
            menuItemBuilder = menuBuilder.addItem(title);
            subTitle = button.context.getString(R.string.button_text_notification_off_desc);
            menuItemBuilder.setSubtitle(subTitle);
            menuItemBuilder.setIconRes(R.drawable.generic_close_button_white);
            menuItemBuilder.setOnMenuItemClickListener(new TurnOffMenuListener(button));

            ((Dialog) new ActionSheetDialog(button.context, menuBuilder)).show();
        }
    }
}
