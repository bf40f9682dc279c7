/*
 * Completion callback for the new save flow. On success and on failure alike, it hides the
 * progress bar and shows the save button again, undoing what SaveButtonClickListener did when the
 * click started.
 */
package app.livingroom;

import android.view.View;

public final class SaveButtonCallback implements ResultCallback9 {
    public final SaveButtonClickListener clickListener;

    public SaveButtonCallback(SaveButtonClickListener saveButtonClickListener) {
        this.clickListener = saveButtonClickListener;
    }

    public final void onSuccess() {
        ChannelFeedInlineSaveButtonPlugin channelFeedInlineSaveButtonPlugin = this.clickListener.plugin;
        channelFeedInlineSaveButtonPlugin.progressBar.setVisibility(View.GONE);
        channelFeedInlineSaveButtonPlugin.saveButton.setVisibility(View.VISIBLE);
    }

    /**
     * Failure restores visibility only; the icon and the saved flag are left as they were.
     */
    public final void onFailure() {
        ChannelFeedInlineSaveButtonPlugin channelFeedInlineSaveButtonPlugin = this.clickListener.plugin;
        channelFeedInlineSaveButtonPlugin.progressBar.setVisibility(View.GONE);
        channelFeedInlineSaveButtonPlugin.saveButton.setVisibility(View.VISIBLE);
    }
}
