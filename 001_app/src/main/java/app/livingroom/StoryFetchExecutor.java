package app.livingroom;

import com.facebook.api.story.FetchSingleStoryParams;

/**
 * Makes a mutation whose result is a story read that story back the way a single story is
 * fetched: with the comments and the text styles the params ask for.
 */
public final class StoryFetchExecutor {

    public final void execute(FetchSingleStoryParams params, GraphQLQuery2 query) {
        query.putIntParam("num_comments", params.commentCount);
        query.putParam("comment_order", params.commentOrder == null ? null : params.commentOrder.toString());
        query.putBooleanParam("fetch_rich_text_style", params.hasRichText);
        query.putBooleanParam("fetch_text_animation_style", params.hasAnimatedStyle);
        query.putBooleanParam("fetch_text_overlay_style", params.hasOverlayStyle);
    }
}
