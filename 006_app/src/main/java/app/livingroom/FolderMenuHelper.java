/*
 * Resets the picker header's chevron through onChevronStateChanged whenever the folder popover is
 * dismissed.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

/** The folder menu closed, picked or not: the header's chevron turns back down. */
public final class FolderMenuHelper implements ConsumableDismissListener {
    public final CameraRollLogger logger;
    public final String logSource;
    public final ComponentContext context;

    public FolderMenuHelper(CameraRollLogger logger, String logSource, ComponentContext context) {
        this.logger = logger;
        this.logSource = logSource;
        this.context = context;
    }

    @Override
    public boolean onDismiss(PopoverWindow popoverWindow) {
        MediaPickerHeaderComponent.onChevronStateChanged(this.context, true);
        // False leaves the dismissal unconsumed, so the popover closes as usual after the chevron
        // update.
        return false;
    }
}
