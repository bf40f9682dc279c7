package app.livingroom;

import android.view.View;

public final class OverflowMenuClickListener4 implements View.OnClickListener {
    public final EventActionButton view;

    public OverflowMenuClickListener4(EventActionButton view2) {
        this.view = view2;
    }

    /**
     * The menu is rebuilt on every click from the event's current flags. The admin and edit items
     * appear only when canEditEvent is false. The admin item additionally needs analytics params
     * and no share capability.
     */
    public final void onClick(View view2) {
        MenuBuilder menuBuilderImpl = new MenuBuilderImpl(this.view.context);
        if (!this.view.event.canEditEvent()) {
            if (this.view.analyticsParams != null && !this.view.event.canShare()) {
                MenuItemImpl adminItem = menuBuilderImpl.addMenuItem(2131824198);
                adminItem.setIcon(this.view.drawableHelper.getDrawable(2132149739, ColorResolver2.getColor(this.view.context, ColorToken.TERTIARY_TEXT_FIX_ME)));
                adminItem.onMenuItemClickListener = new AdminSettingsMenuItemListener(this.view);
            }
            MenuItemImpl editItem = menuBuilderImpl.addMenuItem(2131824194);
            editItem.setIconResource(2132149569);
            editItem.onMenuItemClickListener = new EditEventMenuItemListener(this.view);
        }
        // Share and reminder items exclusively, or the report item otherwise.
        if (this.view.event.canShare()) {
            MenuItemImpl shareItem = menuBuilderImpl.addMenuItem(2131824195);
            shareItem.setIconResource(2132149744);
            shareItem.onMenuItemClickListener = new ShareEventMenuItemListener(this.view);
            long reminderTimestamp = this.view.event.getReminderTimestamp();
            // The reminder label depends only on whether the timestamp is nonzero.
            MenuItemImpl reminderItem = menuBuilderImpl.addMenuItem(reminderTimestamp != 0L ? 2131824196 : 2131824197);
            reminderItem.setIconResource(2132149072);
            reminderItem.onMenuItemClickListener = new EventReminderMenuItemListener(this.view);
        } else {
            MenuItemImpl reportItem = menuBuilderImpl.addMenuItem(2131824193);
            reportItem.setIconResource(2132149861);
            reportItem.onMenuItemClickListener = new ReportEventMenuItemListener(this.view);
        }
        new ActionSheetDialog(this.view.context, menuBuilderImpl).show();
    }
}
