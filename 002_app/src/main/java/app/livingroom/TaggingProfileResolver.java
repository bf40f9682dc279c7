/*
 * Builds a tagging profile that carries only a comment author's numeric id; a null comment, a null
 * author or a null author id gives null.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.tagging.model.TaggingProfile;

/** The tagging profile of a comment's author, for replying with a mention. */
public class TaggingProfileResolver {
    public TaggingProfile getTaggingProfile(GraphQLComment comment) {
        GraphQLActor author = comment == null ? null : comment.getActor();
        if (author == null || author.getId() == null) {
            return null;
        }
        TaggingProfileBuilder builder = new TaggingProfileBuilder();
        // A non-numeric id throws NumberFormatException; name and image URL stay null and the type
        // stays USER.
        builder.id = Long.parseLong(author.getId());
        return new TaggingProfile(builder);
    }
}
