/*
 * Prefetches video content and an image URL taken from a nested media model. prefetchVideo first
 * hands that image URL to prefetchImage. Unless isVideoPrefetchDisabled reports prefetch as off,
 * it then either queues a timestamped command on the ContentPrefetchManager for FEED sources, or
 * builds a GraphQLStoryAttachment from the media fields and passes it to PrefetchPolicy.
 * isVideoPrefetchDisabled is the shared switch for both the video and image paths. Every service
 * lookup goes through ServiceLocator.getInstance against the instance's injector snapshot, so the
 * static helpers need a fully constructed PrefetchUtils.
 */
package com.facebook.audience.util;

import app.livingroom.CacheLevel;
import app.livingroom.Clock4;
import app.livingroom.ContentPrefetchManager;
import app.livingroom.ContentSurface;
import app.livingroom.DialtoneFeature;
import app.livingroom.DialtoneFeatureGate;
import app.livingroom.GatekeeperStore;
import app.livingroom.GraphQLModel;
import app.livingroom.ImageFetcher;
import app.livingroom.ImageRequest2;
import app.livingroom.ImageRequestBuilder3;
import app.livingroom.InjectorContext;
import app.livingroom.PrefetchCommand;
import app.livingroom.PrefetchPolicy;
import app.livingroom.PrefetchSource;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ScrollPosition;
import app.livingroom.ServiceLocator;
import app.livingroom.StoryVideoPlayRunnable;
import app.livingroom.StringUtil;
import app.livingroom.TraceSection;
import app.livingroom.UserScopedInjection;
import app.livingroom.VideoPrefetchContent;
import app.livingroom.VideoPrefetchScheduler;
import app.livingroom.VisibilityState2;

import android.net.Uri;
import android.webkit.URLUtil;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModel;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;

@UserScoped
public final class PrefetchUtils implements CallerContextable {

    public static UserScopedInjection prefetchState;
    /**
     * Snapshot read by every ServiceLocator.getInstance call in this class, including the static
     * helpers that receive a PrefetchUtils.
     */
    public ScopeSnapshot injector;

    public PrefetchUtils(InjectorContext injectorContext) {
        injector = new ScopeSnapshot(6, injectorContext);
    }

    /**
     * mediaEdge must be castable to both GSTModel and PrivacyOptionSource, since it is cast to
     * each unchecked and a mismatch throws ClassCastException. ADNW only becomes the image
     * request's highPriority flag, and useVisibilityState matters only on the non-FEED path.
     */
    public static final void prefetchVideo(PrefetchUtils prefetchUtils, String source, Object mediaEdge, ScrollPosition position, PrefetchSource prefetchSource, boolean ADNW, boolean useVisibilityState) {
        // Evaluated but unused.
        if (!StringUtil.isNullOrEmpty(GSTModel.getString((PrivacyOptionSource) mediaEdge, 81))) {
        }
        // The nested media model is read one of two ways: a natively typed instance exposes it
        // through extractNativeReference, and anything else goes through getModelField. Either way
        // the result can be null.
        boolean nativeInstance = GSTModel.isOfType(mediaEdge, 1328950380);
        GSTModel model = (GSTModel) mediaEdge;
        GSTModel mediaEdge2 = nativeInstance ? (GSTModel) ((GraphQLModel) model).extractNativeReference(100313435, GSTModel.class, 1299470762) : (GSTModel) model.getModelField(11, GSTModel.class, 1299470762);

        // Runs before the trace section and before the disabled check below, but prefetchImage
        // does its own disabled check. A null nested model gives a null URL, for which
        // prefetchImage returns false without fetching.
        prefetchUtils.prefetchImage(mediaEdge2 == null ? null : mediaEdge2.getString(538), ADNW, source);
        TraceSection.beginSection("PrefetchUtils.prefetchVideoInternal");
        try {
            if (!isVideoPrefetchDisabled(prefetchUtils)) {
                String mediaEdge3 = GSTModel.getString((PrivacyOptionSource) mediaEdge, 81);
                if (!StringUtil.isEmpty(mediaEdge3) && !URLUtil.isFileUrl(mediaEdge3)) {
                    if (prefetchSource == PrefetchSource.FEED) {
                        ContentPrefetchManager contentPrefetchManager = (ContentPrefetchManager) ServiceLocator.getInstance(3, 33154, prefetchUtils.injector);
                        // A missing scroll position is replaced by ScrollPosition(-1, 0, 0), so
                        // the queued content always carries one.
                        if (position == null) {
                            position = new ScrollPosition(-1, 0, 0);
                        }
                        ContentSurface contentSurface;
                        switch (prefetchSource) {
                            case DIRECT_INBOX:
                                contentSurface = ContentSurface.DIRECT_INBOX;
                                break;
                            case FB_STORIES:
                                contentSurface = ContentSurface.FB_STORIES;
                                break;
                            case FB_STORIES_IN_BACKGROUND:
                                contentSurface = ContentSurface.FB_STORIES_IN_BACKGROUND;
                                break;
                            case FEED:
                                contentSurface = ContentSurface.FEED;
                                break;
                            case PROFILES:
                                contentSurface = ContentSurface.PROFILES;
                                break;
                            default:
                                contentSurface = ContentSurface.UNKNOWN;
                                break;
                        }
                        VideoPrefetchContent videoPrefetchContent = new VideoPrefetchContent(mediaEdge, position, contentSurface, false);
                        ConcurrentLinkedQueue queue = contentPrefetchManager.commandQueue;
                        // The command is stamped with the manager's own clock and added to the
                        // concurrent queue before scheduleDrain is called, so the scheduled drain
                        // has it to consume.
                        PrefetchCommand prefetchCommand = new PrefetchCommand(1);
                        prefetchCommand.content = videoPrefetchContent;
                        prefetchCommand.timestamp = ((Clock4) ServiceLocator.getInstance(6, 10, contentPrefetchManager.provider)).now();
                        queue.add(prefetchCommand);
                        ContentPrefetchManager.scheduleDrain(contentPrefetchManager);
                    } else {
                        // Other sources rebuild the edge as a synthetic story attachment. A Video
                        // media node is filled with strings and ints copied field by field from
                        // mediaEdge, with the already checked URL stored directly, and is then set
                        // under "media".
                        GQLTypeModelMBuilderShape0S0000000 videoInfoBuilder = GraphQLStoryAttachment.newBuilder();
                        GQLTypeModelMBuilderShape0S0000000 GCBuilder = GraphQLMedia.newBuilder("Video");
                        GCBuilder.putField(14, GSTModel.getString((PrivacyOptionSource) mediaEdge, 21));
                        GCBuilder.putField(130, GSTModel.getString((PrivacyOptionSource) mediaEdge, 23));
                        GCBuilder.putField(6, GSTModel.getIntField((PrivacyOptionSource) mediaEdge, 1));
                        GCBuilder.putField(8, GSTModel.getIntField((PrivacyOptionSource) mediaEdge, 3));
                        GCBuilder.putField(44, GSTModel.getIntField((PrivacyOptionSource) mediaEdge, 20));
                        GCBuilder.putField(200, mediaEdge3);
                        GCBuilder.putField(203, GSTModel.getString((PrivacyOptionSource) mediaEdge, 86));
                        GCBuilder.putField(34, GSTModel.getString((PrivacyOptionSource) mediaEdge, 88));
                        videoInfoBuilder.setTree("media", GCBuilder.build());

                        // With visibility state, a play runnable is also posted to the
                        // scheduler's executor after the attachment is prefetched. Without it,
                        // only the prefetch runs.
                        if (useVisibilityState) {
                            ((PrefetchPolicy) ServiceLocator.getInstance(2, 33076, prefetchUtils.injector)).prefetch((GraphQLStoryAttachment) videoInfoBuilder.build(GraphQLStoryAttachment.class), prefetchSource, false);
                            // The play runnable is handed to the scheduler's own executor rather
                            // than run inline, and it receives the raw mediaEdge, not the rebuilt
                            // attachment.
                            VideoPrefetchScheduler videoPrefetchScheduler = (VideoPrefetchScheduler) ServiceLocator.getInstance(5, 24591, prefetchUtils.injector);
                            ((ScheduledExecutorService) ServiceLocator.getInstance(0, 33964, videoPrefetchScheduler.injector)).execute(new StoryVideoPlayRunnable(videoPrefetchScheduler, mediaEdge, false, -1));
                        } else {
                            ((PrefetchPolicy) ServiceLocator.getInstance(2, 33076, prefetchUtils.injector)).prefetch((GraphQLStoryAttachment) videoInfoBuilder.build(GraphQLStoryAttachment.class), prefetchSource, false);
                        }
                    }
                }
            }
        } finally {
            // Closing in finally keeps begin and end balanced even when a lookup or cast above
            // throws.
            TraceSection.endSection();
        }
    }

    /**
     * Returns true only when a DialtoneFeatureGate is available and says to show the upsell for
     * VIDEO_PREFETCH_DISABLED. A null gate leaves prefetch allowed.
     */
    public static boolean isVideoPrefetchDisabled(PrefetchUtils prefetchUtils) {
        boolean result = false;
        DialtoneFeatureGate dialtoneFeatureGate = (DialtoneFeatureGate) ServiceLocator.getInstance(1, 26167, prefetchUtils.injector);
        if (dialtoneFeatureGate != null) {
            result = dialtoneFeatureGate.shouldShowUpsell(DialtoneFeature.VIDEO_PREFETCH_DISABLED);
        }
        return result;
    }

    /**
     * Returns true once a request is handed to the image fetcher, and false when url is null or
     * prefetch is disabled. Uri.parse does not validate, so a malformed non-null url still
     * produces a request.
     */
    public final boolean prefetchImage(String url, boolean highPriority, String caller) {
        TraceSection.beginSection("PrefetchUtils.prefetchImageWithUrl");
        try {
            if (url != null && !isVideoPrefetchDisabled(this)) {
                CacheLevel cacheLevel;
                if (highPriority) {
                    cacheLevel = CacheLevel.HIGH;
                } else {
                    cacheLevel = CacheLevel.LOW;
                }
                ImageRequestBuilder3 imageRequestBuilder = ImageRequestBuilder3.fromUri(Uri.parse(url));
                imageRequestBuilder.cacheLevel = cacheLevel;
                imageRequestBuilder.progressiveRenderingEnabled = true;
                ImageRequest2 imageRequest2 = imageRequestBuilder.build();
                // With this gatekeeper on, prefetchWithLevel always passes HIGH, whatever level
                // the request holds. For example, highPriority false builds a LOW request that is
                // still prefetched with HIGH. With it off, plain prefetch uses the request as
                // built.
                if (((GatekeeperStore) ServiceLocator.getInstance(4, 41425, injector)).isEnabled(282660387686098L)) {
                    ImageFetcher.prefetchWithLevel((ImageFetcher) ServiceLocator.getInstance(0, 41651, injector), imageRequest2, CallerContext.A0B("com.facebook.audience.util.PrefetchUtils", caller), CacheLevel.HIGH);
                } else {
                    ((ImageFetcher) ServiceLocator.getInstance(0, 41651, injector)).prefetch(imageRequest2, CallerContext.A0B("com.facebook.audience.util.PrefetchUtils", caller));
                }
                return true;
            }
            return false;
        } finally {
            TraceSection.endSection();
        }
    }
}
