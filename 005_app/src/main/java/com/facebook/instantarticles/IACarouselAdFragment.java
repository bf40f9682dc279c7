/*
 * Shows an ad page in an article carousel. onCreateView inflates the layout and shows a loading
 * view. When an ad GraphQL id came in the arguments, it requests ads through a shared
 * CarouselAdFetcher and hands the result to AdCarouselCallback on the injected executor.
 * Activation remembers the page view's height and collapses it to 0, and deactivation animates it
 * back. onPageSettled starts the video when the holder is playable. Touches are never claimed for
 * the carousel.
 */
package com.facebook.instantarticles;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import app.livingroom.AdCarouselCallback;
import app.livingroom.CarouselAdFetcher;
import app.livingroom.CarouselPageBinding;
import app.livingroom.CarouselPageItem;
import app.livingroom.CarouselTouchHandler;
import app.livingroom.CarouselVideoHolder;
import app.livingroom.CollapsiblePageView;
import app.livingroom.ConnectionAwareAutoplayChecker;
import app.livingroom.DensityUtil;
import app.livingroom.DocumentPageView;
import app.livingroom.ErrorReporter7;
import app.livingroom.ExecutorProvider;
import app.livingroom.FutureCallbacks;
import app.livingroom.FutureChain;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.InlineExecutor;
import app.livingroom.LoggerProvider2;
import app.livingroom.PlayReason;
import app.livingroom.ResultListFunctionB;
import app.livingroom.RichVideoPlayer;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StringUtil;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.querybuilder.common.ScaleInputPixelRatio;
import com.facebook.inject.AssistedProviderHolder;
import com.facebook.richdocument.view.carousel.PageableFragment;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class IACarouselAdFragment extends PageableFragment implements CarouselPageItem, CarouselTouchHandler {
    public int index;
    /** The ad's position in the carousel, read from the arguments on first use; 0 until then. */
    public int savedHeight;
    public Bundle savedState;
    public View loadingView;
    public ErrorReporter7 errorReporter;
    public ScopeSnapshot injector;
    public CarouselVideoHolder videoHolder;
    public ConnectionAwareAutoplayChecker autoplayChecker;
    public Executor executor;
    private DocumentPageView pageView;
    private String adGraphqlId;

    @Override
    public final void onPageSettled() {
        super.onPageSettled();
        CarouselVideoHolder holder = this.videoHolder;
        // Playback starts only for a playable holder and is reported with PlayReason.BY_USER.
        if (holder.playable) {
            RichVideoPlayer richVideoPlayer = (RichVideoPlayer) holder.player;
            richVideoPlayer.play(PlayReason.BY_USER);
        }
    }

    @Override
    public final void onPageDeactivated() {
        super.onPageDeactivated();
        DocumentPageView currentPage = this.pageView;
        if (currentPage instanceof CollapsiblePageView) {
            CollapsiblePageView collapsiblePage = (CollapsiblePageView) currentPage;
            CollapsiblePageView.animateHeight(collapsiblePage, collapsiblePage.getCurrentHeight(), collapsiblePage.expandedHeight);
        }
    }

    @Override
    public final boolean isTouchInCarousel(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onPageActivated() {
        super.onPageActivated();
        DocumentPageView currentPage = this.pageView;
        if (currentPage instanceof CollapsiblePageView) {
            CollapsiblePageView collapsiblePage = (CollapsiblePageView) currentPage;
            // A zero height is not saved, so activating a page that is already collapsed keeps the
            // earlier expandedHeight. For example, a page 320 tall stores 320 and animates from
            // 320 to 0, and deactivation animates from 0 back to 320.
            if (collapsiblePage.getCurrentHeight() != 0) {
                collapsiblePage.expandedHeight = collapsiblePage.getCurrentHeight();
            }
            CollapsiblePageView.animateHeight(collapsiblePage, collapsiblePage.getCurrentHeight(), 0);
        }
    }

    @Override
    public final void bindPage(CarouselPageBinding binding) {
        super.bindPage(binding);
        if (binding instanceof CarouselPageBinding) {
            this.pageView = binding.host.pageView;
        }
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        ServiceLocator glf = ServiceLocator.get(getContext());
        // The fetcher lookup in onCreateView resolves through this scope.
        this.injector = new ScopeSnapshot(1, glf);
        this.executor = ExecutorProvider.getExecutor(glf);
        this.autoplayChecker = ConnectionAwareAutoplayChecker.getInstance(glf);
        this.errorReporter = LoggerProvider2.getInstance(glf);
        new AssistedProviderHolder(glf, 1308);
        this.savedState = bundle;
        // A missing argument gives null, and onCreateView then skips the ad request just as it
        // does for an empty string.
        this.adGraphqlId = A0H.getString("extra_instant_article_carousel_ad_graphql_id", null);
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2132214749, viewGroup, false);
        // viewGroup2 holds the loading view and is later handed to AdCarouselCallback with the
        // fetch result.
        ViewGroup viewGroup2 = (ViewGroup) inflate.findViewById(2131299821);
        View findViewById = viewGroup2.findViewById(2131299822);
        this.loadingView = findViewById;
        // The loading view shows from the start and stays until the callback
        // handles it.
        findViewById.setVisibility(View.VISIBLE);
        if (!StringUtil.isNullOrEmpty(this.adGraphqlId)) {
            CarouselAdFetcher fetcher = (CarouselAdFetcher) ServiceLocator.lookup(0, 33482, this.injector);
            Context context = getContext();
            String str = this.adGraphqlId;
            ListenableFuture future;
            // Only one ad request is issued; later calls reuse the pending future.
            synchronized (fetcher) {
                // Holding the fetcher's lock makes the check and set of requested atomic, so two
                // fragments creating views at once cannot both send a request. The graphQLID and
                // context passed by later callers are not used.
                if (fetcher.requested) {
                    future = fetcher.pendingFuture;
                } else {
                    fetcher.requested = true;
                    GraphServiceClient client = fetcher.graphServiceClient;
                    GraphQLQuery2 query = new GQSQStringShape0S0000000_0(568);
                    query.setBoolean("use_deprecated_can_viewer_like", fetcher.likeConfig.useDeprecatedCanViewerLike());
                    query.setString("graphQLID", str);
                    // Image width and height are both 50. Icon width and height are each 8, passed
                    // through DensityUtil.dpToPx for this context.
                    Integer imageSize = 50;
                    query.setInt("imageWidth", imageSize);
                    query.setInt("imageHeight", imageSize);
                    query.setInt("iconHeight", DensityUtil.dpToPx(context, 8.0F));
                    query.setInt("iconWidth", DensityUtil.dpToPx(context, 8.0F));
                    query.setEnum("scale", ScaleInputPixelRatio.DEFAULT);
                    // Asks for two ads and sends the recently seen ad ids, read at the fetcher
                    // clock's current time.
                    query.setInt("numOfAdsRequested", 2);
                    query.setList("recentSeenAdIDs", fetcher.seenAdsTracker.getRecentSeenAdIds(fetcher.clock.now()));
                    // ResultListFunctionB transforms the query result on InlineExecutor.INSTANCE,
                    // and the transformed future is stored as the shared one.
                    future = FutureChain.transform(client.query(GraphQLRequest.create(query)), new ResultListFunctionB(), InlineExecutor.INSTANCE);
                    fetcher.pendingFuture = future;
                }
            }
            // Whether the future is new or reused, each fragment attaches its own callback, which
            // runs on the executor from A1J and receives viewGroup2.
            FutureCallbacks.addCallback(future, new AdCarouselCallback(this, viewGroup2), this.executor);
        }
        return inflate;
    }
}
