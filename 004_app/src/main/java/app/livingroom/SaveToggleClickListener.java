/*
 * Toggles a story's save state on click through its SaveButtonController, and a disabled
 * controller makes the click do nothing. Otherwise a saved item is unsaved and an unsaved one
 * saved, both through saveActionExecutor and only when the feed unit is a GraphQLStory; any other
 * unit produces a logged report instead. The local saved flag flips right after the executor call,
 * before any result arrives.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

public final class SaveToggleClickListener implements View.OnClickListener {
    public final SaveButtonController viewModel;

    public SaveToggleClickListener(SaveButtonController saveButtonController) {
        this.viewModel = saveButtonController;
    }

    @Override
    public final void onClick(View v) {
        SaveButtonController saveButtonController = this.viewModel;
        if (saveButtonController.isEnabled()) {
            if (saveButtonController.isSaved()) {
                StoryAttachmentHolder holder = saveButtonController.holder;
                if ((FeedUnit) holder.feedUnit instanceof GraphQLStory) {
                    SaveCollectionItem forStory = SaveCollectionItem.forStory(holder, saveButtonController.collectionId, "toggle_button");
                    saveButtonController.saveActionExecutor.execute(SaveAction.UNSAVE, forStory, null, null);
                    saveButtonController.setSaved(false);
                } else {
                    saveButtonController.logger.report(saveButtonController.tag, "Unsaving something that isn't a Story. Item not unsaved.");
                }
            } else {
                FeedUnit feedUnit = (FeedUnit) saveButtonController.holder.feedUnit;
                // The tap is logged before the type check, so it is recorded even for non-story
                // units that are never saved.
                saveButtonController.analytics.logTap(saveButtonController.storyId);
                if (feedUnit instanceof GraphQLStory) {
                    SaveCollectionItem forStory2 = SaveCollectionItem.forStory(saveButtonController.holder, saveButtonController.collectionId, "toggle_button");
                    // Only saving passes a SaveCallback and the clicked view; unsaving passes
                    // nulls for both.
                    saveButtonController.saveActionExecutor.execute(SaveAction.SAVE, forStory2, new SaveCallback(saveButtonController), v);
                    saveButtonController.setSaved(true);
                } else {
                    saveButtonController.logger.report(saveButtonController.tag, "Saving something that isn't a Story. Item was not saved.");
                }
            }
            // The optional delegate runs after every enabled click, including ones where the item
            // was not a story.
            View.OnClickListener delegate = saveButtonController.delegate;
            if (delegate != null) {
                delegate.onClick(v);
            }
        }
    }
}
