package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.tagging.model.TaggingProfile;

/** Opens the replies to a comment, with its author's tagging profile ready for a mention. */
public class ReplyResolver {
    public final InjectorContext scopeFlags;

    public ReplyResolver(InjectorContext scopeFlags) {
        this.scopeFlags = scopeFlags;
    }

    public TaggingProfile getTaggingProfile(GraphQLComment comment) {
        return new TaggingProfileResolver().getTaggingProfile(comment);
    }

    /** Opens the replies of the comment with that cached id, mentioning its author. */
    public void openReplies(String cachedId, String authorUsername) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://comment/replies?id=" + Uri.encode(cachedId) + "&mention=" + Uri.encode(authorUsername == null ? "" : authorUsername)));
        ContextProvider.getAppContext(this.scopeFlags).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
