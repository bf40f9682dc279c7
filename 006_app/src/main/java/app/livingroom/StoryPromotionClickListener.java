/*
 * Chooses and launches an intent when a dialog button is pressed for a story. A story with a
 * linked boosted post gets the controller's page intent. A link-promotion story gets an intent
 * resolved from the boost-selector URI. Any other story gets no intent, and nothing is launched.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryPromotionClickListener implements DialogInterface.OnClickListener {
    public final StoryPromotionController controller;
    public final Context context;
    public final GraphQLStory story;

    public StoryPromotionClickListener(StoryPromotionController storyPromotionController, Context context, GraphQLStory graphQLStory) {
        this.controller = storyPromotionController;
        this.context = context;
        this.story = graphQLStory;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent pageLikeIntent;
        StoryPromotionController controller = this.controller;
        Context context = this.context;
        GraphQLStory graphQLStory = this.story;
        if (StoryPromotionController.isBoostedPostLinked(graphQLStory)) {
            pageLikeIntent = StoryPromotionController.getPageLikeIntent(controller, context, graphQLStory);
        } else if (StoryPromotionController.isLinkPromotion(graphQLStory)) {
            // The URI is boostSelectorUri, which ends in "page_id=", with the actor's username
            // appended; isLinkPromotion returned true only because getActor is non-null, so
            // getUsername is not called on null here.
            pageLikeIntent = ((UriIntentResolver) ServiceLocator.lookup(0, 17378, controller.lazyHolder)).getIntentForUri(context, StringFormatter.concat(StoryPromotionController.boostSelectorUri, AudienceValidator.getActor(graphQLStory).getUsername()));
        } else {
            pageLikeIntent = null;
        }
        // getPageLikeIntent also returns null, after showing a toast, when the actor or username
        // is missing, so this check covers that case as well as the unmatched branch.
        if (pageLikeIntent != null) {
            IntentLauncher.launch(pageLikeIntent, context);
        }
    }
}
