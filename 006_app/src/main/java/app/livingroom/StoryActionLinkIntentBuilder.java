package app.livingroom;

import android.content.Context;
import android.content.Intent;
import com.facebook.graphql.model.GraphQLStoryActionLink;

/** Builds the intent an action link of a story opens. */
public interface StoryActionLinkIntentBuilder {
    Intent buildIntent(Context context, GraphQLStoryActionLink storyActionLink);
}
