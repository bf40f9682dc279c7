/*
 * Three prefetch entry points. prefetchUrl requests an image at the DISK cache level and
 * subscribes a PrefetchRequestListener, so that failed or cancelled sources are closed.
 * prefetchInstantArticle adds the INSTANT_ARTICLE source to the policy's enabled set and asks the
 * video service controller to prefetch for it. prefetchVideo wraps a playable URL and video id in
 * a story attachment and hands it to the policy under that same source.
 */
package app.livingroom;

import android.content.Context;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.video.exoserviceclient.FbVpsController;

public final class UrlPrefetcher {
    private final ImageFetcher fetcher;
    private InjectionScope provider;

    public UrlPrefetcher(Context context) {
        this.provider = new InjectionScope(1, ServiceLocator.get(context));
        this.fetcher = BlurFactory.getInstance(ServiceLocator.get(context));
    }

    public final DataSource2 prefetchUrl(String url, CallerContext callerContext) {
        // A null or empty URL returns null without fetching, so callers must handle a null source.
        if (StringUtil.isNullOrEmpty(url)) {
            return null;
        }
        ImageRequestBuilder3 requestBuilder = ImageRequestBuilder3.fromUri(Uri.parse(url));
        requestBuilder.cacheLevel = CacheLevel.DISK;
        ImageRequest2 request = requestBuilder.build();
        DataSource2 handle = this.fetcher.fetch(request, callerContext);
        // DirectExecutor runs the listener callbacks on whichever thread completes the source.
        handle.subscribe(new PrefetchRequestListener(), DirectExecutor.INSTANCE);
        // The caller receives the same source the listener watches; it is closed here only on
        // failure or cancellation.
        return handle;
    }

    public final void prefetchInstantArticle(String url) {
        if (!StringUtil.isNullOrEmpty(url)) {
            PrefetchPolicy prefetchPolicy = (PrefetchPolicy) Clock.getInstance(0, 33076, this.provider);
            PrefetchSource prefetchSource = PrefetchSource.INSTANT_ARTICLE;
            // Adds the source while holding the set's own lock, then triggers the service prefetch
            // under the source's name.
            synchronized (prefetchPolicy.enabledSources) {
                prefetchPolicy.enabledSources.add(prefetchSource);
            }
            prefetchPolicy.managerProvider.get();
            FbVpsController.prefetchForSource(prefetchSource.toString());
        }
    }

    public final void prefetchVideo(String playableUrl, String videoId) {
        // The id and URL go into builder slots 130 and 200, the same slots
        // VideoPrefetchContent.start fills from its model.
        GQLTypeModelMBuilderShape0S0000000 mediaBuilder = GraphQLMedia.A00("Video");
        mediaBuilder.A2W(videoId, 130);
        mediaBuilder.A2W(playableUrl, 200);
        GraphQLMedia media = mediaBuilder.A0t();
        GQLTypeModelMBuilderShapeCommon attachmentBuilder = GraphQLStoryAttachment.A00();
        attachmentBuilder.A18(media);
        // Enables the source before requesting the prefetch, and passes false for the autoplay
        // flag.
        GraphQLStoryAttachment buildStoryAttachment = attachmentBuilder.A0v();
        ((PrefetchPolicy) Clock.getInstance(0, 33076, this.provider)).enableSource(PrefetchSource.INSTANT_ARTICLE);
        ((PrefetchPolicy) Clock.getInstance(0, 33076, this.provider)).prefetch(buildStoryAttachment, PrefetchSource.INSTANT_ARTICLE, false);
    }
}
