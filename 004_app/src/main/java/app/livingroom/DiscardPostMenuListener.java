/*
 * Handles the discard menu item. It logs the dialog click, finishes the composer through the weak
 * composer reference with the draft flag false, and marks a cancel_post action.
 */
package app.livingroom;

import android.view.MenuItem;

import com.google.common.base.Preconditions;

public final class DiscardPostMenuListener implements MenuItem.OnMenuItemClickListener {
    public final ComposerAnalytics host;

    public DiscardPostMenuListener(ComposerAnalytics composerAnalytics) {
        this.host = composerAnalytics;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ComposerAnalytics.logDialogAction(this.host, "dialog_discard_click");
        Object composer = this.host.composerRef.get();
        Preconditions.checkNotNull(composer);
        ComposerController.finishWithDraft(((ComposerAttacher) composer).composer, false);
        this.host.logger.markAction("cancel_post");
        // Returning true reports the click as handled.
        return true;
    }
}
