package app.livingroom;

import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;

/** A gallery launch whose media come from the query the construction rule names. */
public final class MediaFetcherBuilderImpl extends FlyoutRequestBuilder {
    public MediaFetcherBuilderImpl(MediaFetcherConstructionRule rule) {
        super(rule);
    }
}
