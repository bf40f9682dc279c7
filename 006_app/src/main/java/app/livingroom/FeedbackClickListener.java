/*
 * Like-button click handler: it reads the story bound to the action bar and, when the feedback has
 * both an id and a legacy id, submits a feedback mutation with logging params and the current
 * viewer context, then logs the click. Nothing is submitted or logged when either id is missing.
 */
package app.livingroom;

import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

// OnClickListener on the like button: on click, submits a FeedbackMutationRunner like or unlike mutation.
public final class FeedbackClickListener implements View.OnClickListener {

    public final FeedbackActionBar owner;

    public FeedbackClickListener(FeedbackActionBar owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        FeedProps props = owner.storyProps;
        GraphQLStory story = (GraphQLStory) props.model;
        GraphQLFeedback feedback = story.getFeedback();
        String feedbackId = feedback.getId();
        String feedbackName = feedback.getLegacyId();
        // Either id missing ends the click with no mutation and no log.
        if (feedbackId == null || feedbackName == null) {
            return;
        }
        FeedbackController2 fc = (FeedbackController2) owner.contextProvider.get();
        // The story props are turned into JSON for the logging params, together with
        // "newsfeed_ufi" and the source from getFeedbackSource.
        String storyJson = ArrayNodeFactory.create(props).toString();
        String source = FeedbackActionBar.getFeedbackSource(owner);
        FeedbackLoggingParams loggingParams =
                new FeedbackLoggingParams(storyJson, "newsfeed_ufi", source);
        ViewerContextProvider2 vcp =
                (ViewerContextProvider2) ServiceLocator.getComponent(
                        4, 41361, owner.injector);
        ViewerContext vc = vcp.getViewerContext();
        // The runner is built from the controller's injector, obtained fresh from contextProvider
        // on each click.
        FeedbackMutationRunner runner = new FeedbackMutationRunner(fc.injector);
        // The mutation is submitted before logging, using the viewer context fetched just above.
        // No callback: the like button shows the feedback as it is fetched next.
        runner.submit(feedback, loggingParams, null, vc);

        FeedbackActionBar plugin = owner;
        PluginListener listener = plugin.environment;
        FeedbackLogger likeLogger = (FeedbackLogger) ServiceLocator.getComponent(
                2, 17183, plugin.injector);
        boolean isAdBreak = false;
        if (listener instanceof AdBreakController3) {
            isAdBreak = true;
        }
        // The log call always passes the literal "video", even when getFeedbackSource reports the
        // fullscreen player.
        likeLogger.log(props, "video");
    }
}
