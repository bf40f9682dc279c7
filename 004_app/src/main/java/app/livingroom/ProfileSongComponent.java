package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** The call to add the song a story shares to one's own profile. */
public final class ProfileSongComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "ProfileSongActionLink";

    public ProfileSongComponent(Context context) {
        super("ProfileSongComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    /** The song the story's link shares (song_track, read under a key of its own); null without one. */
    public static GQLTypeModelWTreeShape1S0000000 getSongTrack(FeedProps feedProps) {
        GraphQLStoryActionLink link = findLink(feedProps, LINK_TYPE);
        return link == null ? null : link.getTreeModel("song_track".hashCode());
    }
}
