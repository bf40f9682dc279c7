/*
 * Shows a small pill over a video to announce its polls and to open one when tapped.
 * onSessionChanged requires a surface and an interactive poll, then inflates or sets up the views.
 * setupPlugin registers with VideoPollContextPlugin for downloaded components, and
 * onComponentsDownloaded binds them to the player through a new PollComponentBinder and shows a
 * discovery pill while no poll is active. Later poll callbacks replace that pill with a tappable
 * open-poll pill or fade it out. pillLayout, pillView, isPillShown and currentPoll are shared
 * between these paths, and pill building and fading synchronize on the plugin instance, while
 * onUnbind removes every listener and empties the binder.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.TimeUnit;
import com.facebook.litho.ComponentContext;

/**
 * A video plugin that shows a pill announcing the polls of a video and opens the poll when the pill is tapped.
 */
public final class PollPillPlugin extends VideoPlugin2 implements PollListener, ComponentsDownloadListener {
    /* fields */
    public static final String LOG_TAG = PollPillPlugin.class.getName();
    public ScopeSnapshot injector;
    public final Context context;
    /**
     * Added to the ExpandableEnvironment's offset listeners on each new session and removed in
     * onUnbind.
     */
    private final PillVisibilityListener visibilityListener;
    /**
     * Subscribed in setupPlugin and unsubscribed in onUnbind.
     */
    private final PillContextListener contextListener;
    /**
     * Must be set through setSurface before a session arrives; "channel_feed" makes the pill
     * clickable and enables opening polls directly and notifying the channel feed host.
     */
    public String surface;
    /**
     * Passed to every PollComponentBinder that attachComponents creates.
     */
    public APAProviderShape0S0000000 provider;
    private PollComponentBinder componentBinder;
    /**
     * Latest downloaded poll list, possibly null; showDiscoveryPill needs it non-null, and
     * setupPlugin consumes it and then sets it to null.
     */
    private ImmutableList pendingComponents;
    /**
     * Video the downloaded components belong to; setupPlugin compares it with the new session's
     * video to decide whether they can be reused.
     */
    public String videoId;
    private String sessionId;
    /**
     * Params from the last setupPlugin call, from which onComponentsDownloaded takes the video id.
     */
    private RichVideoPlayerParams pendingPluginData;
    public VideoPollContextPlugin pollContextPlugin;
    /**
     * Poll the pill currently stands for; cleared on unbind, on close and whenever new components
     * are attached.
     */
    public VideoPoll currentPoll;
    public FrameLayout pillLayout;
    public LithoView pillView;
    /**
     * Created lazily by getAutoHideRunnable so the same instance can later be removed from the
     * layout's queue.
     */
    private Runnable autoHideRunnable;

    // When set, the pill fades in while INVISIBLE instead of VISIBLE
    public boolean keepInvisible;
    /**
     * Volatile because onPollAvailable reads it outside any lock; set after a discovery pill fades
     * in and cleared by hidePill.
     */
    public volatile boolean isPillShown;

    /* construct */
    public PollPillPlugin(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        ServiceLocator sl = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(4, sl);
        // Built from the context's ServiceLocator rather than from the injector snapshot.
        this.provider = new APAProviderShape0S0000000(sl, 2213);
        this.context = context;
        this.visibilityListener = new PillVisibilityListener(this);
        this.contextListener = new PillContextListener(this);
    }
    /* implementations */
    @Override
    public final void onUnbind() {
        // Teardown runs in the reverse direction of setup: events, pill state and views first,
        // then the offset listener, binder and download registration, and super.onUnbind last.
        unsubscribeEvents(contextListener);
        this.keepInvisible = false;
        this.isPillShown = false;
        if (pillView != null) {
            pillView.setOnTouchListener(null);
        }
        currentPoll = null;
        // hidePill also clears the touch listener and isPillShown, then the pending auto-hide task
        // is removed from the layout.
        hidePill();
        if (pillLayout != null) {
            pillLayout.removeCallbacks(autoHideRunnable);
        }

        // The offset listener is removed only when the plugin is ready, even though
        // onSessionChanged adds it in either case.
        if (this.pluginReady) {
            PluginListener pluginListener = this.pluginListener;
            if (pluginListener instanceof ExpandableEnvironment) {
                ExpandableEnvironment environment = (ExpandableEnvironment) pluginListener;
                Assertions.assumeNotNull(environment);
                environment.removeOffsetListener(visibilityListener);
            }
        }
        // The binder is detached from the player and emptied of its active, pending and scheduled
        // polls; the field itself is kept, and attachComponents later replaces it.
        if (componentBinder != null) {
            componentBinder.pollListeners.remove(this);
            PollComponentBinder binder = componentBinder;
            binder.player.removeListener(binder.listener);
            binder.player.removeProvider(binder.provider);
            PollComponentBinder.setActivePoll(binder, null);
            PollComponentBinder.setPendingPoll(binder, null);
            binder.scheduledPolls.clear();
        }
        if (pollContextPlugin != null) {
            // Stops this plugin from receiving later component downloads.
            pollContextPlugin.downloadListeners.remove(this);
        }
        super.onUnbind();
    }

    @Override
    public final void onSessionChanged(RichVideoPlayerParams session, boolean newlyOpenedSession) {
        super.onSessionChanged(session, newlyOpenedSession);
        // Recorded before any early return, so the session flags in onPollAvailable and
        // showDiscoveryPill always use the latest session.
        sessionId = FeedUnitExtractor.getSessionId(session);
        // Without a surface nothing is set up, which also keeps setPillClickableForSurface from
        // asserting on null.
        if (surface == null) {
            ((ErrorReporter7) ServiceLocator.getInstance(3, 16967, injector)).logWarning("VIDEO_POLLS",
                    "Surface has not been set for the pill, but should be set. Exiting and avoiding inflation of Pill Plugin");
            return;
        }
        // A video without an interactive poll gets the full teardown, as if the plugin were
        // unbound.
        if (!isEligible(session)) {
            onUnbind();
            return;
        }
        // For a session that was already open, the existing views, binder and listeners are kept
        // and only the discovery pill is re-shown.
        if (!newlyOpenedSession) {
            showDiscoveryPill();
            return;
        }
        if (this.pluginReady) {
            setupPlugin(session);
        } else {
            inflateView();
        }
        // Clickability is applied after the views exist, since setPillClickable skips views that
        // are still null.
        setPillClickableForSurface(this, surface);

        PluginListener pluginListener = this.pluginListener;
        if (pluginListener instanceof ExpandableEnvironment) {
            ExpandableEnvironment environment = (ExpandableEnvironment) pluginListener;
            Assertions.assumeNotNull(environment);
            environment.addOffsetListener(visibilityListener);
        }
    }

    @Override
    public final boolean isEligible(RichVideoPlayerParams data) {
        return FeedUnitExtractor.hasInteractivePoll(data);
    }

    @Override
    public final void onPollAvailable(VideoPoll poll) {
        // The pill is off when the config provider is disabled; otherwise the session flag or a
        // gatekeeper turns it on.
        VideoConfigProvider videoConfigProvider = (VideoConfigProvider) ServiceLocator.getInstance(0, 33013, injector);
        String sessionId = this.sessionId;
        boolean pillEnabled = false;
        if (!videoConfigProvider.isDisabled()) {
            if (VideoConfigProvider.isEnabledForSession(videoConfigProvider, sessionId, 847079220511096L)) {
                pillEnabled = true;
            } else {
                GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getInstance(0, 41425,
                        videoConfigProvider.injector);
                pillEnabled = gatekeeperStore.getBoolean(284129267289666L);
            }
        }
        if (pillEnabled) {
            // A discovery pill that is still showing is hidden first, so the open-poll pill can
            // replace it.
            if (isPillShown) {
                hidePill();
            }
            // Skips only when the controller is active and this is the same poll as currentPoll;
            // e.g. poll A arriving again while A is open changes nothing more.
            if (!((PollController) ServiceLocator.getInstance(1, 33106, injector)).isActive()
                    || !PollUtils.isSamePoll(currentPoll, poll)) {
                currentPoll = poll;
                if (richVideoPlayer != null) {
                    VideoConfigProvider channelConfigProvider =
                            (VideoConfigProvider) ServiceLocator.getInstance(0, 33013, injector);
                    boolean showInChannelFeed = false;
                    if (!channelConfigProvider.isDisabled()) {
                        showInChannelFeed = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425,
                                channelConfigProvider.injector)).getBoolean(284129267748421L);
                    }
                    // On the channel feed, with its gatekeeper on, the poll opens right away
                    // through the controller, marked as coming from the pill.
                    if (showInChannelFeed && surface.equals("channel_feed")) {
                        RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
                        String videoId = richVideoPlayer.getVideoId();
                        PollShownCallback shownCallback = new PollShownCallback(this, videoId);
                        PollFailureCallback failureCallback = new PollFailureCallback(this);
                        ((PollController) ServiceLocator.getInstance(1, 33106, injector))
                                .showPoll(poll, richVideoPlayer, PollShowSource.PILL, shownCallback, failureCallback);
                    }
                }
                // The pill is rebuilt only when it is not already visible, and any early exit here
                // leaves it as it was.
                if (pillLayout != null && pillLayout.getVisibility() != View.VISIBLE) {
                    // Uses the same lock as fadeInPill, fadeOutPill and showDiscoveryPill, so
                    // building and fading never interleave.
                    synchronized (this) {
                        hidePill();
                        Assertions.assumeNotNull(pillView);
                        String pillString = context.getString(R.string.pill_to_open_title);
                        ComponentContext componentContext = pillView.A0K;
                        PillSpec pillSpec = new PillSpec();
                        ResourceResolver resourceResolver = componentContext.resourceResolver;
                        Component currentNestedTreeComponent = componentContext.currentComponent;
                        if (currentNestedTreeComponent != null) {
                            // The pill spec is tied to the component currently being built in this
                            // context, when there is one.
                            pillSpec.ownerTreeId = currentNestedTreeComponent.id;
                        }
                        Context context = this.context;
                        // Colors come from gatekeeper strings, falling back to resource colors
                        // when parsing fails.
                        int backgroundColor = getPillBackgroundColor(context,
                                (VideoConfigProvider) ServiceLocator.getInstance(0, 33013, injector),
                                (ErrorReporter7) ServiceLocator.getInstance(3, 16967, injector));
                        PillBackground background = new PillBackground(backgroundColor);
                        background.setCornerRadius(
                                context.getResources().getDimensionPixelOffset(R.dimen.voltron_margin_medium));
                        pillSpec.background = background;
                        Context context2 = this.context;
                        pillSpec.textColor = ColorStateList
                                .valueOf(getPillTextColor(context2,
                                        (VideoConfigProvider) ServiceLocator.getInstance(0, 33013, injector),
                                        (ErrorReporter7) ServiceLocator.getInstance(3, 16967, injector)));
                        pillSpec.text = pillString;
                        YogaEdge edge = YogaEdge.A04;
                        int paddingPx = resourceResolver.dpToPx(12.0f);
                        CommonProps layoutBuilder = Component.A0G(pillSpec);
                        layoutBuilder.setPaddingPx(edge, paddingPx);
                        layoutBuilder.setFlexGrow(1.0f);
                        // Unlike the discovery pill, this pill gets a real click handler, so
                        // tapping it acts on the poll.
                        pillSpec.clickHandler = new PillClickHandler(this);
                        layoutBuilder.clickable(true);
                        ComponentTree.Builder treeBuilder = ComponentTree.A04(componentContext, pillSpec);
                        treeBuilder.asyncLayout = false;
                        treeBuilder.incrementalMount = false;
                        ComponentTree build = treeBuilder.build();
                        pillView.setComponentTree(build);
                        // fadeInPill makes no change while the poll controller is active; this
                        // path does not set isPillShown.
                        fadeInPill(this);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onPollClosed(VideoPoll poll) {
        PollController pollController = (PollController) ServiceLocator.getInstance(1, 33106, injector);
        String pollId = poll.pollId;
        // Only when the controller is showing this very poll is the close logged as automatic and
        // the controller closed, and then the channel feed host is notified.
        if (pollController.isActive() && pollId.equals(pollController.activePollId)) {
            ((PollEventLogger) ServiceLocator.getInstance(2, 24724, injector))
                    .logEvent("poll_auto_closed", videoId, null, pollId, surface);
            ((PollController) ServiceLocator.getInstance(1, 33106, injector)).close();
            notifyChannelFeedHost(this);
        }
        currentPoll = null;
        // The fade-out runs only if the pill is not already GONE, which avoids animating a hidden
        // view.
        if (pillLayout != null && pillLayout.getVisibility() != View.GONE) {
            fadeOutPill(this);
        }
    }

    @Override
    public final void onPollUpdated(VideoPoll poll) {}

    public int getStubLayout() {
        return R.id.poll_pill_stub;
    }

    public int getLayoutToInflate() {
        return R.layout.pill_plugin_layout;
    }

    @Override
    public String getLogContextTag() {
        return "PillPlugin";
    }

    public void setSurface(String surface) {
        this.surface = surface;
    }

    /**
     * Components already downloaded for the same video are attached at once; otherwise the plugin
     * rebinds to the context plugin, which may deliver cached components right away.
     */
    public void setupPlugin(RichVideoPlayerParams pluginData) {
        subscribeEvents(contextListener);
        pendingPluginData = pluginData;
        String videoId = pluginData.getVideoId();
        if (pendingComponents == null) {
            bindContextPlugin();
        } else {
            RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
            if (richVideoPlayer == null) {
                // With no player, pendingComponents is kept for a later call and clickability is
                // not updated.
                return;
            }
            // E.g. components downloaded for video "v1" and new params for "v1" reuse those
            // components; params for "v2" trigger a fresh bind.
            if (videoId != null && videoId.equals(this.videoId)) {
                attachComponents((RichVideoPlayer) richVideoPlayer, pendingComponents);
                showDiscoveryPill();
            } else {
                bindContextPlugin();
            }
            // Cleared after either branch, so a later setup never attaches the same list twice.
            pendingComponents = null;
        }
        setPillClickableForSurface(this, surface);
    }

    public void setupViews(View view) {
        pillLayout = (FrameLayout) ViewFinder2.find(view, R.id.poll_pill_layout);
        pillView = (LithoView) ViewFinder2.find(view, R.id.poll_pill_view);
        // Behind a gatekeeper, the pill is anchored only when the view uses
        // ContentViewLayoutParams; any other layout logs a warning and stays unanchored.
        if (((GatekeeperStore) ServiceLocator.getInstance(0, 41425,
                ((VideoConfigProvider) ServiceLocator.getInstance(0, 33013, injector)).injector))
                        .getBoolean(284129266634298L)) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (!(layoutParams instanceof ContentViewLayoutParams)) {
                ((ErrorReporter7) ServiceLocator.getInstance(3, 16967, injector))
                        .logWarning("VIDEO_POLLS", "The pill plugin layout is not AnchorLayout");
            } else {
                ((ContentViewLayoutParams) layoutParams).anchor = VisibilityState2.PILL_ANCHOR;
            }
        }
    }

    @Override
    public final void onDetached() {}

    @Override
    public final void onComponentsDownloaded(ImmutableList result) {
        // The video id comes from the last setupPlugin params, so the comparison in a later
        // setupPlugin matches these components.
        RichVideoPlayerParams richVideoPlayerParams = pendingPluginData;
        if (richVideoPlayerParams != null) {
            videoId = richVideoPlayerParams.getVideoId();
        }
        // Stored even when null or when there is no player, so a later setupPlugin can attach the
        // list or rebind.
        pendingComponents = result;
        if (result != null && richVideoPlayer != null) {
            // Hiding first clears isPillShown, so showDiscoveryPill builds a fresh pill for the
            // new list.
            hidePill();
            attachComponents((RichVideoPlayer) richVideoPlayer, pendingComponents);
            showDiscoveryPill();
        }
    }

    @Override
    public final void onComponentDownloadFailed(Throwable error) {
        Logger2.logError(LOG_TAG, "onPollContextComponentDownloadFailed()", error);
    }

    /**
     * Color.parseColor accepts strings such as "#FF0000", which gives 0xFFFF0000; a value it
     * cannot parse throws IllegalArgumentException and the blue_5 fallback is returned.
     */
    private static int getPillBackgroundColor(Context context, VideoConfigProvider videoConfigProvider,
            ErrorReporter7 errorReporter) {
        int res = ColorResolver.getColor(context, R.color.blue_5);
        try {
            return Color.parseColor(((GatekeeperStore) ServiceLocator.getInstance(0, 41425, videoConfigProvider.injector))
                            .getString(847079221035385L));
        } catch (IllegalArgumentException exception) {
            errorReporter.logError("VIDEO_POLLS", StringConstants5.$const$string(643), exception);
            return res;
        }
    }

    private static int getPillTextColor(Context context, VideoConfigProvider videoConfigProvider,
            ErrorReporter7 errorReporter) {
        // Same scheme as the background color, with white as the fallback and a warning instead of
        // an error.
        int res = ColorResolver.getColor(context, R.color.white);
        try {
            return Color.parseColor(((GatekeeperStore) ServiceLocator.getInstance(0, 41425, videoConfigProvider.injector))
                            .getString(847079221100922L));
        } catch (IllegalArgumentException exception) {
            errorReporter.logWarning("VIDEO_POLLS",
                    "cannot parse text color as it is not an accepted color or color format");
            return res;
        }
    }

    /**
     * Does nothing before the views are inflated; setting alpha to 0 here prepares the next
     * fade-in.
     */
    void hidePill() {
        if (pillLayout != null) {
            // Alpha is reset with visibility so a later fadeInPill starts from fully transparent.
            pillLayout.setAlpha(0.0f);
            pillLayout.setVisibility(View.GONE);
            isPillShown = false;
            if (pillView != null) {
                pillView.setOnTouchListener(null);
            }
        }
    }

    private void showDiscoveryPill() {
        // A discovery pill needs inflated views, a player, downloaded components and no poll
        // active at the current whole second.
        if (pillLayout != null && richVideoPlayer != null) {
            int sec = (int) TimeUnit.MILLISECONDS.toSeconds(richVideoPlayer.getCurrentPositionMs());
            ImmutableList pollComponents = pendingComponents;
            if (pollComponents != null && !PollUtils.isActiveAt(sec, pollComponents)) {
                boolean sessionPillEnabled;
                VideoConfigProvider videoConfigProvider = (VideoConfigProvider) ServiceLocator.getInstance(0, 33013, injector);
                String sessionId = this.sessionId;
                boolean pillEnabled = false;
                if (!videoConfigProvider.isDisabled()) {
                    // Same session flag as onPollAvailable, but the gatekeeper fallback here is a
                    // different one.
                    if (!VideoConfigProvider.isEnabledForSession(videoConfigProvider, sessionId, 847079220511096L)) {
                        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getInstance(0, 41425,
                                videoConfigProvider.injector);
                        sessionPillEnabled = gatekeeperStore.getBoolean(284129266568761L);
                    } else {
                        sessionPillEnabled = true;
                    }
                    pillEnabled = sessionPillEnabled;
                }
                if (pillEnabled) {
                    synchronized (this) {
                        // Checked inside the lock, so concurrent callers build and show the
                        // discovery pill only once.
                        if (!isPillShown) {
                            hidePill();
                            Assertions.assumeNotNull(pillView);
                            String pillString = context.getString(R.string.poll_pill_discovery_one);
                            ComponentContext componentContext = pillView.A0K;
                            PillSpec pillSpec = new PillSpec();
                            ResourceResolver resourceResolver = componentContext.resourceResolver;
                            Component parent = componentContext.currentComponent;
                            if (parent != null) {
                                pillSpec.ownerTreeId = parent.id;
                            }
                            Context context = this.context;
                            int backgroundColor = getPillBackgroundColor(context,
                                    (VideoConfigProvider) ServiceLocator.getInstance(0, 33013, injector),
                                    (ErrorReporter7) ServiceLocator.getInstance(3, 16967, injector));
                            PillBackground background = new PillBackground(backgroundColor);
                            background.setCornerRadius(
                                    context.getResources().getDimensionPixelOffset(R.dimen.voltron_margin_medium));
                            pillSpec.background = background;
                            Context context2 = this.context;
                            pillSpec.textColor = ColorStateList
                                    .valueOf(getPillTextColor(context2,
                                            (VideoConfigProvider) ServiceLocator.getInstance(0, 33013, injector),
                                            (ErrorReporter7) ServiceLocator.getInstance(3, 16967, injector)));
                            pillSpec.text = pillString;
                            CommonProps clickable = Component.A0G(pillSpec);
                            clickable.setFlexGrow(1.0f);
                            clickable.setPaddingPx(YogaEdge.A04, resourceResolver.dpToPx(10.0f));
                            clickable.clickable(false);
                            // Taps on the discovery pill are not handled by the component;
                            // pillView gets a PillTouchListener once the fade-in has started.
                            pillSpec.clickHandler = new PillNoOpClickHandler();
                            clickable.clickable(true);
                            ComponentTree.Builder create = ComponentTree.A04(componentContext, pillSpec);
                            create.asyncLayout = false;
                            create.incrementalMount = false;
                            ComponentTree build = create.build();
                            pillView.setComponentTree(build);
                            if (pillLayout != null) {
                                fadeInPill(this);
                                isPillShown = true;
                                if (pillView != null) {
                                    pillView.setOnTouchListener(new PillTouchListener(this));
                                }
                                ((PollEventLogger) ServiceLocator.getInstance(2, 24724, injector)).logEvent("discovery_pill_shown", videoId, null, null, surface);
                                // A new fade-out task is posted each time, delayed by a config
                                // value in milliseconds.
                                pillLayout.postDelayed(new DiscoveryFadeOutTask(this), getDiscoveryPillFadeOutTimeMs());
                            }
                        }
                    }
                }
            }
        }
    }

    public static void notifyChannelFeedHost(PollPillPlugin so) {
        // Only the channel feed surface notifies, and there the plugin listener is cast to
        // ChannelFeedHost.
        if (so.surface.equals("channel_feed")) {
            PluginListener pluginListener = so.pluginListener;
            if (pluginListener != null) {
                ((ChannelFeedHost) pluginListener).onChannelFeedRequested();
            }
        }
    }

    /**
     * Delay in milliseconds before a discovery pill fades out, read from the config.
     */
    private long getDiscoveryPillFadeOutTimeMs() {
        return ((GatekeeperStore) ServiceLocator.getInstance(0, 41425,
                 ((VideoConfigProvider) ServiceLocator.getInstance(0, 33013, injector))
                         .injector))
                        .getLong(565604244063513L);
    }

    /**
     * Delay in milliseconds used by scheduleAutoHide for the open-poll pill.
     */
    private long getPollPillFadeOutTimeMs() {
        return ((GatekeeperStore) ServiceLocator.getInstance(0, 41425,
                 ((VideoConfigProvider) ServiceLocator.getInstance(0, 33013, injector))
                         .injector))
                        .getLong(565604244129050L);
    }

    private void bindContextPlugin() {
        RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
        if (richVideoPlayer != null) {
            RichVideoPlayerPlugin pollPlugin = ((RichVideoPlayer) richVideoPlayer).getPlugin(VideoPollContextPlugin.class);
            // The poll context plugin is required for interactive videos; the assertion documents
            // this before the cast.
            Assertions.assumeNotNull(pollPlugin, "VideoPollContextPlugin should never be null for interactive videos");
            VideoPollContextPlugin contextPlugin = (VideoPollContextPlugin) pollPlugin;
            pollContextPlugin = contextPlugin;
            // The contains check keeps this plugin from being registered twice; components that
            // were already downloaded are delivered at once so the plugin does not wait for a
            // download that has already finished.
            if (!contextPlugin.downloadListeners.contains(this)) {
                contextPlugin.downloadListeners.add(this);
                ImmutableList components = contextPlugin.components;
                if (components != null) {
                    onComponentsDownloaded(components);
                }
            }
        }
    }

    public static void scheduleAutoHide(PollPillPlugin so) {
        if (so.pillLayout != null) {
            // Posts the shared runnable, so fadeOutPill and onUnbind can cancel it by identity.
            so.pillLayout.postDelayed(so.getAutoHideRunnable(), so.getPollPillFadeOutTimeMs());
        }
    }

    private Runnable getAutoHideRunnable() {
        if (this.autoHideRunnable == null) {
            this.autoHideRunnable = new AutoHideTask(this);
        }
        return autoHideRunnable;
    }

    public static void fadeInPill(PollPillPlugin so) {
        synchronized (so) {
            if (so.pillLayout != null) {
                PollController pollController = (PollController) ServiceLocator.getInstance(1, 33106, so.injector);
                // The pill does not appear while the poll controller is active.
                if (!pollController.isActive()) {
                    // keepInvisible keeps the pill laid out but not drawn, while the alpha
                    // animation still runs.
                    if (so.keepInvisible) {
                        so.pillLayout.setVisibility(View.INVISIBLE);
                    } else {
                        so.pillLayout.setVisibility(View.VISIBLE);
                    }
                    // Starting from alpha 0 makes the 500 ms animation always go from fully
                    // transparent to opaque.
                    if (so.pillLayout.getAlpha() != 0.0f) {
                        so.pillLayout.setAlpha(0.0f);
                    }
                    so.pillLayout.animate()
                            .setInterpolator(
                                    new AccelerateDecelerateInterpolator())
                            .alpha(1.0f)
                            .setDuration(500)
                            .setListener(new FadeInListener(so));
                }
            }
        }
    }

    public static void fadeOutPill(PollPillPlugin so) {
        synchronized (so) {
            if (so.pillLayout != null) {
                // Any pending auto-hide is dropped first, so it cannot start a second fade-out
                // after this one.
                so.pillLayout.removeCallbacks(so.autoHideRunnable);
                so.pillLayout.animate()
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .alpha(0.0f)
                        .setDuration(500)
                        .setListener(new PollPillFadeOutListener(so));
            }
        }
    }

    private void attachComponents(RichVideoPlayer player, ImmutableList list) {
        // The previous binder is detached from the player before a new one is made, so the player
        // never keeps an old binder's listener or provider.
        currentPoll = null;
        if (componentBinder != null) {
            componentBinder.pollListeners.remove(this);
            if (componentBinder.player != null) {
                componentBinder.player.removeListener(componentBinder.listener);
                componentBinder.player.removeProvider(componentBinder.provider);
            }
        }
        // A new binder is made for each list rather than reusing the old one.
        componentBinder = new PollComponentBinder(provider, player);
        componentBinder.bind(this);
        // This local shadows the field, which from here on refers to the same new binder.
        PollComponentBinder componentBinder = this.componentBinder;
        if (list != null) {
            RichVideoPlayer binderPlayer = componentBinder.player;
            if (binderPlayer != null) {
                binderPlayer.addListener(componentBinder.listener);
                componentBinder.player.addProvider(componentBinder.provider);
                PollComponentBinder.bindComponents(componentBinder, list);
            }
        }
    }

    public static void setPillClickableForSurface(PollPillPlugin so, String str) {
        // A null surface fails this assertion, which is why onSessionChanged returns early when no
        // surface is set.
        Assertions.assumeNotNull(str);
        if (str.equals("channel_feed")) {
            so.setPillClickable(true);
        } else {
            so.setPillClickable(false);
        }
    }

    /**
     * The layout and the Litho view are both set, so a tap is handled at both levels or at
     * neither.
     */
    private void setPillClickable(boolean clickable) {
        if (pillLayout != null) {
            pillLayout.setClickable(clickable);
        }
        if (pillView != null) {
            pillView.setClickable(clickable);
        }
    }
}
