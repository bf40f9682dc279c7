/*
 * Starts a save or unsave of one story when the plugin's button is tapped, choosing the action
 * from the plugin's saved flag.
 */
package app.livingroom;

import android.view.View;

public final class SaveButtonClickListener implements View.OnClickListener {
    public final ChannelFeedInlineSaveButtonPlugin plugin;
    public final FeedProps storyProps;

    public SaveButtonClickListener(ChannelFeedInlineSaveButtonPlugin channelFeedInlineSaveButtonPlugin, FeedProps feedProps) {
        this.plugin = channelFeedInlineSaveButtonPlugin;
        this.storyProps = feedProps;
    }

    @Override
    public final void onClick(View view) {
        ChannelFeedInlineSaveButtonPlugin channelFeedInlineSaveButtonPlugin = this.plugin;
        SaveButtonCallback saveButtonCallback = null;
        // In the new flow, the button is swapped for the progress bar and a callback restores it.
        // Otherwise the icon flips at once and the coordinator receives a null callback.
        if (channelFeedInlineSaveButtonPlugin.useNewSaveFlow) {
            channelFeedInlineSaveButtonPlugin.progressBar.setVisibility(View.VISIBLE);
            this.plugin.saveButton.setVisibility(View.GONE);
            saveButtonCallback = new SaveButtonCallback(this);
        } else {
            ChannelFeedInlineSaveButtonPlugin channelFeedInlineSaveButtonPlugin2 = this.plugin;
            // Flips only the icon and description; the saved flag itself is not changed here.
            ChannelFeedInlineSaveButtonPlugin.setButtonState(channelFeedInlineSaveButtonPlugin2, true ^ channelFeedInlineSaveButtonPlugin2.saved);
        }
        ChannelFeedInlineSaveButtonPlugin channelFeedInlineSaveButtonPlugin3 = this.plugin;
        SaveCollectionItem forStory = SaveCollectionItem.forStory(this.storyProps, StringTable.getString(46), StringConstants2.getString(103));
        // The action follows the flag as it stands at this click: true sends UNSAVE and false
        // sends SAVE.
        ShareTarget2 saveAction = channelFeedInlineSaveButtonPlugin3.saved ? ShareTarget2.UNSAVE : ShareTarget2.SAVE;
        ((SaveActionCoordinator) ServiceLocator.getService(0, 25388, channelFeedInlineSaveButtonPlugin3.injector)).startSaveAction(saveAction, forStory, saveButtonCallback, view);
    }
}
