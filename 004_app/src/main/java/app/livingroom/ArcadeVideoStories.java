/*
 * Scoped component helper whose buildVideoStory wraps a GraphQL video into a story with a single
 * attachment. The video is converted to media inside a VIDEO-style attachment. The story carries
 * an entry-point id built from the video id and the component's position taken from its props.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.google.common.collect.ImmutableList;

public final class ArcadeVideoStories
  extends ScopedComponent
{
  public ScopeSnapshot injectorScope;
  public final ComponentProps2 props;
  
  public ArcadeVideoStories(InjectorContext paramInjectorContext, ComponentProps2 paramComponentProps2, TemplateContext paramTemplateContext)
  {
    super(paramComponentProps2, paramTemplateContext);
    injectorScope = new ScopeSnapshot(3, paramInjectorContext);
    props = paramComponentProps2;
  }
  
  public static FeedProps buildVideoStory(ArcadeVideoStories paramArcadeVideoStories, GraphQLVideo paramGraphQLVideo)
  {
    // A null video gives null instead of a story, so callers must handle a missing result.
    if (paramGraphQLVideo == null) {
      return null;
    }
    GQLTypeModelMBuilderShapeCommon attachmentBuilder = GraphQLStoryAttachment.A00();
    // VideoMediaConverter turns the video into the media object that the attachment holds.
    attachmentBuilder.A18(VideoMediaConverter.toMedia(paramGraphQLVideo));
    attachmentBuilder.setAttachmentList(ImmutableList.of(GraphQLStoryAttachmentStyle.VIDEO), 8);
    GraphQLStoryAttachment attachment = attachmentBuilder.A0v();
    GQLTypeModelMBuilderShapeCommon storyBuilder = GraphQLStory.A00();
    storyBuilder.A1G(StringUtil2.formatKeyValue("entry_point_story_id", paramGraphQLVideo.getVideoId()), 5);
    // The position is stored as its decimal string; for example, position 4 becomes "4".
    storyBuilder.A1G(Integer.toString(paramArcadeVideoStories.props.getPosition()), 1);
    storyBuilder.setStoryList(ImmutableList.of(attachment), 3);
    return FeedProps.of(storyBuilder.A0t());
  }
}
