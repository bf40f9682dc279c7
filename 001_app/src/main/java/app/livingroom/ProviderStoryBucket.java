package app.livingroom;

import com.facebook.audience.snacks.model.RegularStoryBucket;

/**
 * The bucket of a story provider (camera post type 42): a regular bucket of the provider's cards,
 * seen by the viewer as someone else's bucket.
 */
public final class ProviderStoryBucket extends RegularStoryBucket {
    public ProviderStoryBucket(InjectorContext injectorContext, EditableStoryBucket bucket) {
        super(injectorContext, (String) ServiceLocator.getService(0, 17111, injectorContext), bucket);
    }
}
