package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

/** Reads the next story out of a fetched live linear channel, by its fetch policy. */
public final class AdExecutorHolder {
    public final APAProviderShape0S0000000 provider;
    public final StoryFetchPolicy policy;

    public AdExecutorHolder(APAProviderShape0S0000000 provider, StoryFetchPolicy policy) {
        this.provider = provider;
        this.policy = policy;
    }

    /** The story of the channel's next video, or null when the channel has none. */
    public final GraphQLStory readNextStory(Object channel) {
        if (!(channel instanceof GSTModelShape1S0000000)) {
            return null;
        }
        return StoryAttachmentUtils.getStory(((GSTModelShape1S0000000) channel).A8R("next_video".hashCode()));
    }
}
