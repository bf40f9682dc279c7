package app.livingroom;

import com.facebook.composer.publish.api.model.MediaPostParam;
import com.facebook.graphql.model.GraphQLProductionPrompt;
import com.facebook.graphql.model.GraphQLTextFormatMetadata;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.google.common.collect.ImmutableList;

/**
 * Builds what a call-to-action share sheet opens with. The lists start empty; the post id it
 * reshares from must be set.
 */
public class CtaSharesheetIntentLaunchDataBuilder {
    public ImmutableList<GraphQLTextFormatMetadata> textFormatMetadatas = ImmutableList.of();
    public ImmutableList<GraphQLTextWithEntities> textWithEntities = ImmutableList.of();
    public ImmutableList<GraphQLProductionPrompt> inspirationPrompts = ImmutableList.of();
    public ImmutableList<MediaPostParam> mediaPostParams = ImmutableList.of();
    public String reshareFromPostId;
}
