package app.livingroom;

import android.content.Context;
import com.facebook.inject.APAProviderShapeGeneric;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;

/**
 * Makes the bucket sources the story viewer reads its buckets from.
 */
public final class BucketSourceFactory {
    public final ScopeSnapshot componentHolder;
    public final APAProviderShapeGeneric sourceProvider;

    public BucketSourceFactory(InjectorContext injectorContext) {
        this.componentHolder = new ScopeSnapshot(18, injectorContext);
        this.sourceProvider = new APAProviderShapeGeneric(injectorContext, 0);
    }

    /** A source fetching the buckets the request names. */
    public static DefaultBucketSource createFromRequest(BucketSourceFactory factory, Context context, StoryViewerLaunchRequest request) {
        return new DefaultBucketSource(factory.sourceProvider, request);
    }

    /** A source fetching the buckets of the launch config as it stands. */
    public static DefaultBucketSource createDefaultSource(BucketSourceFactory factory, Context context, StoryBucketLaunchConfig config) {
        LaunchRequestBuilderFactory requestBuilderFactory = (LaunchRequestBuilderFactory) ServiceLocator.getService(5, 49328, factory.componentHolder);
        return createFromRequest(factory, context, LaunchRequestBuilderFactory.buildRequest(requestBuilderFactory, context, config, null, null).build());
    }

    /** The story tray's own source, shared with the tray. */
    public static StoriesNotificationBucketSource getTraySource(BucketSourceFactory factory) {
        return (StoriesNotificationBucketSource) ServiceLocator.getService(6, 49330, factory.componentHolder);
    }
}
