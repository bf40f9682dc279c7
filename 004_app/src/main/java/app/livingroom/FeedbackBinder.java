/*
 * Forwards reaction mutations to a StoryReactionListener that is rebuilt for each story. bindStory
 * must run before onReactionMutate has any effect, and each call replaces the listener built for
 * the previous story.
 */
package app.livingroom;

import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLStory;

public final class FeedbackBinder implements ReactionMutateListener {

    private final StoryUfiController factory;
    /**
     * Public and replaced on every bindStory call; it stays null until the first bind.
     */
    public ReactionMutateListener    delegate;

    public FeedbackBinder(StoryUfiController factory) {
        this.factory = factory;
    }

    public static final FeedbackBinder create(InjectorContext ctx) {
        return new FeedbackBinder(StoryUfiController.getInstance(ctx));
    }

    public final void bindStory(FeedProps feedProps, FeedbackLoggingParams storyEdges) {
        FeedbackLoggingParamsBuilder bindStory = FeedbackLoggingParamsBuilder.from(storyEdges);
        // The story model is cast to GraphQLStory, so feedProps.model must hold one.
        this.delegate = new StoryReactionListener(
                factory, feedProps, StringTable.getConstant(136), (GraphQLStory) feedProps.model, bindStory, null);
    }

    @Override
    public final void onReactionMutate(View rotation, FeedbackReaction onIntroClickListener, FetchCallback6 iFeedUnit, CommentReactionCallback onSaveCreated) {
        ReactionMutateListener listener = this.delegate;
        // Before bindStory has run, this does nothing.
        if (listener != null) {
            listener.onReactionMutate(rotation, onIntroClickListener, iFeedUnit, onSaveCreated);
        }
    }
}
