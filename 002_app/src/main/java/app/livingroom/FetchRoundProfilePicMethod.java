/*
 * GraphQL method type that only passes its parameter helper, tree serializer and JSON mapper on to
 * BaseGraphQLMethod. The static string holds a fully qualified class name.
 */
package app.livingroom;

import com.facebook.graphservice.interfaces.TreeJsonSerializer;

public final class FetchRoundProfilePicMethod extends BaseGraphQLMethod {
   public static final String __redex_internal_original_name = "com.facebook.timeline.profilemedia.sync.protocol.FetchRoundProfilePicGraphQLMethod";

   public FetchRoundProfilePicMethod(GraphQlParamHelper paramHelper, TreeJsonSerializer serializer, JsonMapper mapper) {
      super(paramHelper, serializer, mapper);
   }
}
