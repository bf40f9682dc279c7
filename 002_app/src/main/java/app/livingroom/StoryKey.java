package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * The environment a photos feed story is drawn in, handed to its sections and components; a
 * comment click opens the story's feedback through it.
 */
public interface StoryKey extends FeedProps2, ActionHandler3 {
    void openFeedback(GraphQLFeedback feedback, View view, int source);
}
