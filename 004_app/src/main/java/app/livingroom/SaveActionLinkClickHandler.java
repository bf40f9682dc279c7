/*
 * Handles a tap on a story's save action link. It reads the node's saved state, asks the
 * coordinator for the opposite action with this object as the result callback, and on a save only,
 * offers the saved interstitial. It then passes the tap on to the optional extra listener. Attach
 * clickListener to the view.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.model.GraphQLNode;

/**
 * The click of a story's save action link: saves the link's node, or unsaves it when it is saved
 * already, then runs the extra listener it was given. Subclasses hear how the save ended.
 */
public abstract class SaveActionLinkClickHandler implements ResultCallback9 {
    public final SaveButtonUtils saveButtonUtils;
    public final SaveActionCoordinator saveActionCoordinator;
    public final ErrorReporter7 errorReporter;
    public final Context context;
    public final GraphQLNode node;
    public final String surface;
    public final FeedProps storyProps;
    public final View.OnClickListener extraListener;
    /**
     * A method reference, so every tap reaches onSaveClicked on this same instance.
     */
    public final View.OnClickListener clickListener = this::onSaveClicked;

    public SaveActionLinkClickHandler(SaveButtonUtils saveButtonUtils, SaveActionCoordinator saveActionCoordinator, ErrorReporter7 errorReporter, Context context, GraphQLNode node, String surface, FeedProps storyProps, View.OnClickListener extraListener) {
        this.saveButtonUtils = saveButtonUtils;
        this.saveActionCoordinator = saveActionCoordinator;
        this.errorReporter = errorReporter;
        this.context = context;
        this.node = node;
        this.surface = surface;
        this.storyProps = storyProps;
        this.extraListener = extraListener;
    }

    private void onSaveClicked(View view) {
        // With no node there is no saved state to read. The tap is reported and dropped, and the
        // extra listener does not run.
        if (this.node == null) {
            this.errorReporter.report("SaveActionLinkClickHandler", "Save action link without a node");
            return;
        }
        // Only SAVED counts as saved. Any other state, null included, leads to a save rather than
        // an unsave.
        boolean saved = this.node.AKG() == GraphQLSavedState.SAVED;
        SaveCollectionItem item = SaveCollectionItem.forStory(this.storyProps, this.surface, "action_link");
        // Passing this as the callback routes the outcome to onSuccess or onFailure below.
        this.saveActionCoordinator.startSaveAction(saved ? ShareTarget2.UNSAVE : ShareTarget2.SAVE, item, this, view);
        // The interstitial is tried only when saving, never when unsaving.
        if (!saved) {
            this.saveButtonUtils.maybeStartSavedInterstitial(this.context);
        }
        // This runs right after the action is started, before its outcome is known, and gets the
        // same view.
        if (this.extraListener != null) {
            this.extraListener.onClick(view);
        }
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }
}
