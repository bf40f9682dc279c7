/*
 * Opens an action sheet of event actions when the admin-mode button is tapped. Each item's
 * listener keeps this same EventActionButton and uses its helpers, which bindEvent has already
 * pointed at the bound event.
 */
package app.livingroom;

import android.view.View;

public final class OverflowMenuClickListener4 implements View.OnClickListener {
    public final EventActionButton view;

    public OverflowMenuClickListener4(EventActionButton view2) {
        this.view = view2;
    }

    /**
     * The menu is rebuilt on every click from the event's current flags. The admin and edit items
     * appear only when canEditEvent is true. The admin item additionally needs analytics params
     * and no share capability.
     */
    public final void onClick(View view2) {
        MenuBuilder menuBuilderImpl = new MenuBuilderImpl(this.view.context);
        // For example, an editable, shareable event shows edit, share and reminder. An editable,
        // unshareable event with analytics params shows admin, edit and report.
        if (this.view.event.canEditEvent()) {
            if (this.view.analyticsParams != null && !this.view.event.canShare()) {
                MenuItemBuilder adminItem = menuBuilderImpl.addItem(2131824198);
                adminItem.setIcon(this.view.drawableHelper.getDrawable(2132149739, ColorResolver2.getColor(this.view.context, ColorToken.TERTIARY_TEXT_FIX_ME)));
                adminItem.clickListener = new AdminSettingsMenuItemListener(this.view);
            }
            MenuItemBuilder editItem = menuBuilderImpl.addItem(2131824194);
            editItem.setIconRes(2132149569);
            editItem.clickListener = new EditEventMenuItemListener(this.view);
        }
        // Share and reminder appear together only when canShare is true; otherwise the report item
        // appears. Every menu therefore ends with either the share pair or the report item.
        if (this.view.event.canShare()) {
            MenuItemBuilder shareItem = menuBuilderImpl.addItem(2131824195);
            shareItem.setIconRes(2132149744);
            shareItem.clickListener = new ShareEventMenuItemListener(this.view);
            long reminderTimestamp = this.view.event.getReminderTimestamp();
            // A nonzero reminder timestamp selects string 2131824196, and exactly 0L selects
            // 2131824197. The icon and listener are the same either way.
            MenuItemBuilder reminderItem = menuBuilderImpl.addItem(reminderTimestamp != 0L ? 2131824196 : 2131824197);
            reminderItem.setIconRes(2132149072);
            reminderItem.clickListener = new EventReminderMenuItemListener(this.view);
        } else {
            MenuItemBuilder reportItem = menuBuilderImpl.addItem(2131824193);
            reportItem.setIconRes(2132149861);
            reportItem.clickListener = new ReportEventMenuItemListener(this.view);
        }
        // The dialog is built on the view's context field rather than on the clicked view's
        // context.
        new ActionSheetDialog(this.view.context, menuBuilderImpl).show();
    }
}
