/*
 * Builds a cache key for a story's body content by joining eight fields with colons: a fixed
 * prefix, the story id (or a fallback value when that id is null), a number from a nested model (0
 * when that model is missing), the flag, the optional number, the extra key part, the comma-joined
 * nested stereo-layout models, and one more story value.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape6S0100000;
import com.google.common.collect.ImmutableList;

public final class StoryBodyContentKey {
    public static String buildKey(GraphQLStory graphQLStory, boolean flag, Integer num, CacheKeyExtra cacheKeyExtra) {
        Object[] objArr = new Object[8];
        objArr[0] = "story:body:content";
        String identifier = graphQLStory.AsJ();
        objArr[1] = identifier == null ? String.valueOf(graphQLStory.AHT()) : identifier;
        GQLTypeModelWTreeShape1S0000000 model = graphQLStory.AID();
        objArr[2] = String.valueOf(model == null ? 0 : model.AHQ(42));
        objArr[3] = Boolean.valueOf(flag);
        // A null num becomes an empty string, so the later fields keep their positions in the key.
        objArr[4] = num == null ? "" : num;
        objArr[5] = cacheKeyExtra;
        GQLTypeModelWTreeShape6S0100000 treeModel;
        ImmutableList immutableList;
        if ((treeModel = StereoLayoutMapper.getStereoLayout(graphQLStory).treeModel) != null) {
            immutableList = treeModel.getNestedModels(2);
        } else {
            immutableList = null;
        }
        objArr[6] = immutableList == null ? "" : StringUtil.join(",", immutableList.toArray());
        objArr[7] = graphQLStory.B02();
        return StringUtil.join(":", objArr);
    }
}
