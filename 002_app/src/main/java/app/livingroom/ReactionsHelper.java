package app.livingroom;

import android.content.Context;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/** Makes reactions on the comments of a story, with the services of its injector. */
public class ReactionsHelper {
    public FeedProps feedProps;
    public Context context;

    public ReactionsHelper(InjectorLike injector, FeedProps feedProps, Context context) {
        this(injector);
        this.feedProps = feedProps;
        this.context = context;
    }

    public final InjectorLike injector;

    public ReactionsHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public static ReactionsHelper getInstance(InjectorLike injector) {
        return new ReactionsHelper(injector);
    }

    /** Shows the reaction of this id on a view that shows a story's reactions; other views stay as they are. */
    public final void bindReaction(View view, GraphQLStory story, int reactionId, boolean fromCache) {
        if (view instanceof ReactionCallbacks) {
            ((ReactionCallbacks) view).bindReaction(((DrawableLoader) ServiceLocator.get(25336, this.injector)).getReaction(reactionId), fromCache);
        }
    }
}
