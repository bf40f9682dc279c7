/*
 * Carries the row's state, taken when the listener was built, into each reaction change.
 * onReactionMutate passes the picked reaction and callback, together with those stored values, to
 * SocialContextComponent.mutateReaction.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;

/**
 * Applies the reaction picked in a social context row's dock to the row's story, with the props
 * the row had when it was laid out.
 */
public final class ReactionsStateListener implements ReactionMutateListener {
    public final ComponentContext context;
    public final ViewerReactionController controller;
    public final ActionEventBus bus;
    public final StoryAttachmentHolder story;
    public final FeedEnvironment storyDelegate;
    public final ContentReactionLogger contentReactionLogger;
    public final String trackingExtra;
    public final int position;

    public ReactionsStateListener(ComponentContext context, ViewerReactionController controller, ActionEventBus bus, StoryAttachmentHolder story, FeedEnvironment storyDelegate, ContentReactionLogger contentReactionLogger, String trackingExtra, int position) {
        this.context = context;
        this.controller = controller;
        this.bus = bus;
        this.story = story;
        this.storyDelegate = storyDelegate;
        this.contentReactionLogger = contentReactionLogger;
        this.trackingExtra = trackingExtra;
        this.position = position;
    }

    @Override
    public final void onReactionMutate(View view, FeedbackReaction reaction, FetchCallback6 fetchCallback, CommentReactionCallback callback) {
        SocialContextComponent.mutateReaction(this.controller, this.bus, this.story, this.storyDelegate, reaction, this.contentReactionLogger, this.trackingExtra, this.position, callback);
    }
}
