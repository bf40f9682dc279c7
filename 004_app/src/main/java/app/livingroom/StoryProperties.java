package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.OrganicImpression;

/** Client-side values worked out once for a story and kept beside it while it lives. */
public final class StoryProperties {
    public OrganicImpression organicImpression;
    /** The feed unit the client holds for the story, read before the one in the story's tree. */
    public FeedUnit feedUnit;
    /** The search result decoration the story was found with: the matches to highlight in its text. */
    public com.facebook.graphql.modelutil.GQLTypeModelWTreeShape6S0100000 highlightModel;
}
