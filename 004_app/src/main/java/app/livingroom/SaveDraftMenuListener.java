/*
 * Handles the save-draft menu item. It logs the dialog click and a SAVE_DRAFT exit event, finishes
 * the composer through its weak reference with the draft flag true, and marks a save_post_draft
 * action.
 */
package app.livingroom;

import android.view.MenuItem;

import com.google.common.base.Preconditions;

public final class SaveDraftMenuListener implements MenuItem.OnMenuItemClickListener {
    public final ComposerAnalytics host;

    public SaveDraftMenuListener(ComposerAnalytics composerAnalytics) {
        this.host = composerAnalytics;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ComposerAnalytics.logDialogAction(this.host, "dialog_save_click");
        ComposerAnalytics.logExitEvent(this.host, LogEventTypes.SAVE_DRAFT);
        Object composer = this.host.composerRef.get();
        // If the composer has been collected, this throws NullPointerException after both events
        // have already been logged.
        Preconditions.checkNotNull(composer);
        ComposerController.finishWithDraft(((ComposerAttacher) composer).composer, true);
        this.host.logger.markAction("save_post_draft");
        return true;
    }
}
