/*
 * Runs after late-join terms loading ends. On completion it turns polls on and then offers the
 * late-join dialog and the announcement. On failure it hides the terms overlay, which it looks up
 * from the plugin's service scope.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class LateJoinAction
implements LateJoinCallback {
    public final GemPlugin liveController;
    public final GQLTypeModelWTreeShape1S0000000 story;

    public LateJoinAction(GemPlugin gemPlugin, GQLTypeModelWTreeShape1S0000000 storyModel) {
        this.liveController = gemPlugin;
        this.story = storyModel;
    }

    @Override
    public final void onComplete() {
        // Nothing happens if the plugin has lost its controller or the story has no id, so polls
        // stay off in either case.
        if (this.liveController.controller != null) {
            String storyId = this.story.AJK(387);
            if (storyId != null) {
                GemPlugin gemPlugin = this.liveController;
                GemController gemController = gemPlugin.controller;
                Context context = gemPlugin.getContext();
                GraphQLTriviaGamePublisherEvent graphQLTriviaGamePublisherEvent = this.story.AIg();
                GemStateBuilder gemStateBuilder = gemController.getStateBuilder();
                // Polls are enabled first, and then the late dialog and the announcement are
                // considered, in that order.
                gemStateBuilder.showPolls = true;
                gemController.setState(gemStateBuilder);
                gemController.maybeShowLateDialog(context, storyId, graphQLTriviaGamePublisherEvent);
                gemController.maybeShowNTAnnouncement();
            }
        }
    }

    @Override
    public final void onFailure() {
        ((GemTosController)ServiceLocator.getService(5, 9351, this.liveController.serviceScope)).hideOverlay();
    }
}
