package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Builds the launch params of a tap on a story's avatar: the app's link to the story's actor (its
 * profile or page), with empty extras. Commerce routing still applies to them.
 */
public final class ShareParamsFactory {
    public final FeedClickHandler urlBuilder;

    private ShareParamsFactory(InjectorContext injectorContext) {
        this.urlBuilder = FeedClickHandler.getInstance(injectorContext);
    }

    public static final ShareParamsFactory create(InjectorContext injectorContext) {
        return new ShareParamsFactory(injectorContext);
    }

    /** The params of the story's actor; the link is null when the props hold no story with an actor. */
    public final ShareLaunchParams buildParams(Context context, FeedProps storyProps) {
        Object node = storyProps == null ? null : storyProps.node;
        GraphQLActor actor = node instanceof GraphQLStory ? AudienceValidator.getActor((GraphQLStory) node) : null;
        String url = actor == null ? null : this.urlBuilder.buildUrl(actor.getTypeName(), actor.getId());
        return new ShareLaunchParams(null, url, null, new Bundle(), false);
    }
}
