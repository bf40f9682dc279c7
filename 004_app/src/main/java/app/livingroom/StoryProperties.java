package app.livingroom;

import com.facebook.graphql.model.OrganicImpression;

/** Client-side values worked out once for a story and kept beside it while it lives. */
public final class StoryProperties {
    public OrganicImpression organicImpression;
}
