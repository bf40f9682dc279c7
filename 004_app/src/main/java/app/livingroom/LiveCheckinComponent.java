package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;

/** The call to go live from the place a story checked in at. */
public final class LiveCheckinComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "LiveCheckinActionLink";

    public LiveCheckinComponent(Context context) {
        super("LiveCheckinComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    public static boolean isAvailable(GraphQLStory story) {
        return findLink(FeedProps.of(story), LINK_TYPE) != null;
    }
}
