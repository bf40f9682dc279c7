/*
 * Guava Function that casts its input to GraphQLStory, binds it to the fragment with false as the
 * last argument, and returns null. A non-story input throws ClassCastException.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

// Passes a story to PhotosFeedFragment.bindStory.
public final class StoryFilterFunction implements Function {

    public final PhotosFeedFragment fragment;

    public StoryFilterFunction(PhotosFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object result) {
        PhotosFeedFragment.bindStory(fragment, (GraphQLStory) result, false);
        return null;
    }
}
