/*
 * Unwraps a FeedProps to the story it holds, or takes the input as it is, and binds that to the
 * fragment's photos feed with false when it is a GraphQLStory; any other input binds nothing.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

/** Binds the story the header's feedback session publishes to the photos feed. */
public final class HeaderSubscriber implements Function {
    public final PhotosFeedFragment fragment;

    public HeaderSubscriber(PhotosFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object input) {
        // A FeedProps is opened to its story field, and any other input is checked as the story
        // itself.
        Object story = input instanceof FeedProps ? ((FeedProps) input).story : input;
        if (story instanceof GraphQLStory) {
            PhotosFeedFragment.bindStory(this.fragment, (GraphQLStory) story, false);
        }
        // The result is always null, so binding the story is the only effect.
        return null;
    }
}
