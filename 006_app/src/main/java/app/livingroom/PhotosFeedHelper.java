/*
 * Gathers the values that photos feed rows use to open a photo into one object whose fields are
 * all final.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;

import java.util.concurrent.Callable;

/** Holds what the photos feed's rows need to open a photo: the gallery rule, the target and the story. */
public final class PhotosFeedHelper {
    public final APAProviderShape0S0000000 provider;
    public final Context context;
    public final StoryData storyData;
    public final RecordSink recordSink;
    /**
     * The PhotosFeedHelperCallback that scrolls the feed back to a photo by its media id.
     */
    public final PhotosFeedHelperCallback callback;
    public final MediaFetcherConstructionRule galleryRule;
    public final String targetType;
    public final String targetId;
    public final boolean enabled;
    public final Callable storyCallable;

    /**
     * The constructor only stores its arguments. Nothing is copied or checked, so nulls pass
     * through and the caller keeps sharing storyData and storyCallable with this holder.
     */
    public PhotosFeedHelper(APAProviderShape0S0000000 provider, Context context, StoryData storyData, RecordSink recordSink, PhotosFeedHelperCallback callback, MediaFetcherConstructionRule galleryRule, String targetType, String targetId, boolean enabled, Callable storyCallable) {
        this.provider = provider;
        this.context = context;
        this.storyData = storyData;
        this.recordSink = recordSink;
        this.callback = callback;
        this.galleryRule = galleryRule;
        this.targetType = targetType;
        this.targetId = targetId;
        this.enabled = enabled;
        this.storyCallable = storyCallable;
    }
}
