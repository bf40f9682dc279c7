/*
 * Menu item listener that logs a continue-editing dialog click through the analytics owner.
 */
package app.livingroom;

import android.view.MenuItem;

public final class ContinueEditingMenuListener implements MenuItem.OnMenuItemClickListener {
    public final ComposerAnalytics dialogOwner;
    
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ComposerAnalytics.logEvent(this.dialogOwner, "dialog_continue_editing_click");
        // Returning true tells Android that the click was consumed.
        return true;
    }
    
    public ContinueEditingMenuListener(ComposerAnalytics dialogOwner) {
        this.dialogOwner = dialogOwner;
    }
}
