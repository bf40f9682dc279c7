package app.livingroom;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Gives the text that an action link of an attachment shows, from the link's own data. */
public interface LinkTextProvider {
    String getLinkText(GraphQLStoryActionLink link, GraphQLStoryAttachment attachment, Bundle linkData);
}
