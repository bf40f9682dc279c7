/*
 * Converts a GraphQL video into GraphQLMedia. When the video's hybrid backing is not valid, the
 * video is first rebuilt through its model builder and the rebuilt copy is converted instead.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.jni.HybridData;

public final class VideoMediaConverter
{
  public static GraphQLMedia toMedia(GraphQLVideo paramGraphQLVideo)
  {
    return ModelConverter.convert(!((HybridData)paramGraphQLVideo).isValid() ? GQLTypeModelMBuilderShape0S0000000.from(paramGraphQLVideo).build() : paramGraphQLVideo, GraphQLMedia.class, 995505444);
  }
}
