package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.intent.feed.IFeedIntentBuilder;

/**
 * The comment button of a story's feedback footer (binding 9879): opens the story's comments in
 * the feedback flyout, with the composer focused when the footer offers no other way to comment.
 */
public final class UfiCommentClickHandler {
    public final IFeedIntentBuilder feedIntentBuilder;

    public UfiCommentClickHandler(InjectorLike injectorLike) {
        this.feedIntentBuilder = IntentFactory.create(injectorLike);
    }

    public final void onCommentClicked(View view, FeedProps storyHolder, ActionContextInfo actionContext, boolean focusComposer, LogContext source) {
        GraphQLStory story = (GraphQLStory) storyHolder.story;
        Intent intent = this.feedIntentBuilder.createFlyoutIntent(story.getFeedback(), "story_feedback_flyout", FlyoutLaunchSource.DEFAULT, story);
        intent.putExtra("focus_composer", focusComposer);
        intent.putExtra("feed_viewer_type", actionContext.getFeedViewerType().name());
        if (source != null) {
            intent.putExtra("source_context", source.id);
        }
        IntentLauncher.launch(intent, view.getContext());
    }
}
