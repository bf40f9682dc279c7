package app.livingroom;

import com.facebook.audience.snacks.model.RegularStoryBucket;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Builds the client buckets of a highlights response.
 */
public final class StoryBucketFactory {
    public StoryBucketFactory() {
    }

    /**
     * The bucket list sits under the highlights model or, without one, under the fallback model;
     * each node's bucket becomes a regular bucket keyed by its id. Nodes without a bucket are
     * skipped.
     */
    public static ImmutableList createFromResponse(GSTModelShape1S0000000 model, APAProviderShape0S0000000 provider) {
        GSTModelShape1S0000000 highlightsModel = model.A8R(1224);
        highlightsModel = highlightsModel == null ? null : highlightsModel.A8R(411);
        GSTModelShape1S0000000 listModel = highlightsModel != null ? highlightsModel : model.A8R(1486);
        ImmutableList nodes = listModel == null ? null : listModel.A8g(362);
        if (nodes == null) {
            return EmptyImmutableList.INSTANCE;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object node : nodes) {
            EditableStoryBucket bucket = node instanceof EditableStoryBucket ? (EditableStoryBucket) node : ((GSTModelShape1S0000000) node).A4W();
            if (bucket != null) {
                builder.add(new RegularStoryBucket((InjectorContext) provider.injector, bucket.getId(), bucket));
            }
        }
        return builder.build();
    }

    public StoryBucketFactory(InjectorContext injector) {
        this();
    }
}
