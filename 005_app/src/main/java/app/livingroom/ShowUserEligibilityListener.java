/*
 * Action-button listener for the ineligible-viewer dialog: it opens the stored story id through
 * the navigator, then logs the action with the story id, the publisher event and the eligibility.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.graphql.enums.GraphQLInteractiveShowUserEligibility;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class ShowUserEligibilityListener implements DialogInterface.OnClickListener {
    public final GemDialogContext actions;
    public final Context context;
    public final String storyId;
    public final GQLTypeModelWTreeShape1S0000000 story;
    public final GraphQLInteractiveShowUserEligibility eligibility;

    public ShowUserEligibilityListener(GemDialogContext gemDialogContext, Context context, String id, GQLTypeModelWTreeShape1S0000000 storyModel, GraphQLInteractiveShowUserEligibility userEligibility) {
        this.actions = gemDialogContext;
        this.context = context;
        this.storyId = id;
        this.story = storyModel;
        this.eligibility = userEligibility;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The navigator gets the id passed to the constructor, while the log reads the id from the
        // story model; these are two separate values.
        this.actions.navigator.open(this.context, this.storyId);
        this.actions.triviaGameLogger.logIneligibleDialogAction(this.story.AJK(387), this.story.AIg().name(), this.eligibility.name());
    }
}
