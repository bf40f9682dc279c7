/*
 * Everything the confirm click needs is fixed when the dialog is built: the controller whose
 * insights logger it uses, the logging flow type and params, and the story, context and placement
 * that are handed to the promotion flow.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.Map;

/**
 * The primary button of the dialog telling why a story can't be promoted: logged, then it opens
 * the action's link when it has one (936), else the promotion flow.
 */
public final class PromoteDialogClickListener implements DialogInterface.OnClickListener {
    public final StoryPromotionController controller;
    public final Integer flowType;
    public final Map params;
    public final GraphQLStory story;
    public final Context context;
    public final String placement;
    /**
     * Passed to getTitleResId along with the story when the flow opens, where PromoteClickHandler
     * passes 0.
     */
    public final int buttonTextResId;
    public final GQLTypeModelWTreeShape1S0000000 action;

    public PromoteDialogClickListener(StoryPromotionController controller, Integer flowType, Map params, GraphQLStory story, Context context, String placement, int buttonTextResId, GQLTypeModelWTreeShape1S0000000 action) {
        this.controller = controller;
        this.flowType = flowType;
        this.params = params;
        this.story = story;
        this.context = context;
        this.placement = placement;
        this.buttonTextResId = buttonTextResId;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Logged first, before either branch, so a confirm is recorded whether the link or the
        // flow opens afterwards.
        this.controller.insightsLogger.logEvent(this.flowType, PromotionLogEvent.EVENT_CREATE_DIALOG_CONFIRM, this.params, this.controller.insightsLogger.analyticsContext);
        // A null action skips the lookup and ends in the flow branch, the same as an action
        // without a link.
        String link = this.action == null ? null : this.action.AJK(936);
        if (link != null) {
            StoryPromotionController.openUri(this.controller, this.context, link);
            // Returning here keeps the promotion flow from opening as well.
            return;
        }
        this.controller.openBoostPost(this.story, this.context, this.placement, StoryPromotionController.getTitleResId(this.story, this.buttonTextResId));
    }
}
