/*
 * Video-player plugin view that shows a count badge for the current video id, with an optional
 * second label for a total that can be toggled open. The integer field state orders the lifecycle:
 * 3 after construction or onReset, 1 once setupLightweight has a video id, 0 once
 * onPlaybackChanged reports a gain, 1 again after resetState, and 2 after reset. Each teardown
 * method runs only below its own level, so repeated calls are no-ops. setCvcCount drives the text,
 * the entry and exit thresholds and updateRootVisibility, which applies visibility changes and
 * logs on transitions. The registry and subscription entries made in setupLightweight and
 * onPlaybackChanged are keyed by video id and are removed again in reset and resetState.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.graphql.enums.GraphQLLivingRoomEntrySource;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.interstitial.triggers.InterstitialTrigger;

import java.util.concurrent.ExecutorService;

public final class ConcurrentViewCountPlugin extends BasePlugin {
    public final CvcVisibilityListener viewListener;
    public final BaseLinearLayout cvcRoot;
    public final CvcTextView cvcText;
    public final CvcTextView totalText;
    /**
     * Set only when experimentEnabled and a second flag are both on; it picks the layout and
     * decides whether totalText exists at all.
     */
    public final boolean totalEnabled;
    public final boolean experimentEnabled;

    public int cvcCount;
    public int totalCount;
    /**
     * Set when the count reaches threshold and cleared only when the count falls below a separate
     * exit setting, so the badge can stay up for counts between the two values.
     */
    public boolean thresholdReached;
    /**
     * The entry minimum is clamped to at least 1 and read once at construction.
     */
    private final int threshold;
    public int state;
    /**
     * While this is true, getExpectedCvcVisibility returns GONE whatever the count is.
     */
    public boolean wasShown;
    /**
     * While this is true, getExpectedCvcVisibility returns GONE whatever the count is.
     */
    public boolean hidden;
    /**
     * Toggled by updateDisplay and cleared by updateLabel; while it is true the count text uses
     * the string template.
     */
    public boolean expanded;
    public String videoId;
    public ScopeSnapshot scopeSnapshot;
    public boolean subscribed;
    public boolean autoplay;
    /**
     * Compared in canShowCvc against a setting truncated to an int.
     */
    public int minViewCount;
    public boolean iconSet;
    private boolean bgColorSet;
    public boolean listenerSet;
    public ResultCallback6 subscriptionCallback;
    public ResultCallback6 pendingCallback;
    /**
     * Set by CvcClickListener; reset clears it together with the interaction helper's
     * pendingTarget.
     */
    public boolean pendingTap;
    /**
     * No method in this class clears it, so the interstitial is offered at most once per instance.
     */
    public boolean interstitialShown;
    public Runnable hideRunnable;
    /**
     * Cancelled on the background queue by both reset and resetState.
     */
    public Runnable timeoutRunnable;
    /** The subscriber a component registers on its player's bus while this view is mounted. */
    public final CvcEventSubscriber videoActivityEventSubscriber;
    public boolean mIsAttachedToMount;

    public ConcurrentViewCountPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewListener = new CvcVisibilityListener(this);
        this.cvcCount = 0;
        this.totalCount = 0;
        this.minViewCount = 0;
        this.hidden = false;
        this.thresholdReached = false;
        this.wasShown = false;
        this.subscribed = false;
        this.iconSet = false;
        this.expanded = false;
        this.autoplay = false;
        this.pendingTap = false;
        this.interstitialShown = false;
        this.bgColorSet = false;
        this.listenerSet = false;
        // 3 is the fully cleared level, so onReset and clearParamsKey do nothing until
        // setupLightweight lowers it.
        this.state = 3;

        ServiceLocator locator = ServiceLocator.get(getContext());
        this.scopeSnapshot = new ScopeSnapshot(11, locator);

        boolean expEnabled = ((ExperimentConfig3) ((LassoSettings) ServiceLocator.getService(0, 32857, this.scopeSnapshot)).config)
                .isEnabled(291194488695126L);
        this.experimentEnabled = expEnabled;

        boolean totalEnabledFlag;
        if (expEnabled) {
            boolean flag = ((ExperimentConfig3) ((LassoSettings) ServiceLocator.getService(0, 32857, this.scopeSnapshot)).config)
                    .isEnabled(291194488826200L);
            totalEnabledFlag = flag;
        } else {
            totalEnabledFlag = false;
        }
        this.totalEnabled = totalEnabledFlag;

        // totalText is only looked up in the total-enabled layout, so it is null otherwise, and
        // every total path checks for that.
        int layoutRes = totalEnabledFlag ? 2132279512 : 2132279513;
        setContentView(layoutRes);

        this.cvcRoot = (BaseLinearLayout) findView(2131298022);
        this.cvcText = (CvcTextView) findView(2131305048);
        if (totalEnabledFlag) {
            this.totalText = (CvcTextView) findView(2131300740);
        } else {
            this.totalText = null;
        }

        LassoSettings lassoSettings = (LassoSettings) ServiceLocator.getService(0, 32857, this.scopeSnapshot);
        int minVal = Math.max(1, ((ExperimentConfig3) lassoSettings.config).getInt(572669464481121L, 1));
        this.threshold = minVal;

        CvcEventSubscriber cvcSubscriber = new CvcEventSubscriber(this);
        this.videoActivityEventSubscriber = cvcSubscriber;
        ConcurrentViewCountAdBreakSubscriber playbackSubscriber = new ConcurrentViewCountAdBreakSubscriber(this, this);
        subscribeEvents(cvcSubscriber, playbackSubscriber);
    }

    private void reset() {
        // Runs only at levels 0 or 1; at 2 or 3 the view has already been reset.
        if (!(this.state < 2)) return;

        ScopeSnapshot scopeSnapshot = this.scopeSnapshot;
        CvcRegistry cvcRegistry = ServiceLocator.getService(7, 33142, scopeSnapshot);
        String videoId = this.videoId;
        if (videoId != null) {
            // This undoes registerCallback, so refreshes for this video no longer reach the
            // plugin.
            cvcRegistry.callbacks.remove(videoId);
        }

        // resetState does work only at level 0, where it hides the root and drops the subscription
        // before the flags below are cleared.
        resetState();

        this.hidden = false;
        this.wasShown = false;
        this.iconSet = false;
        this.expanded = false;

        if (this.timeoutRunnable != null) {
            ScopeSnapshot queueScope = this.scopeSnapshot;
            BackgroundTaskQueue taskQueue = ServiceLocator.getService(3, 25246, queueScope);
            taskQueue.cancel(this.timeoutRunnable);
            this.timeoutRunnable = null;
        }

        this.pendingCallback = null;
        this.subscriptionCallback = null;

        if (this.pendingTap) {
            this.pendingTap = false;
            ScopeSnapshot ss = this.scopeSnapshot;
            CvcInteractionHelper interactionHelper = ServiceLocator.getService(10, 16413, ss);
            interactionHelper.pendingTarget = null;
        }

        // At level 2, further reset calls do nothing until setupLightweight brings the level back
        // to 1.
        this.state = 2;
    }

    /** Clears the view for reuse, as reset does. */
    public void resetViewState() {
        reset();
    }

    /**
     * Collapses the total label by writing the plain formatted count back, hiding totalText and
     * clearing expanded; it does nothing unless the total is enabled, totalText exists, and the
     * label is either expanded or visible.
     */
    private void updateLabel() {
        boolean totalEnabled = this.totalEnabled;
        if (!totalEnabled) return;

        CvcTextView totalText = this.totalText;
        if (totalText == null) return;

        boolean expanded = this.expanded;
        boolean visible = totalText.getVisibility() == View.VISIBLE;
        if (!expanded && !visible) return;

        ScopeSnapshot ss = this.scopeSnapshot;
        CountFormatter formatter = ServiceLocator.getService(4, 33603, ss);
        String formatted = formatter.format(this.cvcCount, 1);
        this.cvcText.setText(formatted);
        this.totalText.setVisibility(View.GONE);
        this.expanded = false;
    }

    /**
     * Needs the total enabled, totalText present, a video id, and no existing subscription; it
     * then fetches a query built from the video id through the data store, under a per-video key,
     * on the manager's executor, delivering the result to CvcFetchResultCallback.
     */
    public static void fetchSubscription(ConcurrentViewCountPlugin plugin) {
        boolean totalEnabled = plugin.totalEnabled;
        if (!totalEnabled) return;

        CvcTextView totalText = plugin.totalText;
        if (totalText == null) return;

        String videoId = plugin.videoId;
        if (videoId == null) return;

        CvcFetchResultCallback callback = new CvcFetchResultCallback(plugin);

        ScopeSnapshot ss = plugin.scopeSnapshot;
        CvcSubscriptionManager manager = ServiceLocator.getService(1, 16636, ss);

        // Skips the fetch when the manager already reports a subscription for this video.
        if (videoId == null || CvcSubscriptionManager.isSubscribed(manager, videoId)) return;

        GQSQStringShape query = new GQSQStringShape(107);
        query.putString(videoId, 61);

        GraphQLRequest request = GraphQLRequest.create(query);

        ScopeSnapshot mscope = manager.scopeSnapshot;
        CrfDataStore dataStore = ServiceLocator.getService(1, 27417, mscope);
        // resetState builds the same key to unsubscribe, so the two must stay in step.
        String key = StringUtil2.format("vod_active_living_room_subscription_key", videoId);
        ExecutorService executor = ServiceLocator.getService(2, 33963, mscope);

        dataStore.fetch(key, request, callback, executor);
    }

    /**
     * Stores a refresh callback under the current video id; reset removes it by that same key, and
     * nothing happens without a video id.
     */
    public static void registerCallback(ConcurrentViewCountPlugin plugin) {
        ScopeSnapshot ss = plugin.scopeSnapshot;
        CvcRegistry cvcRegistry = ServiceLocator.getService(7, 33142, ss);

        String videoId = plugin.videoId;
        if (videoId == null) return;

        CvcRefreshCallback refreshCallback = new CvcRefreshCallback(plugin);
        cvcRegistry.callbacks.put(videoId, refreshCallback);
    }

    /**
     * With no video id it only forces the root to GONE; otherwise it changes anything only when
     * the expected visibility differs from the current one, so the icon setup, interstitial and
     * appear log run only on a real transition.
     */
    public static void updateRootVisibility(ConcurrentViewCountPlugin plugin) {
        TraceSection.begin("SocialFabric CVC updateCvcRootViewVisibility");
        try {
            String videoId = plugin.videoId;
            boolean isNull = videoId == null;
            if (isNull) {
                BaseLinearLayout root = plugin.cvcRoot;
                int vis = root.getVisibility();
                if (vis == View.GONE) return;
                root.setVisibility(View.GONE);
                return;
            }

            int targetVisibility = plugin.getExpectedCvcVisibility();
            int current = plugin.cvcRoot.getVisibility();
            if (current == targetVisibility) return;

            if (targetVisibility == View.VISIBLE) {
                // The icon is set once and only when the new-icon flag is off; reset clears
                // iconSet so the next showing sets it again.
                if (!plugin.iconSet) {
                    CvcTextView text = plugin.cvcText;
                    if (text != null) {
                        boolean newIcon = ((ExperimentConfig3) ((LassoSettings) ServiceLocator.getService(
                                0, 32857, plugin.scopeSnapshot)).config).isEnabled(291194488236367L);
                        if (!newIcon) {
                            plugin.iconSet = true;
                            CvcTextView icon = plugin.cvcText;
                            Context ctx = icon.getContext();
                            Drawable drawable = ColorResolver.getDrawable(ctx, 2131232499);
                            ((CvcImageView) icon).setImageDrawable(drawable);
                        }
                    }
                }
            }

            plugin.cvcRoot.setVisibility(targetVisibility);

            // 0 is VISIBLE; the interstitial and logging below run only when the root has just
            // become visible.
            if (targetVisibility != 0) return;

            // The interstitial is offered only the first time the count becomes visible.
            if (!plugin.interstitialShown) {
                boolean exp = plugin.experimentEnabled;
                if (exp) {
                    LassoSettings ls = (LassoSettings) ServiceLocator.getService(0, 32857, plugin.scopeSnapshot);
                    boolean interstEnabled = ((ExperimentConfig3) ls.config).isEnabled(291194488760663L);
                    if (interstEnabled) {
                        plugin.interstitialShown = true;
                        NuxManager nuxManager = ServiceLocator.getService(5, 10485, plugin.scopeSnapshot);
                        CvcTextView anchor = plugin.cvcText;
                        Context nctx = anchor.getContext();
                        InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.CVC_VISIBLE);
                        nuxManager.show(nctx, trigger, CvcInterstitialTarget.class, anchor);
                    }
                }
            }

            // The appear log also needs an attached player; without one the method returns before
            // logging.
            boolean logAction = ((ExperimentConfig3) ((LassoSettings) ServiceLocator.getService(
                    0, 32857, plugin.scopeSnapshot)).config).isEnabled(291194488629589L);
            if (!logAction) return;

            ScopeSnapshot ss = plugin.scopeSnapshot;
            CvcAnalyticsLogger analyticsLogger = ServiceLocator.getService(6, 32785, ss);
            RichVideoPlayer richVideoPlayer = ((RichVideoPlayerPlugin) plugin).richVideoPlayer;
            boolean autoplay = plugin.autoplay;

            if (richVideoPlayer == null) return;

            PlayerOrigin origin = richVideoPlayer.getPlayerOrigin();
            PlayerType playerType = richVideoPlayer.getPlayerType();
            String action = "appear";

            CvcAnalyticsLogger.logAction(analyticsLogger, action, origin, playerType, autoplay);
        } finally {
            TraceSection.end();
        }
    }

    /**
     * When canShowCvc holds, both texts are refreshed and the total label is toggled; an expand
     * logs an impression and posts CvcAppearRunnable three seconds later, while every failed check
     * collapses the label through updateLabel.
     */
    public static void updateDisplay(ConcurrentViewCountPlugin plugin) {
        boolean canShow = plugin.canShowCvc();

        if (!canShow) {
            plugin.updateLabel();
            return;
        }

        boolean totalEnabled = plugin.totalEnabled;
        if (totalEnabled) {
            CvcTextView totalText = plugin.totalText;
            if (totalText != null) {
                ScopeSnapshot ss = plugin.scopeSnapshot;
                CountFormatter formatter1 = ServiceLocator.getService(4, 33603, ss);
                String cvcFormatted = formatter1.format(plugin.cvcCount, 1);

                ScopeSnapshot ss2 = plugin.scopeSnapshot;
                CountFormatter formatter2 = ServiceLocator.getService(4, 33603, ss2);
                String totalFormatted = formatter2.format(plugin.totalCount, 1);

                boolean expanded = plugin.expanded;
                if (!expanded) {
                    Context ctx = plugin.cvcText.getContext();
                    // expanded still holds its value from before the toggle below, so false here
                    // means the label is about to expand and the count gets the template that
                    // setCvcCount also uses while expanded.
                    cvcFormatted = ctx.getString(2131831265, cvcFormatted);
                }

                plugin.totalText.setText(totalFormatted);

                CharSequence existingTotal = plugin.totalText.getText();
                if (!totalFormatted.contentEquals(existingTotal)) {
                    plugin.totalText.setText(totalFormatted);
                }

                CharSequence existingCvc = plugin.cvcText.getText();
                if (!cvcFormatted.contentEquals(existingCvc)) {
                    plugin.cvcText.setText(cvcFormatted);
                }
            }
        }

        boolean canShow2 = plugin.canShowCvc();
        if (!canShow2) {
            plugin.updateLabel();
            return;
        }

        FbTextView expandText = plugin.totalText;
        if (expandText == null) {
            plugin.updateLabel();
            return;
        }

        // Toggle the total label; the impression is logged only when it gets shown.
        boolean currentExpanded = plugin.expanded;
        // 8 is GONE and 0 is VISIBLE, so the label hides if it is currently expanded and shows
        // otherwise.
        int visibility = currentExpanded ? 8 : 0;
        expandText.setVisibility(visibility);

        boolean newExpanded = plugin.expanded;
        if (!newExpanded) {
            newExpanded = true;
        } else {
            newExpanded = false;
        }
        plugin.expanded = newExpanded;

        if (!plugin.expanded) return;

        ScopeSnapshot logScope = plugin.scopeSnapshot;
        LivingRoomLogger livingLogger = ServiceLocator.getService(9, 8652, logScope);
        String videoId = plugin.videoId;
        String entrySource = GraphQLLivingRoomEntrySource.CVC_BOTTOM_SHEET.toString();

        ScopeSnapshot analyticsScope = livingLogger.provider;
        AnalyticsEventFactory3 factory = ServiceLocator.getService(1, 33628, analyticsScope);
        // The impression is logged only when the builder reports the event as sampled.
        USLEBaseEvent event = USLEBaseEvent.create(factory, 38);

        boolean isSampled = ((AnalyticsEventBuilder) event).isSampled();
        if (isSampled) {
            USLEBaseEvent impression = event.withString("bottom_sheet_cvc_animation_impression", 213);
            impression.withString(videoId, 459);
            impression.withString("NT_CVC_BOTTOMSHEET", 97);
            impression.withString(entrySource, 187);
            impression.withBoolean(false, 41);
            ((AnalyticsEventBuilder) impression).log();
        }

        // If the view can still show after the expand, CvcAppearRunnable is posted on the handler
        // with a 3000 ms delay; otherwise the label is collapsed at once.
        boolean canShowAfter = plugin.canShowCvc();
        if (canShowAfter) {
            ScopeSnapshot handlerScope = plugin.scopeSnapshot;
            Handler handler = ServiceLocator.getService(2, 33956, handlerScope);
            CvcAppearRunnable appearRunnable = new CvcAppearRunnable(plugin);
            handler.postDelayed(appearRunnable, 3000L);
            return;
        }

        plugin.updateLabel();
    }

    /**
     * Forwards to the manager only when a subscription callback exists and the id matches the
     * current video; payload can be null, as in the call from onPlaybackChanged.
     */
    public static void notifyCvcUpdate(ConcurrentViewCountPlugin plugin, String videoId, String payload) {
        ResultCallback6 callback = plugin.subscriptionCallback;
        if (callback == null || videoId == null || !videoId.equals(plugin.videoId)) return;

        ScopeSnapshot ss = plugin.scopeSnapshot;
        CvcSubscriptionManager manager = ServiceLocator.getService(1, 16636, ss);
        manager.notifyUpdate(videoId, payload, false, callback);
    }

    /**
     * Events for other videos are ignored, and a loss runs resetState; a gain sets level 0,
     * installs a result callback, updates visibility and then sends a null-payload update.
     */
    public static final void onPlaybackChanged(ConcurrentViewCountPlugin plugin, String videoId, boolean gained) {
        if (videoId == null) return;
        String myId = plugin.videoId;
        if (!videoId.equals(myId)) return;

        if (!gained) {
            plugin.resetState();
            return;
        }

        boolean isNull = myId == null;
        if (!isNull) {
            plugin.state = 0;
            plugin.subscribed = true;

            if (myId != null) {
                CvcResultCallback resultCallback = new CvcResultCallback(plugin, myId);
                plugin.subscriptionCallback = resultCallback;
            }

            noop(plugin);
            updateRootVisibility(plugin);
        }

        String currentVideoId = plugin.videoId;
        if (currentVideoId == null) return;

        plugin.subscribed = true;

        ScopeSnapshot ss = plugin.scopeSnapshot;
        MainThreadExecutor2 mainExecutor = ServiceLocator.getService(8, 17994, ss);
        boolean uiThread = mainExecutor.isOnLooperThread();

        // On the main looper thread, the update is wrapped in CvcDeferredUpdate and enqueued on
        // the background queue; off that thread, notifyCvcUpdate is called directly.
        if (uiThread) {
            BackgroundTaskQueue taskQueue = ServiceLocator.getService(3, 25246, ss);
            CvcDeferredUpdate deferred = new CvcDeferredUpdate(plugin, currentVideoId);
            taskQueue.enqueue(deferred);
        } else {
            notifyCvcUpdate(plugin, currentVideoId, null);
        }
    }

    /**
     * Every condition must hold: the total is enabled, totalText exists, the total is above 0,
     * cvcText is visible, and minViewCount is below the truncated setting. For example, a setting
     * of 3.7 becomes 3, so minViewCount 2 passes and 3 fails.
     */
    private boolean canShowCvc() {
        boolean totalEnabled = this.totalEnabled;
        if (!totalEnabled) return false;

        CvcTextView totalText = this.totalText;
        if (totalText == null) return false;

        int totalCount = this.totalCount;
        if (totalCount <= 0) return false;

        CvcTextView cvcText = this.cvcText;
        if (cvcText == null) return false;
        int vis = cvcText.getVisibility();
        if (vis != 0) return false;

        ScopeSnapshot ss = this.scopeSnapshot;
        LassoSettings settings = ServiceLocator.getService(0, 32857, ss);
        double rawThreshold = ((ExperimentConfig3) settings.config).getDouble(572669465660771L);
        int threshold = (int) rawThreshold;
        return this.minViewCount < threshold;
    }

    // Visible once the count reached the threshold, unless hidden or already shown.
    private int getExpectedCvcVisibility() {
        int cvcCount = this.cvcCount;
        int threshold = this.threshold;
        // For example, with a threshold of 5, a count of 3 still shows if thresholdReached stayed
        // true from an earlier count of 6.
        boolean showCvc = cvcCount >= threshold || this.thresholdReached;
        if (!showCvc) return 8;

        boolean wasShown = this.wasShown;
        if (wasShown) return 8;

        boolean hidden = this.hidden;
        if (hidden) return 8;
        return 0;
    }

    @Override
    public final void onPluginAttach() {
        // Attaching resets first, which is a no-op unless the level is 0 or 1.
        reset();
    }

    @Override
    public final void onPluginBind() {
        // A null argument keeps the existing video id and registers again if one is present.
        setupLightweight(null);
    }

    @Override
    public final void onPluginUnbind() {
        super.onPluginUnbind();
        // The base class unbinds first, then the view is reset.
        reset();
    }

    @Override
    public final void onPluginUnload() {
        super.onPluginUnload();
        noop(this);
    }

    @Override
    public final void releasePlugin() {}

    @Override
    public final void onReset() {
        // Same as clearParamsKey: a full clear to level 3 that also drops the video id, so a later
        // setup must supply an id again.
        if (!(this.state < 3)) return;
        reset();
        this.videoId = null;
        this.thresholdReached = false;
        this.cvcCount = 0;
        this.state = 3;
    }

    @Override
    public final void clearParamsKey() {
        if (!(this.state < 3)) return;
        reset();
        this.videoId = null;
        this.thresholdReached = false;
        this.cvcCount = 0;
        this.state = 3;
    }

    @Override
    public final void onPrepare(RichVideoPlayerParams params) {
        String vid = params.getVideoId();
        setupLightweight(vid);
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams params, boolean isFromCache) {
        // Only params that come from cache update the video id here.
        if (!isFromCache) return;
        String vid = params.getVideoId();
        setupLightweight(vid);
    }

    @Override
    public final void applyParams(RichVideoPlayerParams params) {}

    @Override
    public final void updateParams(VideoPlayer2 player, RichVideoPlayerParams params, VideoPlayerEventBus bus) {}

    /**
     * Does work only at level 0: it cancels the timeout, unsubscribes the total data-store key,
     * removes the hide runnable, hides the root, collapses the label, zeroes the counters and then
     * sets level 1.
     */
    public final void resetState() {
        if (!(this.state < 1)) return;

        String videoId = this.videoId;
        if (videoId != null && this.timeoutRunnable != null) {
            ScopeSnapshot ss = this.scopeSnapshot;
            BackgroundTaskQueue taskQueue = ServiceLocator.getService(3, 25246, ss);
            taskQueue.cancel(this.timeoutRunnable);
            this.timeoutRunnable = null;
        }

        boolean totalEnabled = this.totalEnabled;
        if (totalEnabled) {
            String vId = this.videoId;
            if (vId != null) {
                ScopeSnapshot ss = this.scopeSnapshot;
                CvcSubscriptionManager manager = ServiceLocator.getService(1, 16636, ss);
                // The unsubscribe happens only if the manager reports an active subscription for
                // the video.
                if (vId != null && CvcSubscriptionManager.isSubscribed(manager, vId)) {
                    ScopeSnapshot mscope = manager.scopeSnapshot;
                    CrfDataStore dataStore = ServiceLocator.getService(1, 27417, mscope);
                    String key = StringUtil2.format("vod_active_living_room_subscription_key", vId);
                    dataStore.unsubscribe(key);
                }
            }
        }

        if (this.hideRunnable != null) {
            ScopeSnapshot ss = this.scopeSnapshot;
            Handler handler = ServiceLocator.getService(2, 33956, ss);
            handler.removeCallbacks(this.hideRunnable);
            this.hideRunnable = null;
        }

        int vis = this.cvcRoot.getVisibility();
        if (vis != 8) {
            this.cvcRoot.setVisibility(View.GONE);
        }

        // updateLabel runs before cvcCount is zeroed, so a collapsed label is written with the old
        // count.
        updateLabel();

        this.cvcCount = 0;
        this.totalCount = 0;
        this.minViewCount = 0;
        this.thresholdReached = false;
        this.subscribed = false;
        this.state = 1;
    }

    public final void setCvcCount(int count) {
        int current = this.cvcCount;
        // An unchanged count returns before any tracing or view work.
        if (current == count) return;

        TraceSection.begin("SocialFabric CVC updateCvcCount");
        try {
            this.cvcCount = count;

            int thr = this.threshold;
            if (count >= thr) {
                this.thresholdReached = true;
                // bgColorSet is never cleared in this class, so the click listener and brand
                // background are applied only the first time the threshold is reached.
                if (!this.bgColorSet) {
                    this.bgColorSet = true;
                    if (!this.listenerSet) {
                        this.listenerSet = true;
                        CvcClickListener listener = new CvcClickListener(this);
                        this.cvcRoot.setOnClickListener(listener);
                    }

                    ScopeSnapshot ss = this.scopeSnapshot;
                    LassoSettings settings = ServiceLocator.getService(0, 32857, ss);
                    boolean flag = ((ExperimentConfig3) settings.config).isEnabled(291194488367441L);
                    if (flag) {
                        Drawable bg = this.cvcRoot.getBackground();
                        if (bg != null) {
                            // Requires the root's background to be a GradientDrawable, since the
                            // cast throws for any other type.
                            GradientDrawable gd = (GradientDrawable) bg;
                            Context ctx = this.cvcText.getContext();
                            ColorToken brandToken = ColorToken.BRAND;
                            int color = ColorResolver2.resolve(ctx, brandToken);
                            gd.setColor(color);
                        }
                    }
                }
            } else if (this.thresholdReached) {
                ScopeSnapshot ss = this.scopeSnapshot;
                LassoSettings settings = ServiceLocator.getService(0, 32857, ss);
                int dynThreshold = ((ExperimentConfig3) settings.config).getInt(572669464415584L, 1);
                dynThreshold = Math.max(1, dynThreshold);
                if (count < dynThreshold) {
                    this.thresholdReached = false;
                }
            }

            TraceSection.begin("SocialFabric CVC updateCvcDisplay");
            try {
                boolean thresholdReached = this.thresholdReached;
                if (thresholdReached) {
                    int c = this.cvcCount;
                    ScopeSnapshot ss = this.scopeSnapshot;
                    LassoSettings settings = ServiceLocator.getService(0, 32857, ss);
                    int dynThreshold = ((ExperimentConfig3) settings.config).getInt(572669464415584L, 1);
                    dynThreshold = Math.max(1, dynThreshold);
                    // Text is written only at or above the exit value, wrapped in the template
                    // while expanded, and skipped if unchanged; when the count falls below the
                    // exit value, the old text stays and the root hides through visibility
                    // instead.
                    if (c >= dynThreshold) {
                        ScopeSnapshot ss2 = this.scopeSnapshot;
                        CountFormatter formatter = ServiceLocator.getService(4, 33603, ss2);
                        String formatted = formatter.format(this.cvcCount, 1);
                        boolean expanded = this.expanded;
                        if (expanded) {
                            Context ctx = this.cvcText.getContext();
                            formatted = ctx.getString(2131831265, formatted);
                        }
                        CharSequence existing = this.cvcText.getText();
                        if (!formatted.contentEquals(existing)) {
                            this.cvcText.setText(formatted);
                        }
                    }
                }
            } finally {
                TraceSection.end();
            }

            // Visibility is recomputed after every count change.
            updateRootVisibility(this);
        } finally {
            TraceSection.end();
        }
    }

    public View getCvcRootView() {
        return this.cvcRoot;
    }

    @Override
    public String getLogContextTag() {
        return "ConcurrentViewCountPlugin";
    }

    public void setupLightweight(String videoId) {
        // A null argument keeps the previously stored id.
        if (videoId != null) {
            this.videoId = videoId;
        }

        String vId = this.videoId;
        boolean isNull = vId == null;
        if (isNull) return;

        // Lowers the level to at most 1, which makes reset effective, and leaves level 0
        // unchanged.
        this.state = Math.min(this.state, 1);
        registerCallback(this);
    }

    public static void noop(ConcurrentViewCountPlugin plugin) {

    }
}
