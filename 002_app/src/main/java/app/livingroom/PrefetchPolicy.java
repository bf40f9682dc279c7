package app.livingroom;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.video.exoserviceclient.FbVpsController;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Decides which videos are prefetched: only for an enabled source, only while the device is
 * connected, and each video once. Instant articles are the one source that is off until a caller
 * enables it.
 */
@Singleton
public final class PrefetchPolicy {
    private static final int MAX_REMEMBERED_VIDEOS = 200;
    private static volatile PrefetchPolicy sInstance;

    public final Set<PrefetchSource> enabledSources = EnumSet.complementOf(EnumSet.of(PrefetchSource.INSTANT_ARTICLE));
    private final FbNetworkManager networkManager;
    private final Set<String> prefetchedVideos = new LinkedHashSet<>();
    /** Hands out the video player service's controller, which runs the prefetches of a source. */
    public final Provider<FbVpsController> managerProvider = FbVpsController::new;

    private PrefetchPolicy(InjectorLike injector) {
        this.networkManager = FbNetworkManager.getInstance(injector);
    }

    public static PrefetchPolicy getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (PrefetchPolicy.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        sInstance = new PrefetchPolicy(injector.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    public final void enableSource(PrefetchSource source) {
        synchronized (this.enabledSources) {
            this.enabledSources.add(source);
        }
    }

    private boolean isEnabled(PrefetchSource source) {
        synchronized (this.enabledSources) {
            return this.enabledSources.contains(source);
        }
    }

    /**
     * Prefetches the media's playable url for source on behalf of origin. Returns false when the
     * media has no url, the source is off, the device is offline, or the video was already
     * prefetched.
     */
    public final boolean prefetch(GraphQLMedia media, PrefetchSource source, String origin) {
        if (media == null || StringUtil.isNullOrEmpty(media.getPlayableUrl()) || !isEnabled(source)) {
            return false;
        }
        if (!this.networkManager.isConnected()) {
            return false;
        }
        String key = StringUtil.isNullOrEmpty(media.getId()) ? media.getPlayableUrl() : media.getId();
        synchronized (this.prefetchedVideos) {
            if (!this.prefetchedVideos.add(key)) {
                return false;
            }
            if (this.prefetchedVideos.size() > MAX_REMEMBERED_VIDEOS) {
                Iterator<String> oldest = this.prefetchedVideos.iterator();
                oldest.next();
                oldest.remove();
            }
        }
        FbVpsController.prefetchForSource(origin != null ? origin : source.toString());
        return true;
    }

    /**
     * Prefetches the attachment's media for source, as above with no origin. autoPlay does not
     * change what is prefetched.
     */
    /** Prefetches the video of the story's first attachment. */
    public final boolean schedulePrefetch(com.facebook.graphql.model.GraphQLStory story, PrefetchSource source) {
        return story != null && prefetch(StoryAttachmentFinder.getFirstAttachment(story), source, false);
    }

    /** Prefetches the attachment's media for the feed player at origin; autoPlay does not change what is prefetched. */
    public final boolean prefetch(GraphQLStoryAttachment attachment, PlayerOrigin origin, boolean autoPlay) {
        return prefetch(attachment == null ? null : attachment.getMedia(), PrefetchSource.FEED, origin == null ? null : origin.origin);
    }

    public final boolean prefetch(GraphQLStoryAttachment attachment, PrefetchSource source, boolean autoPlay) {
        return attachment != null && prefetch(attachment.getMedia(), source, null);
    }
}
