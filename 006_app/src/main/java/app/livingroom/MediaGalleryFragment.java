/*
 * Shows a swipeable gallery of media items. A PrefetchCache loads the items, bindAdapter hands
 * them to a MediaGalleryPagerAdapter on a ViewPager, and a MediaGalleryUfiView overlay shows
 * feedback controls for the current story. Instances built by newInstance start fetching early and
 * set deferredInit, which makes onCreateView return a placeholder and inflate in the background;
 * otherwise onCreateView inflates directly, onViewCreated runs setUpViews and A1L runs
 * bindAdapter. Methods that resolve services through componentContext need onCreate to have run
 * first. onResume and onPause bracket view-time logging, screenshot detection and the secure
 * window flag, and onDestroyView and onDestroy undo the wiring and close the fetcher.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;

import app.livingroom.Clock.MonotonicClock;

import com.facebook.content.SecureContextHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.util.TriState;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLInlineActivitiesConnection;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.model.MinutiaeTag;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.jni.HybridData;
import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
import com.facebook.screenshotdetection.FeedScreenshotDetector;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The callerContext held here is passed to each PrefetchCache this class creates, in newInstance,
 * onCreate and rebindFetcher.
 */
public final class MediaGalleryFragment extends MediaBaseFragment implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.photos.mediagallery.ui.MediaGalleryFragment";

    public static final ImageView.ScaleType centerInsideScaleType;

    static {
        centerInsideScaleType = ImageView.ScaleType.CENTER_INSIDE;
    }

    /**
     * Set in onCreate from the story's music attachment or from saved state; when non-null,
     * setUpViews adds a link-out button and onViewCreated requests portrait orientation.
     */
    public Uri linkOutUri;
    public ViewGroup rootView;
    public ViewPager pager;
    public CallerContext callerContext;
    public GraphQLStory containerStory;
    public GraphQLStory targetStory;
    /**
     * Service scope built in onCreate; the ServiceLocator.get lookups that take it resolve against
     * it, so it is null until onCreate runs.
     */
    public ScopeSnapshot componentContext;
    public MediaGalleryDataSource dataSource;
    public PrefetchCache mediaFetcher;
    public MediaGalleryLauncherParams launchParams;
    public MediaGalleryPagerAdapter adapter;
    public MediaGalleryUfiView ufiView;
    public LiveIndicatorView attributionContainer;
    /**
     * Items restored from the saved MG_EXTRA_MEDIA window in onCreate; bindAdapter falls back to
     * them only when the fetcher has no items yet.
     */
    public ImmutableList mediaItems;
    public String pageId;
    public String mediaSetId;
    public ScopedProvider analyticsLogger;
    /**
     * True only for instances built by newInstance; it picks the background inflation path in
     * onCreateView and stops onViewCreated and A1L from setting up views and the adapter directly.
     */
    public boolean deferredInit;
    public boolean viewDestroyed;
    public boolean hasPendingLoad;
    public boolean experimentEnabled;
    public boolean shouldLogPhoto;
    /**
     * Set at the end of bindAdapter; onConfigurationChanged rebinds the fetcher only once this is
     * true and otherwise defers through pendingRecreate.
     */
    public boolean dataLoaded;
    /**
     * Wall-clock milliseconds stamped in onResume and subtracted from the current time in onPause
     * to give the logged view duration.
     */
    private long vpvStartTime;
    /**
     * Null until setLazyViewVisible first asks for the lazy content to be shown; after that it
     * holds the view inflated from lazyStub.
     */
    private View lazyView;
    private ViewStub lazyStub;
    private LogContext ufiRenderer;
    private MessageUfiEnvironment scrollHandler;
    /**
     * Created on first use by getScrollHandler and reused for the rest of the fragment's life.
     */
    private PagingHelper ufiController;
    public final GalleryController galleryController = new GalleryController();
    private FeedSource feedSource;
    /**
     * Guards the one-time UFI setup in getUfiView; it is set to true at the end of that setup.
     */
    private boolean ufiInitialized;
    /**
     * Records a configuration change that arrived before bindAdapter; bindAdapter clears it and
     * runs rebindFetcher once.
     */
    private boolean pendingRecreate;
    /**
     * Holds alt text returned by an activity result until onResume copies it to the UFI view;
     * onDestroy clears it.
     */
    private String altText = null;
    /**
     * The activity's requested orientation, saved in onViewCreated and restored in onDestroyView;
     * it stays -1 until saved.
     */
    private int requestedOrientation;
    /**
     * The launcher's initial media list, set only by newInstance; it is the last fallback in
     * bindAdapter and a lower bound on the first fetch size.
     */
    public Optional fallbackMediaItems;
    /**
     * Start media id taken from saved state or launch params in onCreate; getStartMediaId unwraps
     * it to a nullable string.
     */
    public Optional startMediaId;
    public Optional mediaIdOverride;
    /**
     * One instance for the fragment's whole life, so the same object can be added to a fetcher and
     * later removed from its listener list by identity.
     */
    private final FetcherListener fetcherListener;
    public final GalleryPageChangeListener pageChangeListener;
    private final View.OnClickListener locationClickListener;
    public final View.OnClickListener offerDetailsClickListener;

    /**
     * The listeners are built once here and kept final, because rebindFetcher and onDestroyView
     * remove exactly these objects from the fetcher; a new instance would not match.
     */
    public MediaGalleryFragment() {
        super();
        this.requestedOrientation = -1;
        this.fallbackMediaItems = Optional.absent();
        this.startMediaId = Optional.absent();
        this.mediaIdOverride = Optional.absent();
        this.fetcherListener = new FetcherListener(this);
        this.pageChangeListener = new GalleryPageChangeListener(this);
        this.locationClickListener = new LocationClickListener(this);
        this.offerDetailsClickListener = new OfferDetailsClickListener(this);
    }

    /**
     * Inflates the gallery content through a copy of the inflater bound to a themed context, so
     * the layout takes its styles from that theme. The view is returned unattached (attachToRoot
     * is false), and the lazy stub and UFI view are cached on the fragment for setLazyViewVisible
     * and getUfiView. Start and end markers are logged only when measurements are enabled, and the
     * markers service is looked up again after inflating.
     */
    public static View inflateContentView(final MediaGalleryFragment fly, final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        MediaGalleryMarkers measurements = (MediaGalleryMarkers) ServiceLocator.get(6, 17516, fly.componentContext);
        if (measurements.enabled) {
            MediaGalleryMarkers.logEvent(measurements, "CONTENT_INFLATE_START");
        }

        View viewBase = layoutInflater.cloneInContext(
                new ContextThemeWrapper(((Fragment) fly).getContext(), 2132410943)
        ).inflate(2132215101, viewGroup, false);
        fly.lazyStub = (ViewStub) viewBase.findViewById(2131300956);
        fly.ufiView = (MediaGalleryUfiView) viewBase.findViewById(2131300933);

        measurements = (MediaGalleryMarkers) ServiceLocator.get(6, 17516, fly.componentContext);
        if (measurements.enabled) {
            MediaGalleryMarkers.logEvent(measurements, "CONTENT_INFLATE_END");
        }

        return viewBase;
    }

    /**
     * Builds a new story with the fields of the source story, so the gallery holds a copy of its
     * own. A null story gives null.
     */
    private static GraphQLStory copyStory(GraphQLStory graphQLStory) {
        if (graphQLStory == null) {
            return null;
        }
        return GQLTypeModelMBuilderShapeCommon.fromStory(graphQLStory).buildStory();
    }

    /**
     * Builds the PagingHelper for ufiView on the first call, passing 200L, true and the scroll
     * delay provider as given, then returns that same instance on every later call.
     */
    public static PagingHelper getScrollHandler(final MediaGalleryFragment mediaGalleryFragment) {
        if (mediaGalleryFragment.ufiController == null) {
            mediaGalleryFragment.ufiController = new PagingHelper(
                    mediaGalleryFragment.ufiView, 200L, true,
                    (ScrollDelayProvider) ServiceLocator.get(8, 25302, mediaGalleryFragment.componentContext)
            );
        }
        return mediaGalleryFragment.ufiController;
    }

    /**
     * Starts the media fetch before the fragment is attached, so items can already be loading when
     * onCreate runs; onCreate then finds mediaFetcher set and neither creates nor fetches again.
     * Stories, feed source, caller context and the log context are stored on the instance, and the
     * launch params go into the arguments Bundle, where onCreate reads them back.
     */
    public static MediaGalleryFragment newInstance(final MediaGalleryLauncherParams params, final PrefetchCacheProvider factory, final MediaGalleryMarkers mediaGalleryMarkers, final CallerContext callerContext, final GraphQLStory story, final FeedSource feedSource, final GraphQLStory graphQLStory, final LogContext ufiRenderer) {
        final MediaGalleryFragment mediaGalleryFragment = new MediaGalleryFragment();
        mediaGalleryFragment.targetStory = story;
        mediaGalleryFragment.feedSource = feedSource;
        mediaGalleryFragment.containerStory = graphQLStory;
        final ImmutableList initialMediaList = params.initialMediaList;
        // A null initial list throws NullPointerException here, before any fetcher is created.
        Preconditions.checkNotNull(initialMediaList);
        mediaGalleryFragment.fallbackMediaItems = Optional.of(initialMediaList);
        mediaGalleryFragment.callerContext = callerContext;
        mediaGalleryFragment.mediaFetcher = factory.get(params.fetcherConfig, callerContext);
        if (mediaGalleryMarkers.enabled) {
            MediaGalleryMarkers.logEvent(mediaGalleryMarkers, "DATA_FETCH_START");
        }
        final MediaFetchListener fetchListener = params.fetchListener;
        if (fetchListener != null) {
            mediaGalleryFragment.mediaFetcher.addListener(fetchListener);
        }
        // Asks for the larger of initialFetchCount and the initial list size, capped at 128: an
        // initialFetchCount of 20 with 3 items fetches 20, and with 200 items fetches 128. The
        // launcher's start media id, when present, anchors the fetch.
        mediaGalleryFragment.mediaFetcher.fetch(Math.min(128, Math.max(params.initialFetchCount, ((ImmutableList) mediaGalleryFragment.fallbackMediaItems.get()).size())), Optional.fromNullable(params.startMediaId));
        // Marks this instance for background inflation in onCreateView and stops onViewCreated and
        // A1L from binding directly.
        mediaGalleryFragment.deferredInit = true;
        final FlyoutRequestBuilder flyoutRequestBuilder = new FlyoutRequestBuilder(params);
        // prefetchedMedia is cleared on the builder before building, so the params saved in the
        // arguments carry no prefetched media.
        flyoutRequestBuilder.prefetchedMedia = null;
        final MediaGalleryLauncherParams builtParams = flyoutRequestBuilder.build();
        final Bundle bundle = new Bundle();
        // onCreate reads the params back from the arguments under this same key.
        bundle.putParcelable("EXTRA_LAUNCH_PARAM", builtParams);
        ((Fragment) mediaGalleryFragment).setArguments(bundle);
        // An event is recorded only when a log context was passed; a null one is still stored and
        // later handed to the UFI view.
        if (ufiRenderer != null) {
            LogContextRecorder.record(ufiRenderer, 82);
        }
        mediaGalleryFragment.ufiRenderer = ufiRenderer;
        return mediaGalleryFragment;
    }

    /**
     * Replaces the fetcher with a fresh one from the provider. The listener is detached before the
     * old fetcher is closed so it no longer receives callbacks, and the new fetcher gets the same
     * listener before fetching. The refetch size is the adapter's current item count, so the pager
     * keeps as many items as it had; an empty adapter falls back to initialFetchCount, and no
     * start id is passed. Both callers reach this only after bindAdapter has set the adapter.
     */
    private void rebindFetcher() {
        final PrefetchCache mediaFetcher = this.mediaFetcher;
        final FetcherListener fetcherListener = this.fetcherListener;
        mediaFetcher.listeners.remove(fetcherListener);
        this.mediaFetcher.close();
        (this.mediaFetcher = ((PrefetchCacheProvider) ServiceLocator.get(1, 16838, this.componentContext)).get(this.launchParams.fetcherConfig, this.callerContext)).addListener(this.fetcherListener);
        this.mediaFetcher.fetch((((MediaPagerAdapterBase) this.adapter).getItemCount() != 0) ? ((MediaPagerAdapterBase) this.adapter).getItemCount() : this.launchParams.initialFetchCount, Optional.absent());
    }

    /**
     * Creates the pager adapter, attaches it to the pager, seeds it with the best item list
     * available and then subscribes to fetcher updates. It needs pager from setUpViews and
     * launchParams from onCreate. The target story is preferred over containerStory, and the start
     * preview's uri serves as the hi-res fallback.
     */
    public static void bindAdapter(final MediaGalleryFragment mediaGalleryFragment) {
        final MediaPreview startMediaPreview = mediaGalleryFragment.launchParams.startMediaPreview;
        final Uri fallbackHiResUri = startMediaPreview == null ? null : startMediaPreview.uri;
        GraphQLStory story = mediaGalleryFragment.targetStory;
        if (story == null) {
            story = mediaGalleryFragment.containerStory;
        }
        final FragmentManager fragmentManager = ((Fragment) mediaGalleryFragment).Atm();
        final MediaItemStore mediaItemStore = (MediaItemStore) ServiceLocator.get(2, 17517, mediaGalleryFragment.componentContext);
        final String startMediaId = mediaGalleryFragment.launchParams.startMediaId;
        final boolean defaultLaunchMode = isDefaultLaunchMode(mediaGalleryFragment);
        final boolean experimentEnabled = isExperimentEnabled(mediaGalleryFragment);
        boolean extendedPreviewsEnabled;
        // Extended previews are on only when the gallery feature is enabled and at least one of
        // two mobile config flags is set.
        if (isExperimentEnabled(mediaGalleryFragment)) {
            final MediaGalleryFeatures features = (MediaGalleryFeatures) ServiceLocator.get(25, 26090, mediaGalleryFragment.componentContext);
            extendedPreviewsEnabled = ((MobileConfig) features.mobileConfig).isEnabled(281560876384328L)
                    || ((MobileConfig) features.mobileConfig).isEnabled(281560876187717L);
        }
        else {
            extendedPreviewsEnabled = false;
        }
        final MediaGalleryLauncherParams launchParams = mediaGalleryFragment.launchParams;
        final GraphQLStory containerStory = mediaGalleryFragment.containerStory;
        final ScopeSnapshot componentContext = mediaGalleryFragment.componentContext;
        final MediaGalleryEnvironment environment = (MediaGalleryEnvironment) ServiceLocator.get(41, 17526, componentContext);
        final ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.get(26, 16967, componentContext);
        boolean shouldShowSponsoredContentControls;
        // Sponsored content controls are shown only when a container story exists and reports
        // itself as sponsored.
        if (containerStory == null) {
            shouldShowSponsoredContentControls = false;
        }
        else {
            shouldShowSponsoredContentControls = containerStory.isSponsored();
        }

        mediaGalleryFragment.adapter = new MediaGalleryPagerAdapter(
                fragmentManager,
                mediaItemStore,
                startMediaId,
                fallbackHiResUri,
                defaultLaunchMode,
                experimentEnabled,
                extendedPreviewsEnabled,
                launchParams.ownerType, launchParams.ownerId, launchParams.ownerName, launchParams.pagerLayout,
                story, containerStory,
                mediaGalleryFragment.pageId,
                environment,
                errorReporter,
                mediaGalleryFragment.feedSource,
                shouldShowSponsoredContentControls
        );

        mediaGalleryFragment.pager.setAdapter(mediaGalleryFragment.adapter);
        mediaGalleryFragment.pager.setOnPageChangeListener(mediaGalleryFragment.pageChangeListener);
        final FetcherListener fetcherListener = mediaGalleryFragment.fetcherListener;
        final PrefetchCache mediaFetcher = mediaGalleryFragment.mediaFetcher;
        // A closed fetcher fails here with IllegalStateException instead of handing its items to
        // the new adapter.
        Preconditions.checkState(mediaFetcher.state != MediaItemType.CLOSED, "Calling method of closed() fetcher");

        // Item precedence: the fetcher's items, else the restored mediaItems, else the fallback
        // list. On a fresh launch with the fetch still pending and a 3-item fallback, the adapter
        // starts with those 3; when the fallback is absent, the fetcher's empty list is passed.
        ImmutableList mediaItems = mediaFetcher.items;
        if (mediaItems.isEmpty()) {
            if (!mediaGalleryFragment.mediaItems.isEmpty()) {
                mediaItems = mediaGalleryFragment.mediaItems;
            }
            else {
                final Optional fallbackMediaItems = mediaGalleryFragment.fallbackMediaItems;
                if (fallbackMediaItems.isPresent()) {
                    mediaItems = (ImmutableList) fallbackMediaItems.get();
                }
            }
        }
        // The current snapshot and state are fed to the listener by hand before it is added, so
        // the adapter starts from what has already loaded and then follows later fetcher changes.
        fetcherListener.onItemsLoaded(mediaItems);
        mediaGalleryFragment.fetcherListener.onStateChanged(
                ((PrefetchCache) mediaGalleryFragment.mediaFetcher).state
        );
        mediaGalleryFragment.mediaFetcher.addListener(mediaGalleryFragment.fetcherListener);
        MediaGalleryMarkers mediaGalleryMarkers = (MediaGalleryMarkers) ServiceLocator.get(6, 17516, mediaGalleryFragment.componentContext);
        // Ends the open marker started when the gallery was launched, only when measurements are
        // enabled.
        if (mediaGalleryMarkers.enabled) {
            mediaGalleryMarkers.markers.markerEnd(mediaGalleryMarkers.markerIds.openMarkerId, (short) 2);
        }

        ((MediaGalleryTracker) ServiceLocator.get(27, 17521, mediaGalleryFragment.componentContext)).eventTracker.markStart(AnalyticsEvents.MEDIA_GALLERY_SESSION);

        // From here on, configuration changes rebind at once; one that arrived earlier is replayed
        // now as a single rebindFetcher.
        mediaGalleryFragment.dataLoaded = true;
        if (mediaGalleryFragment.pendingRecreate) {
            mediaGalleryFragment.pendingRecreate = false;
            mediaGalleryFragment.rebindFetcher();
        }
    }

    /**
     * When the gatekeeper check passes, stamps the helper's start time from its own clock; logVpv
     * later subtracts this stamp from the same helper's clock.
     */
    public static void startVpvTracking(final MediaGalleryFragment mediaGalleryFragment) {
        if (((GatekeeperStore2) ServiceLocator.get(30, 49377, mediaGalleryFragment.componentContext)).isEnabled(729, false)) {
            final VpvEventHelper vpvEventHelper = (VpvEventHelper) ServiceLocator.get(18, 17550, mediaGalleryFragment.componentContext);
            vpvEventHelper.startTime = vpvEventHelper.clock.now();
        }
    }

    /**
     * Wires the inflated view to the fragment: tags it for analytics, finds the pager and gives it
     * a 20 px page margin, and registers the pager listener and, only in default launch mode, the
     * pager callbacks; onDestroyView clears both under the same condition. It then adds the
     * link-out button when linkOutUri is set, and posts PagerPostRunnable to the pager so it runs
     * later on the view's message queue.
     */
    public static void setUpViews(final MediaGalleryFragment mediaGalleryFragment, final View view) {
        ((AnalyticsTagger) ServiceLocator.get(4, 17538, mediaGalleryFragment.componentContext)).tagView(view, "photos_view", mediaGalleryFragment);
        (mediaGalleryFragment.pager = (ViewPager) view.findViewById(2131300951)).setPageMargin(20);
        final ScopeSnapshot componentContext = mediaGalleryFragment.componentContext;
        ((PhotoPagerListener) ServiceLocator.get(9, 17529, componentContext)).listener = new PhotoPagerListenerImpl(mediaGalleryFragment);
        if (isDefaultLaunchMode(mediaGalleryFragment)) {
            ((PhotoPagerCallbacks) ServiceLocator.get(10, 61025, componentContext)).callbacks = new PhotoPagerCallbacksImpl(mediaGalleryFragment);
        }
        mediaGalleryFragment.attributionContainer = (LiveIndicatorView) view.findViewById(2131304241);
        if (mediaGalleryFragment.linkOutUri != null) {
            final MediaGalleryLinkOut mediaGalleryLinkOut = (MediaGalleryLinkOut) ServiceLocator.get(40, 17524, mediaGalleryFragment.componentContext);
            final Context context = ((Fragment) mediaGalleryFragment).getContext();
            final Uri linkOutUri = mediaGalleryFragment.linkOutUri;
            final SpotifyRegistry spotifyRegistry = mediaGalleryLinkOut.linkRegistry;
            SpotifyEntry translateLink;
            // Takes the first registered entry when the link points to Spotify, directly or through the link shim.
            findEntry: {
                if (linkOutUri != null) {
                    final String link = linkOutUri.toString();
                    final Iterator iterator = spotifyRegistry.handlers.iterator();
                    while (iterator.hasNext()) {
                        translateLink = (SpotifyEntry) iterator.next();
                        if (link.startsWith("https://open.spotify.com")
                                || link.startsWith("https://lm.linkshim.example/l.php?u=https%3A%2F%2Fopen.spotify.com")) {
                            break findEntry;
                        }
                    }
                }
                translateLink = null;
            }
            OverlayText linkOutButton = null;
            // The button is built only when a registry entry was found; its label comes from that
            // entry and its click listener gets the full link.
            if (translateLink != null) {
                linkOutButton = new OverlayText(context);
                // Both dimensions are wrap_content (-2) and gravity 1 centers the button
                // horizontally inside the FrameLayout.
                final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 1;
                // The top margin places the button three quarters of the way down the display: a
                // 2000 px tall display gives a 1500 px margin. Both side margins use the same
                // dimension resource.
                final int topMarginPx = (int) (0.75 * ((DisplayInfo) mediaGalleryLinkOut.displayInfo).getDisplayHeight());
                final int screenEdgePaddingPx = context.getResources().getDimensionPixelOffset(2132082704);
                layoutParams.setMargins(
                        screenEdgePaddingPx, topMarginPx, screenEdgePaddingPx, 0
                );
                linkOutButton.setLayoutParams(layoutParams);
                linkOutButton.setText(translateLink.getLabel());
                final int hPadding = context.getResources().getDimensionPixelOffset(2132082689);
                final int vPadding = context.getResources().getDimensionPixelOffset(2132082696);
                linkOutButton.setPadding(hPadding, vPadding, hPadding, vPadding);
                // The text color and the glyph's SRC_IN tint use the same color value, so the
                // glyph's shape is drawn in the text color.
                linkOutButton.setTextColor(-16777216);
                linkOutButton.setBackgroundResource(2132148516);
                final Drawable spotifyGlyph = ColorResolver.getDrawable(context, 2131231021);
                spotifyGlyph.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                linkOutButton.setCompoundDrawablesWithIntrinsicBounds(spotifyGlyph, null, null, null);
                linkOutButton.setOnClickListener(
                        new SpotifyClickListener(mediaGalleryLinkOut, linkOutUri)
                );
            }
            // The attribution container becomes visible only when a button was actually added.
            if (linkOutButton != null) {
                mediaGalleryFragment.attributionContainer.addView(linkOutButton);
                mediaGalleryFragment.attributionContainer.setVisibility(View.VISIBLE);
            }
        }
        mediaGalleryFragment.pager.post(new PagerPostRunnable(mediaGalleryFragment));
    }

    /**
     * The attribution label is hidden at the start of every call and shown again only when launch
     * params do not hide the UFI and a registered hook returns true from handle for these props.
     * The loop stops at the first hook that handles the label, so no later hook is asked.
     * getUfiView runs the one-time UFI setup if it has not run yet, so ufiView must already be
     * set.
     */
    public static void updateUfiVisibility(final MediaGalleryFragment mediaGalleryFragment, final FeedProps feedProps) {
        final FadingView attributionLabel = mediaGalleryFragment.getUfiView().attributionLabel;
        ((OverlayText) attributionLabel).setVisibility(View.GONE);
        if (!mediaGalleryFragment.launchParams.hideUfi) {
            final Iterator iterator = ((Set) ServiceLocator.get(20, 41309, mediaGalleryFragment.componentContext)).iterator();
            while (iterator.hasNext()) {
                if (((MediaGalleryHook) iterator.next()).handle(feedProps, attributionLabel, mediaGalleryFragment, mediaGalleryFragment.launchParams.hookConfig)) {
                    ((OverlayText) attributionLabel).setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * The stub is inflated only on the first request to show it, and a hide request before then
     * does nothing, so its layout is built only when needed. After that, the cached view is
     * toggled between VISIBLE and GONE, which keeps the stub from being inflated a second time (a
     * ViewStub can inflate only once).
     */
    public static void setLazyViewVisible(final MediaGalleryFragment mediaGalleryFragment, final boolean b) {
        final View lazyView = mediaGalleryFragment.lazyView;
        if (lazyView == null) {
            if (b) {
                (mediaGalleryFragment.lazyView = mediaGalleryFragment.lazyStub.inflate()).setVisibility(View.VISIBLE);
            }
        }
        else {
            lazyView.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Asks the features service on every call; the result is not cached here.
     */
    public static boolean isExperimentEnabled(final MediaGalleryFragment mediaGalleryFragment) {
        return ((MediaGalleryFeatures) ServiceLocator.get(25, 26090, mediaGalleryFragment.componentContext)).isEnabled();
    }

    /**
     * Returns false only when the UFI view exists, its current story has feedback and the shared
     * UFI state's mode is NONE. Every other case, including no view or no story yet, returns true.
     */
    public static boolean shouldShowUfi(final MediaGalleryFragment mediaGalleryFragment) {
        final MediaGalleryUfiView ufiView = mediaGalleryFragment.ufiView;
        if (ufiView != null) {
            final FeedProps ufiProps = ufiView.currentStoryProps;
            boolean hasFeedback;
            if (ufiProps != null) {
                Preconditions.checkNotNull(ufiProps);
                hasFeedback = ((GraphQLStory) ufiProps.value).getFeedback() != null;
            }
            else {
                hasFeedback = false;
            }
            if (hasFeedback) {
                final MediaGalleryUfiState ufiState = (MediaGalleryUfiState) ServiceLocator.get(13, 17515, mediaGalleryFragment.componentContext);
                if (ufiState.mode == MediaGalleryUfiMode.NONE) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns false only when launch params exist and their surface is ALTERNATE_SURFACE or
     * SECONDARY_SURFACE; before onCreate reads launchParams it reports true.
     */
    public static boolean isDefaultLaunchMode(final MediaGalleryFragment mediaGalleryFragment) {
        boolean b = true;
        if (mediaGalleryFragment.launchParams != null) {
            final FeedEntryPoint mSurface = mediaGalleryFragment.launchParams.surface;
            if (mSurface == FeedEntryPoint.ALTERNATE_SURFACE || mSurface == FeedEntryPoint.SECONDARY_SURFACE) {
                b = false;
            }
        }
        return b;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        if (!this.deferredInit) {
            this.rootView = (ViewGroup) inflateContentView(this, layoutInflater, viewGroup);
        }
        else {
            this.rootView = new FrameLayout(((Fragment) this).getContext());
            FutureCallbacks.addCallback(
                    ((BackgroundExecutor) ServiceLocator.get(28, 33938, this.componentContext)).submit(new InflateCallable(this, layoutInflater, viewGroup)),
                    new InflateCallback(this, layoutInflater, viewGroup),
                    (Executor) ServiceLocator.get(29, 33968, this.componentContext));
            final View rootView = this.rootView;
            final LayoutListenerSource layoutListenerSource = new LayoutListenerSource(this);
            final OneShotLayoutListener oneShotLayoutListener = new OneShotLayoutListener(layoutListenerSource, rootView);
            if (rootView != null) {
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(oneShotLayoutListener);
            }
        }
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.altText = null;
        SecureWindowHelper.applySecureFlagAndRefresh(false, ((Fragment) this).getActivity(), this.experimentEnabled);
        ((CrfDataStore) ServiceLocator.get(16, 27417, this.componentContext)).clear();
        this.releaseResources();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final ViewPager pager = this.pager;
        if (pager != null) {
            pager.setAdapter(null);
            this.pager.setOnPageChangeListener(null);
        }
        final MediaItemStore mediaItemStore = (MediaItemStore) ServiceLocator.get(2, 17517, this.componentContext);
        // Pending prefetches are cancelled and every holder is closed before the map is cleared
        // and the item list reset to the empty holder.
        mediaItemStore.prefetcher.cancelAll();
        for (final MediaItemHolder holder : (Collection<MediaItemHolder>) mediaItemStore.holders.values()) {
            holder.close();
        }
        mediaItemStore.holders.clear();
        mediaItemStore.items = EmptyListHolder.EMPTY;
        final PrefetchCache mediaFetcher = this.mediaFetcher;
        if (mediaFetcher != null) {
            final FetcherListener fetcherListener = this.fetcherListener;
            mediaFetcher.listeners.remove(fetcherListener);
        }
        // UFI teardown stops the view listening to the shared UFI state, clears its click
        // listeners and menu, dismisses any popover, unbinds the overlay and drops its references
        // to the current story and this fragment.
        final MediaGalleryUfiView ufiView = this.ufiView;
        if (ufiView != null) {
            final MediaGalleryUfiState ufiState = ufiView.ufiState;
            final MediaGalleryUfiListener listener = ufiView.ufiStateListener;
            ufiState.listeners.remove(listener);
            ufiView.menuButton.setOnClickListener(null);
            final MediaGalleryMenu menu = (MediaGalleryMenu) ServiceLocator.get(2, 17383, ufiView.componentContext);
            menu.menuHelper.reset();
            final Menu optionsMenu = menu.menu;
            if (optionsMenu != null) {
                optionsMenu.clear();
            }
            ufiView.setVisibility(View.GONE);
            ufiView.currentStoryProps = null;
            ufiView.galleryFragment = null;
            final UfiPopover popover = ufiView.popover;
            if (popover != null) {
                popover.dismiss();
                ufiView.popover = null;
            }
            final GlyphButton primaryButton = ufiView.primaryButton;
            if (primaryButton != null) {
                primaryButton.setOnClickListener(null);
            }
            final OverlayBinding overlayBinding = ufiView.overlayBinding;
            if (overlayBinding != null) {
                overlayBinding.anchor = null;
                overlayBinding.listener = null;
                ufiView.overlayBinding = null;
            }
            final GlyphButton secondaryButton = ufiView.secondaryButton;
            if (secondaryButton != null) {
                secondaryButton.setOnClickListener(null);
            }
            final GlyphButton tertiaryButton = ufiView.tertiaryButton;
            if (tertiaryButton != null) {
                tertiaryButton.setOnClickListener(null);
            }
            this.ufiView = null;
        }

        this.pager = null;
        this.lazyView = null;
        this.adapter = null;

        // Markers still running are cancelled, such as the open marker when bindAdapter never
        // reached its markerEnd.
        final MediaGalleryMarkers mediaGalleryMarkers = (MediaGalleryMarkers) ServiceLocator.get(6, 17516, this.componentContext);
        if (mediaGalleryMarkers.enabled) {
            mediaGalleryMarkers.markers.markerCancel(mediaGalleryMarkers.markerIds.openMarkerId);
            mediaGalleryMarkers.markers.markerCancel(mediaGalleryMarkers.markerIds.renderMarkerId);
            mediaGalleryMarkers.markers.markerCancel(1310731);
            mediaGalleryMarkers.markers.markerCancel(mediaGalleryMarkers.markerIds.fetchMarkerId, mediaGalleryMarkers.extraId);
        }

        final ScopeSnapshot componentContext = this.componentContext;
        ((PhotoPagerListener) ServiceLocator.get(9, 17529, componentContext)).listener = null;
        if (isDefaultLaunchMode(this)) {
            ((PhotoPagerCallbacks) ServiceLocator.get(10, 61025, componentContext)).callbacks = null;
        }
        final MediaGalleryLauncherParams launchParams = this.launchParams;
        ((GalleryEventBus) ServiceLocator.get(21, 61043, componentContext)).post(new MediaGalleryVisibilityEvent(false,
                (launchParams == null) ? -1 : launchParams.galleryInstanceId));

        for (final MediaGalleryHook hook : (Set<MediaGalleryHook>) ServiceLocator.get(20, 41309, this.componentContext)) {
            hook.reset();
        }
        final MediaGalleryTracker mediaGalleryTracker = (MediaGalleryTracker) ServiceLocator.get(27, 17521, this.componentContext);
        mediaGalleryTracker.active = false;
        mediaGalleryTracker.eventTracker.markEnd(AnalyticsEvents.MEDIA_GALLERY_SESSION);
        // Puts back the orientation saved in onViewCreated; if no activity was present then, the
        // saved value is still -1.
        if (((Fragment) this).getActivity() != null) {
            ((Fragment) this).getActivity().setRequestedOrientation(this.requestedOrientation);
        }
        this.viewDestroyed = true;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case 5001: {
                // Cancelled or failed results do nothing.
                if (resultCode == Activity.RESULT_OK) {
                    ((UfiLogger) ServiceLocator.get(7, 17332, this.componentContext)).logAction(this.getStartMediaId(), OverlayAction.OVERLAY_ACTION_MAKE_PROFILE_PIC_SUCCESS);
                    // The launch intent is built from the edit bundle, the expiration (0 when
                    // absent), the caption, the suppress-stories flag (false when absent) and the
                    // literal "existing".
                    final Intent profilePicLauncherIntent =
                            ((ProfilePicLauncher) ServiceLocator.get(24, 17345, this.componentContext))
                                    .buildIntent(
                                            ((Fragment) this).getContext(),
                                            (EditGalleryIpcBundle) data.getParcelableExtra(IpcExtraKeys.EDIT_GALLERY_BUNDLE),
                                            data.getLongExtra("extra_profile_pic_expiration", 0L),
                                            (GraphQLTextWithEntities) BundleUtil.getModelExtra(data, "staging_ground_photo_caption"),
                                            data.getBooleanExtra("extra_suppress_profile_pic_stories", false),
                                            "existing"
                                    );
                    // The click is logged only when the result carries a session id; the unit
                    // position defaults to DEFAULT_POSITION when missing.
                    if (data != null && data.getStringExtra("creative_lab_session_id") != null) {
                        ((CreativeLabLogger) ServiceLocator.get(33, 17396, this.componentContext)).logUnitClick(
                                (CreativeLabUnitType) data.getSerializableExtra("creative_lab_unit_name"),
                                (CreativeLabClickTarget) data.getSerializableExtra("creative_lab_click_target"),
                                (CreativeLabSurface) data.getSerializableExtra("creative_lab_surface"),
                                (CreativeLabEntryPoint) data.getSerializableExtra("creative_lab_entry_point"),
                                data.getIntExtra("creative_lab_unit_position", ProfileConstants.DEFAULT_POSITION),
                                data.getStringExtra("creative_lab_session_id")
                        );
                    }
                    // The intent is flagged with force_create_new_activity and then dispatched
                    // with this fragment's context.
                    profilePicLauncherIntent.putExtra("force_create_new_activity", true);
                    ((SecureContextHelper) AppServices.getInstance().getIntentDispatcher()).launch(profilePicLauncherIntent, ((Fragment) this).getContext());
                }
                break;
            }
            case 5002: {
                // -1 is Activity.RESULT_OK, the same check used by the other request codes.
                if (resultCode == -1) {
                    ((UfiLogger) ServiceLocator.get(7, 17332, this.componentContext)).logAction(this.getStartMediaId(), OverlayAction.OVERLAY_ACTION_TAG_LOCATION_SUCCESS);
                    final PlacePickerHandler placePickerResultHandler = (PlacePickerHandler) ServiceLocator.get(23, 17446, this.componentContext);
                    // The launcher type extra must be present, since its hashCode is taken next.
                    final String launcherType = data.getStringExtra(StringConstants2.$const$string(202));
                    int n = -1;
                    // The hash picks a candidate and equals confirms it, so a different string
                    // with the same hash leaves n at -1. That reaches the default branch, which
                    // only reports "No matching LauncherType found".
                    switch (launcherType.hashCode()) {
                        case -1397750124: {
                            if (launcherType.equals(StringConstants3.$const$string(707))) {
                                n = 2;
                            }
                            break;
                        }
                        case 1618932029: {
                            if (launcherType.equals("suggest_photo_location")) {
                                n = 1;
                            }
                            break;
                        }
                        case 2010994167: {
                            if (launcherType.equals("edit_photo_location")) {
                                n = 0;
                            }
                            break;
                        }
                        default:
                            break;
                    }

                    // Editing a location calls handleResult with true and suggesting one calls it
                    // with false; both return right after.
                    switch (n) {
                        case 0: {
                            PlacePickerHandler.handleResult(placePickerResultHandler, data, true);
                            return;
                        }
                        case 1: {
                            PlacePickerHandler.handleResult(placePickerResultHandler, data, false);
                            return;
                        }
                        case 2: {
                            // Needs a story id and a place with a non-empty place id; if any of
                            // these is missing, the inner switch breaks and nothing else happens.
                            final String storyId = data.getStringExtra("story_id");
                            final CheckinPlace ctx = (CheckinPlace) BundleUtil.getModelExtra(data, "extra_place");
                            if (storyId == null || ctx == null || TextChecks.isNullOrEmpty(ctx.getPlaceId())) {
                                break;
                            }

                            final MinutiaeObject tag = (MinutiaeObject) data.getParcelableExtra("minutiae_object");
                            final StoryEditRunner storyEditRunner =
                                    (StoryEditRunner) ServiceLocator.get(1, 17528, placePickerResultHandler.componentContext);
                            // The mutation input carries the story id and place id, while a Story
                            // tree with the same id and the chosen place is built alongside it to
                            // serve as the request's optimistic model.
                            final GQLCallInputCInputShape1S0000000 queryInput = new GQLCallInputCInputShape1S0000000(508);
                            queryInput.setString(storyId, 232);
                            queryInput.setString(ctx.getPlaceId(), 85);
                            final TreeBuilderJNI newBuilder = (TreeBuilderJNI) GraphQLServiceHolder.getFactory().newTreeBuilder("Story", TreeBuilderJNI.class, 1768028985);
                            newBuilder.setString("id", storyId);
                            newBuilder.setTree("explicit_place", CheckinPlace.copy(ctx, GraphQLServiceHolder.getFactory()));
                            // With a minutiae tag, a second input gets a fixed string plus each
                            // tag field that is non-null, null fields being left unset, and is
                            // attached to the main input as a one-element list.
                            if (tag != null) {
                                final GQLCallInputCInputShape1S0000000 queryInput2 = new GQLCallInputCInputShape1S0000000(296);
                                queryInput2.setString("NOT_PROFILE_BADGE_POST", 66);
                                final MinutiaeTag minutiaeTag = MinutiaeTagConverter.toMinutiaeTag(tag);
                                final String ogActionTypeIdGraphQl = minutiaeTag.ogActionTypeIdGraphQl;
                                if (ogActionTypeIdGraphQl != null) {
                                    queryInput2.setString(ogActionTypeIdGraphQl, 143);
                                }
                                final String ogObjectId = minutiaeTag.ogObjectId;
                                if (ogObjectId != null) {
                                    queryInput2.setString(ogObjectId, 81);
                                }
                                final String ogSuggestionMechanism = minutiaeTag.ogSuggestionMechanism;
                                if (ogSuggestionMechanism != null) {
                                    queryInput2.setString(ogSuggestionMechanism, 139);
                                }
                                final String ogPhrase = minutiaeTag.ogPhrase;
                                if (ogPhrase != null) {
                                    queryInput2.setString(ogPhrase, 82);
                                }
                                final String ogIconId = minutiaeTag.ogIconId;
                                if (ogIconId != null) {
                                    queryInput2.setString(ogIconId, 60);
                                }
                                queryInput.setListField(ImmutableList.of(queryInput2), 10);
                                // The inline activities connection becomes a
                                // GSTModelShape1S0000000 through TreeConverter when its hybrid
                                // data is valid, and otherwise by reinterpreting its tree model; a
                                // null connection gives null.
                                final GraphQLInlineActivitiesConnection inlineActivitiesConnection = MinutiaeTagConverter.getInlineActivities(tag);
                                GSTModelShape1S0000000 inlineActivitiesModel;
                                if (inlineActivitiesConnection == null) {
                                    inlineActivitiesModel = null;
                                }
                                else {
                                    inlineActivitiesModel = (GSTModelShape1S0000000) (((HybridData) inlineActivitiesConnection).isValid()
                                            ? TreeConverter.convert(inlineActivitiesConnection, GSTModelShape1S0000000.class, 300834961)
                                            : ((TreeJNI) inlineActivitiesConnection.getTreeModel())
                                            .reinterpret(GSTModelShape1S0000000.class, 300834961));
                                }
                                final GraphQLServiceFactory treeFactory = GraphQLServiceHolder.getFactory();
                                TreeJNI treeJni;
                                GSTModelShape1S0000000 activitiesModel;
                                // A valid TreeJNI model is reinterpreted directly; any other valid
                                // Tree is rebuilt through a tree builder, and every remaining case
                                // stores null under inline_activities.
                                if (inlineActivitiesModel instanceof TreeJNI && ((HybridData) (treeJni = (TreeJNI) inlineActivitiesModel)).isValid()) {
                                    activitiesModel = (GSTModelShape1S0000000) treeJni.reinterpret(GSTModelShape1S0000000.class, 300834961);
                                }
                                else {
                                    TreeBuilderJNI activitiesBuilder = null;
                                    if (inlineActivitiesModel != null && inlineActivitiesModel instanceof Tree) {
                                        final Tree tree = (Tree) inlineActivitiesModel;
                                        if (tree.isValid()) {
                                            activitiesBuilder = (TreeBuilderJNI) treeFactory.newTreeBuilder("InlineActivitiesConnection", TreeBuilderJNI.class, 300834961, tree);
                                        }
                                    }
                                    activitiesModel = activitiesBuilder == null ? null
                                            : (GSTModelShape1S0000000) activitiesBuilder.getResult(GSTModelShape1S0000000.class, 300834961);
                                }
                                newBuilder.setTree("inline_activities", activitiesModel);
                            }
                            // The request wraps the edit input, its optimistic payload holds the
                            // built Story under "story", and it is queued on the runner's GraphQL
                            // queue before the method returns.
                            final EditStoryInput input = new EditStoryInput();
                            ((GraphQLQuery2) input).setParam("input", queryInput);
                            final GraphQLRequest create = GraphQLRequestFactory.create(input);
                            final TreeBuilderJNI newBuilder2 = (TreeBuilderJNI) GraphQLServiceHolder.getFactory().newTreeBuilder("StoryEditResponsePayload", TreeBuilderJNI.class, -43295265);
                            newBuilder2.setTree("story", (GSTModelShape1S0000000) newBuilder.getResult(GSTModelShape1S0000000.class, 1768028985));
                            create.optimisticModel = (GSTModelShape1S0000000) newBuilder2.getResult(GSTModelShape1S0000000.class, -43295265);
                            storyEditRunner.graphQLQueue.execute(create);
                            return;
                        }
                        default: {
                            placePickerResultHandler.errorReporter.report("PlacePickerResultHandler", "No matching LauncherType found");
                            return;
                        }
                    }
                }
                break;
            }
            case 9999: {
                // The alt text is only stored here; onResume applies it
                // to the UFI view, and onResume runs after onActivityResult.
                if (resultCode == Activity.RESULT_OK) {
                    this.altText = data.getStringExtra("SAVED_ALT_TEXT");
                }
            }
            default: {
                for (final Object hook : (Set) ServiceLocator.get(20, 41309, this.componentContext)) {
                }
                break;
            }
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        final ViewPager pager = this.pager;
        if (pager != null) {
            final MediaItemParcelizer mediaItemParcelizer = (MediaItemParcelizer) ServiceLocator.get(15, 16952, this.componentContext);
            final int currentItem = pager.getCurrentItem();
            final ImmutableList pagerList = ((MediaItemStore) ServiceLocator.get(2, 17517, this.componentContext)).items;
            // The window runs from currentItem - 1 to currentItem + 1, clamped to the list:
            // current 5 of 10 saves items 4, 5 and 6; current 0 saves 0 and 1; current 9 of 10
            // saves 8 and 9.
            bundle.putParcelableArrayList(
                    "MG_EXTRA_MEDIA",
                    mediaItemParcelizer.toParcelables(
                            pagerList.subList(
                                    Math.max(0, currentItem - 1), Math.min(pagerList.size(), currentItem + 1 + 1)
                            ),
                            false
                    )
            );
        }
        bundle.putInt(
                "MG_EXTRA_NUM_ITEMS", ((MediaItemStore) ServiceLocator.get(2, 17517, this.componentContext)).items.size()
        );
        bundle.putString("MG_EXTRA_START_MEDIA_ID", this.getStartMediaId());
        BundleUtil.putModel(bundle, "MG_EXTRA_STORY", this.targetStory);
        BundleUtil.putModel(bundle, "MG_EXTRA_CONTAINER_STORY", this.containerStory);
        String s;
        // A null linkOutUri is saved as a null string, and onCreate then leaves linkOutUri unset.
        if (this.linkOutUri != null) {
            s = this.linkOutUri.toString();
        }
        else {
            s = null;
        }
        bundle.putString("MG_EXTRA_LINK_OUT", s);
        if (((GatekeeperStore) ServiceLocator.get(31, 41425, this.componentContext)).isEnabled(283669705526186L)) {
            ((StateRestorer) ServiceLocator.get(11, 17897, this.componentContext)).save(((Fragment) this).getContext(), bundle, "media_gallery_fragment");
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void A1L(final Bundle bundle) {
        super.A1L(bundle);
        if (!this.deferredInit) {
            bindAdapter(this);
        }
    }

    /**
     * Acts only on devices with a permanent menu key, where it puts the UFI menu into the HIDDEN
     * state when shouldShowUfi returns false. The getUfiView call also runs the one-time UFI
     * setup.
     */
    public final void prepareMenu(final Menu menu) {
        if (ViewConfiguration.get(((MediaGalleryContext) ServiceLocator.get(19, 17527, this.componentContext)).context).hasPermanentMenuKey()) {
            final MediaGalleryUfiView ufiView = this.getUfiView();
            if (!shouldShowUfi(this)) {
                ufiView.applyMenuState(MediaItemType.HIDDEN);
            }
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (!this.deferredInit) {
            setUpViews(this, view);
        }
        if (((Fragment) this).getActivity() != null) {
            this.requestedOrientation = ((Fragment) this).getActivity().getRequestedOrientation();
            if (this.linkOutUri == null) {
                ((Fragment) this).getActivity().setRequestedOrientation(-1);
                return;
            }
            ((Fragment) this).getActivity().setRequestedOrientation(1);
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        this.componentContext = new ScopeSnapshot(46, serviceLocator);
        this.analyticsLogger = new ScopedProvider(0, serviceLocator);
        String s = null;
        // value is the restored Bundle, or null on a fresh start; the start id, item window, fetch
        // size and link-out branches below all depend on it.
        final Bundle value =
                ((StateRestorer) ServiceLocator.get(11, 17897, this.componentContext)).restore(((Fragment) this).getContext(), bundle);
        // The params come from the arguments written by newInstance, so arguments must be present
        // and hold EXTRA_LAUNCH_PARAM.
        this.launchParams = (MediaGalleryLauncherParams) ((Fragment) this).getArguments().getParcelable("EXTRA_LAUNCH_PARAM");
        if (value != null) {
            s = value.getString("MG_EXTRA_START_MEDIA_ID");
        }
        String startMediaId;
        // A saved start id takes precedence over the launcher's, so a restored gallery reopens at
        // the id onSaveInstanceState wrote.
        if (s == null) {
            startMediaId = this.launchParams.startMediaId;
        }
        else {
            startMediaId = s;
        }
        this.startMediaId = Optional.fromNullable(startMediaId);
        // Rebuilds the saved window of items; on a fresh start, null is passed to fromParcelables.
        this.mediaItems = ((MediaItemParcelizer) ServiceLocator.get(15, 16952, this.componentContext)).fromParcelables((value == null) ? null : value.getParcelableArrayList("MG_EXTRA_MEDIA"), false);
        // A fetcher is created and started here only when newInstance did not already do so.
        if (this.mediaFetcher == null) {
            final MediaGalleryMarkers mediaGalleryMarkers = (MediaGalleryMarkers) ServiceLocator.get(6, 17516, this.componentContext);
            if (mediaGalleryMarkers.enabled) {
                MediaGalleryMarkers.logEvent(mediaGalleryMarkers, "DATA_FETCH_START");
            }
            this.mediaFetcher = ((PrefetchCacheProvider) ServiceLocator.get(1, 16838, this.componentContext)).get(this.launchParams.fetcherConfig, this.callerContext);
            if (value != null) {
                // On restore, the fetch asks for at least the saved total: a saved count of 40
                // with initialFetchCount 20 fetches 40. This path has no 128 cap and no start id.
                this.mediaFetcher.fetch(Math.max(value.getInt("MG_EXTRA_NUM_ITEMS"), this.launchParams.initialFetchCount), Optional.absent());
            }
            else {
                // Same clamp as newInstance; when fallbackMediaItems is absent, the size term is 0
                // and the count is initialFetchCount capped at 128.
                this.mediaFetcher.fetch(
                        Math.min(
                                128,
                                Math.max(this.launchParams.initialFetchCount, this.fallbackMediaItems.isPresent() ? ((ImmutableList) this.fallbackMediaItems.get()).size() : 0)
                        ),
                        this.startMediaId
                );
            }
        }
        final APAProviderShape0S0000000 assistedProvider = (APAProviderShape0S0000000) ServiceLocator.get(42, 26694, this.componentContext);
        final Context context = ((Fragment) this).getContext();
        final StoryAttachmentFlags attachmentFlags = StoryAttachmentFlags.DEFAULT;
        final ContentLoadOptions loadOptions = SubscriptionManager.DEFAULT_OPTIONS;
        final ContentCallbackFactory callbackFactory = (ContentCallbackFactory) ServiceLocator.get(43, 9177, this.componentContext);
        final MediaGalleryLoggingSource loggingSource = new MediaGalleryLoggingSource();
        MessageUfiEnvironment ufiEnvironment;
        try {
            ufiEnvironment = new MessageUfiEnvironment(context, attachmentFlags, loadOptions, callbackFactory, loggingSource, null, null, new APAProviderShape0S0000000(assistedProvider, 664), null);
        }
        catch (Throwable e) {
            throw e;
        }
        // The environment is kept as scrollHandler and handed to the UFI view during getUfiView's
        // setup.
        this.scrollHandler = ufiEnvironment;
        // The link out is derived from the story only on a fresh start; a restore takes the saved
        // MG_EXTRA_LINK_OUT string instead.
        if (value == null) {
            Uri linkUri = null;
            boolean hasMusicAttachment = false;
            // A story counts as having music when it has an action link of the given type, or,
            // failing that, when its first attachment's target has the type name "ExternalSong".
            if (this.targetStory != null) {
                if (ActionLinkUtil.findActionLink(
                        this.targetStory,
                        StringConstants3.$const$string(180)
                ) == null) {
                    if (!this.targetStory.getAttachments().isEmpty()) {
                        final GraphQLStoryAttachment firstAttachment = StoryAttachments.getFirstAttachment(this.targetStory);
                        final TreeJNI jni = (firstAttachment != null) ? firstAttachment.getTarget() : null;
                        boolean externalSong;
                        if (jni != null && "ExternalSong".equals((jni).getTypeName())) {
                            externalSong = true;
                        }
                        else {
                            externalSong = false;
                        }
                        if (externalSong) {
                            hasMusicAttachment = true;
                        }
                    }
                }
                else {
                    hasMusicAttachment = true;
                }
            }
            // URL choice: first the string property of the first attachment's target link model,
            // else the first attachment's url when the action link exists; if neither yields a
            // value, linkOutUri is set to null.
            if (hasMusicAttachment) {
                final GraphQLStory story = this.targetStory;
                if (story != null) {
                    final GraphQLStoryAttachment firstAttachment2 = StoryAttachments.getFirstAttachment(story);
                    GQLTypeModelWTreeShape1S0000000 target;
                    GQLTypeModelWTreeShape1S0000000 linkModel;
                    String linkUrl;
                    if (firstAttachment2 != null && (target = firstAttachment2.getTarget()) != null && (linkModel = target.getLinkModel()) != null
                            && (linkUrl = linkModel.getStringProperty(305)) != null) {
                        linkUri = Uri.parse(linkUrl);
                    }
                    else if (ActionLinkUtil.findActionLink(
                            story, StringConstants3.$const$string(180))
                            != null
                    ) {
                        final ImmutableList attachments = story.getAttachments();
                        if (!attachments.isEmpty() && ((GraphQLStoryAttachment) attachments.get(0)).getUrl() != null) {
                            linkUri = Uri.parse(((GraphQLStoryAttachment) attachments.get(0)).getUrl());
                        }
                    }
                }
                this.linkOutUri = linkUri;
            }
        }
        else if (value.getString("MG_EXTRA_LINK_OUT") != null) {
            this.linkOutUri = Uri.parse(value.getString("MG_EXTRA_LINK_OUT"));
        }
        // Both stories are replaced by copies; when a story is still null afterwards, the one
        // saved in the restored Bundle is used.
        this.targetStory = copyStory(this.targetStory);
        this.containerStory = copyStory(this.containerStory);

        if (this.targetStory == null) {
            this.targetStory = (GraphQLStory) BundleUtil.getModel(value, "MG_EXTRA_STORY");
        }

        if (this.containerStory == null) {
            this.containerStory = (GraphQLStory) BundleUtil.getModel(value, "MG_EXTRA_CONTAINER_STORY");
        }

        if (this.targetStory != null) {
            // Feedback updates are subscribed by feedback id for both stories, each with its own
            // callback on the executor from the service scope; releaseResources clears the
            // subscriptions.
            if (this.targetStory.getFeedback() != null && this.targetStory.getFeedback().getFeedbackId() != null) {
                ((CrfDataStore) ServiceLocator.get(16, 27417, this.componentContext)).subscribe(
                        this.targetStory.getFeedback().getFeedbackId(), this.targetStory.getFeedback(),
                        new MediaGalleryCallback(this), (Executor) ServiceLocator.get(29, 33968, this.componentContext)
                );
            }

            final GraphQLActor actor = AudienceValidator.getActor(this.targetStory);

            boolean isPageStory = false;
            if (this.targetStory != null) {
                final TreeJNI jni2 = AudienceValidator.getActor(this.targetStory);
                if (jni2 != null) {
                    final String typeName = jni2.getTypeName();
                    if (typeName != null && typeName.equals("Page")) {
                        isPageStory = true;
                    }
                }
            }
            // pageId is set only when the story's actor has the type name "Page" and a boolean
            // field on the actor model is true; bindAdapter passes it to the adapter.
            if (isPageStory && ((BaseModelWithTree) actor).getBoolean(-1852758697, 109)) {
                this.pageId = actor.getId();
            }
        }
        if (this.containerStory != null && this.containerStory.getFeedback() != null && this.containerStory.getFeedback().getFeedbackId() != null) {
            ((CrfDataStore) ServiceLocator.get(16, 27417, this.componentContext)).subscribe(
                    this.containerStory.getFeedback().getFeedbackId(), this.containerStory.getFeedback(),
                    new ContainerCallback(this), (Executor) ServiceLocator.get(29, 33968, this.componentContext)
            );
        }
        // Missing start id or preview only logs a warning; the gallery still opens.
        if (this.launchParams.startMediaId == null || this.launchParams.startMediaPreview == null) {
            DebugLog.warn("MediaGalleryFragment", "Start media params are incomplete - flickering or other artifacts may occur");
        }

        final UfiLogger ufiLogger = (UfiLogger) ServiceLocator.get(7, 17332, this.componentContext);
        ufiLogger.surface = this.launchParams.surface;
        final MediaGalleryLoggingParams loggingParams = this.launchParams.loggingParams;
        // Logging params are required; null throws NullPointerException before the logger is
        // updated.
        Preconditions.checkNotNull(loggingParams);
        ufiLogger.loggingParams = loggingParams;

        final MediaGalleryUfiState ufiState = (MediaGalleryUfiState) ServiceLocator.get(13, 17515, this.componentContext);
        final boolean ufiEnabled = this.launchParams.ufiEnabled;
        final TriState cachedUfiEnabled = ufiState.enabledState;
        boolean cachedUfiIsUnset = true;
        // The shared UFI enabled state must be UNSET or already match this launch, or checkState
        // throws IllegalStateException: a cached YES with ufiEnabled false fails, while a cached
        // YES with ufiEnabled true passes. getUfiView later relies on this state no longer being
        // UNSET.
        if (
                cachedUfiEnabled == TriState.UNSET
                || (cachedUfiEnabled == TriState.valueOf(ufiEnabled))
        ) {
            cachedUfiIsUnset = true;
        }
        else {
            cachedUfiIsUnset = false;
        }
        Preconditions.checkState(cachedUfiIsUnset);
        ufiState.enabledState = TriState.valueOf(ufiEnabled);

        ((Fragment) this).setHasOptionsMenu(true);
        // experimentEnabled is passed to SecureWindowHelper in onDestroy, and shouldLogPhoto,
        // copied from secureWindow, gates the secure flag in onResume and onPause.
        this.experimentEnabled = ((GatekeeperStore) ServiceLocator.get(31, 41425, this.componentContext)).isEnabled(282845071279973L);
        this.mediaSetId = this.launchParams.mediaSetId;
        this.shouldLogPhoto = this.launchParams.secureWindow;
    }

    @Override
    public final void releaseResources() {
        final CrfDataStore feedbackSubscriber = (CrfDataStore) ServiceLocator.get(16, 27417, this.componentContext);
        if (feedbackSubscriber != null) {
            feedbackSubscriber.clear();
        }
        if (this.mediaFetcher != null) {
            this.mediaFetcher.close();
            this.mediaFetcher = null;
        }
        this.viewDestroyed = true;
    }

    /** The id of the media the gallery opened at or shows; null when none is known. */
    public final String getStartMediaId() {
        return (String) this.startMediaId.orNull();
    }

    @Override
    public final String getAnalyticsName() {
        // Fixed analytics name reported for this screen.
        return "photo_viewer";
    }

    /**
     * Returns null while no UFI view exists. The first call with a view copies launch params, both
     * stories, the environment and the listeners into it, picks the likes/shares mode and binds
     * it; later calls only return the view.
     */
    public MediaGalleryUfiView getUfiView() {
        MediaGalleryUfiView ufiView;
        if (this.ufiView == null) {
            ufiView = null;
        }
        else {
            if (!this.ufiInitialized) {
                MediaGalleryUfiView ufiView2;
                this.ufiView.ufiLogger = (UfiLogger) ServiceLocator.get(7, 17332, this.componentContext);
                this.ufiView.setTargetStory(this.targetStory);
                this.ufiView.feedSource = this.feedSource;
                this.ufiView.messageUfiEnvironment = this.scrollHandler;
                this.ufiView.setContainerStory(this.containerStory);

                ufiView2 = this.ufiView;

                final MediaGalleryLauncherParams launchParams = this.launchParams;
                ufiView2.disableFeedback = launchParams.disableFeedback;
                ufiView2.disableTagging = launchParams.disableTagging;
                ufiView2.hideUfi = launchParams.hideUfi;
                ufiView2.setShowAttribution(launchParams.showAttribution);
                // hideChrome sets both hideHeader and hideFooter.
                ufiView2.hideFooter = ufiView2.hideHeader = launchParams.hideChrome;
                ufiView2.disableComments = launchParams.disableComments;
                ufiView2.disableLikes = launchParams.disableLikes;
                ufiView2.disableShare = launchParams.disableShare;
                ufiView2.postId = launchParams.postId;
                ufiView2.setLocationButtonOnClickListener(this.locationClickListener);
                ufiView2 = this.ufiView;
                final boolean displayLikeSharePills = this.launchParams.displayLikeSharePills;
                final MediaGalleryUfiState overlayState = ufiView2.ufiState;
                final View likesRoot = ufiView2.likesRoot;
                final ClickableView sharesRoot = ufiView2.sharesRoot;
                // Likes and shares roots must exist and onCreate must already have set the enabled
                // state, or these checks throw.
                Preconditions.checkNotNull(likesRoot);
                Preconditions.checkNotNull(sharesRoot);
                final TriState cached = overlayState.enabledState;
                Preconditions.checkState(cached != TriState.UNSET);
                overlayState.likesRoot = likesRoot;
                overlayState.sharesRoot = sharesRoot;

                // With the UFI enabled, both roots get click listeners and the mode becomes PEOPLE
                // or NONE depending on displayLikeSharePills; otherwise both roots are hidden and
                // the mode is left as it was.
                if (cached == TriState.YES) {
                    likesRoot.setOnClickListener(new MediaGalleryUfiClick(overlayState));
                    overlayState.sharesRoot.setOnClickListener(new MediaGalleryUfiClick(overlayState));
                    if (displayLikeSharePills) {
                        overlayState.mode = MediaGalleryUfiMode.PEOPLE;
                    }
                    else {
                        overlayState.mode = MediaGalleryUfiMode.NONE;
                    }
                }
                else {
                    likesRoot.setVisibility(View.GONE);
                    overlayState.sharesRoot.setVisibility(View.GONE);
                }

                // The tagging mode follows whatever mode the state holds after the choice above.
                MediaGalleryUfiView.setTaggingMode(ufiView2, ufiView2.ufiState.mode);
                this.ufiView.surface = this.launchParams.surface;
                this.ufiView.setTrackingCodes(this.launchParams.trackingCodes);

                ufiView2 = this.ufiView;
                ufiView2.logContext = this.ufiRenderer;
                ufiView2.environment = (MediaGalleryEnvironment) ServiceLocator.get(41, 17526, this.componentContext);
                ufiView2.galleryFragment = this;
                ufiView2.feedbackSource = this.launchParams.feedbackSource;
                ufiView2.eventId = this.launchParams.eventId;
                ufiView2.albumId = this.launchParams.albumId;
                ufiView2.disableSave = this.launchParams.disableSave;
                ufiView2.sourceId = this.launchParams.sourceId;
                ufiView2.reportingExtras = this.launchParams.reportingExtras;

                // ownerId is copied only when the owner type is "Group".
                if ("Group".equals(this.launchParams.ownerType)) {
                    ufiView2.ownerId = this.launchParams.ownerId;
                }

                // bind runs after every field above is set; the offer listeners are added
                // afterwards, only when an offer id is present.
                ufiView2.bind();
                if (!Strings.isNullOrEmpty(this.launchParams.offerId)) {
                    this.ufiView.mediaSetId = this.mediaSetId;
                    this.ufiView.setSaveOfferOnClickListener(new SaveOfferClickListener(this));
                    this.ufiView.setOfferDetailsButtonOnClickListener(this.offerDetailsClickListener);
                }
                this.ufiInitialized = true;
            }
            ufiView = this.ufiView;
        }
        return ufiView;
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (this.dataLoaded) {
            this.rebindFetcher();
            return;
        }
        this.pendingRecreate = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        final String altText = this.altText;
        // altText is not cleared once applied, so every resume writes it again until onDestroy
        // clears it.
        if (altText != null) {
            this.ufiView.altText = altText;
        }
        ((CrfDataStore) ServiceLocator.get(16, 27417, this.componentContext)).resume();
        ((VpvEventHelper) ServiceLocator.get(17, 17550, this.componentContext)).startSession();
        this.vpvStartTime = ((ClockProvider2) ServiceLocator.get(39, 17537, this.componentContext)).currentTimeMillis();
        startVpvTracking(this);
        final ScopeSnapshot componentContext = this.componentContext;
        final FeedScreenshotDetector screenshotDetector = (FeedScreenshotDetector) ServiceLocator.get(3, 17531, componentContext);
        screenshotDetector.listener = this;
        screenshotDetector.source = MediaItemType.GALLERY;
        if (this.shouldLogPhoto && ((GatekeeperStore) ServiceLocator.get(31, 41425, componentContext)).isEnabled(290683386603703L)) {
            SecureWindowHelper.setSecureFlag(
                    true, ((Fragment) this).getActivity()
            );
        }
    }

    /**
     * Logs view time for one id when it is non-null and the gatekeeper passes. The tracking string
     * comes from launch params, else it is built from the id: "42" gives {"mf_story_key":"42"}.
     * The duration is the helper's clock minus the start time set by startVpvTracking, and a parse
     * failure is reported as a soft error instead of being thrown.
     */
    public static void logVpv(final MediaGalleryFragment mediaGalleryFragment, final String s) {
        if (s != null && ((GatekeeperStore2) ServiceLocator.get(30, 49377, mediaGalleryFragment.componentContext)).isEnabled(729, false)) {
            String trackingString = null;
            if (mediaGalleryFragment.launchParams != null) {
                trackingString = mediaGalleryFragment.launchParams.trackingCodes;
            }
            if (trackingString == null) {
                trackingString = StringFormatter.concat("{\"mf_story_key\":\"", s, "\"}");
            }

            final VpvEventHelper vpvEventHelper = (VpvEventHelper) ServiceLocator.get(18, 17550, mediaGalleryFragment.componentContext);
            final ImmutableMap extra = ImmutableMap.of("graphQLID", s);
            if (trackingString != null) {
                try {
                    final long vpdCalculateDurationMs = vpvEventHelper.clock.now() - vpvEventHelper.startTime;
                    vpvEventHelper.logDuration(
                            ((JsonParserService) vpvEventHelper.jsonParser).readTree(trackingString), vpdCalculateDurationMs, "photo_gallery", null, 0, "", 0, 3, -1, (ImmutableMap) extra
                    );
                }
                catch (IOException ex) {
                    final ErrorReporter errorReporter = vpvEventHelper.errorReporter;
                    final SoftErrorBuilder errorBuilder = SoftErrorBuilder.create("VpvEventHelper", "Log VPV Duration error");
                    errorBuilder.cause = ex;
                    errorReporter.report(errorBuilder.build());
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((CrfDataStore) ServiceLocator.get(16, 27417, this.componentContext)).pause();
        final long vpvDurationMs = ((ClockProvider2) ServiceLocator.get(39, 17537, this.componentContext)).currentTimeMillis() - this.vpvStartTime;
        String trackingCodes;
        if (this.launchParams != null) {
            trackingCodes = this.launchParams.trackingCodes;
        }
        else {
            trackingCodes = null;
        }
        final VpvEventHelper vpvEventHelper = (VpvEventHelper) ServiceLocator.get(17, 17550, this.componentContext);

        // A parse failure is reported, and the duration is still logged with a null JSON node.
        if (trackingCodes != null) {
            JsonNode trackingJson = null;
            try {
                trackingJson = ((JsonParserService) vpvEventHelper.jsonParser).readTree(trackingCodes);
            }
            catch (final IOException ex) {
                final ErrorReporter errorReporter = vpvEventHelper.errorReporter;
                final SoftErrorBuilder errorBuilder = SoftErrorBuilder.create("VpvEventHelper", "parse trackingCodes error");
                errorBuilder.cause = ex;
                errorReporter.report(errorBuilder.build());
            }
            vpvEventHelper.logDuration(trackingJson, vpvDurationMs, "photo_gallery", null, -1, null, 0, 3, -1, null);
        }

        if (((ScrollTracker) ServiceLocator.get(45, 17291, this.componentContext)).hasScrolled.get()) {
            ExitLogger.markExit("exit_media_gallery");
        }

        // Logs the start media id when known, else the container story's id; with neither, no
        // per-item view time is logged.
        if (this.getStartMediaId() != null) {
            logVpv(this, this.getStartMediaId());
        }
        else {
            if (this.containerStory != null) {
                logVpv(this, this.containerStory.getId());
            }
        }

        final FeedScreenshotDetector screenshotDetector = (FeedScreenshotDetector) ServiceLocator.get(3, 17531, this.componentContext);
        screenshotDetector.listener = null;
        screenshotDetector.source = null;

        // Cleared whenever shouldLogPhoto is set, even when the gatekeeper kept onResume from
        // setting the flag.
        if (this.shouldLogPhoto) {
            SecureWindowHelper.setSecureFlag(
                    false, ((Fragment) this).getActivity()
            );
        }

        ((VpvEventHelper) ServiceLocator.get(17, 17550, this.componentContext)).endSession();
    }
}
