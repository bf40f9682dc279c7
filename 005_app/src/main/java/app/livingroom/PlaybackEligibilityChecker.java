package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.video.plugins.AutoplayIntentSignalMonitor;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Eligibility gate for video autoplay decisions.
 * <p>
 * Collects "block reasons" string codes when an autoplay criterion fails, for example
 * "watch_scroll", "video_already_seen", "player_error_state", "dory_redirect_planned_viewing",
 * "server_blocked", "vod_not_ready" and "client_holdout".
 */
public final class PlaybackEligibilityChecker {

    private final AutoplayBlocker blockHelper;
    public final DeviceConditionHelper deviceCondition;
    public final PlaybackSession playbackSession;
    private final Provider gateProvider;
    private final Context context;

    public GraphQLMedia media;
    public String videoId;
    /** Set once a click has launched the channel feed for this playback, so a repeat click does nothing. */
    public boolean clickHandled;
    /** Set when the next playback decision is overridden, as a full-screen hand-off does; overridePaused is the state it forces. */
    public boolean pendingOverride;
    public boolean overridePaused;
    /** Whether a launch waits to start. */
    public boolean launchPending;
    private int durationMs;
    public boolean isBroadcast;
    public GraphQLVideoBroadcastStatus broadcastStatus;
    public PlayerOrigin playerOrigin;
    public int rankScore;
    public String sourceUrl;
    public boolean hasCoverMedia;
    private GraphQLActor ownerActor;
    public GraphQLStoryAttachment storyAttachment;
    public GraphQLStoryAttachmentStyle style;
    public final boolean feedFlag;
    public GraphQLStoryAttachmentStyleInfo styleInfo;
    public final GraphQLStoryAttachmentStyle listStyle; // style of the matching attachment in the story's attachment list
    public boolean alreadySeen;
    public boolean deferred;
    public boolean resumeAllowed;
    public boolean playerError;
    public boolean forcePlay; // bypasses the remaining checks
    /** Whether the video has yet to play for the first time where it is shown; null until known. */
    public Boolean firstPlayState;
    public boolean holdout;
    public boolean plannedViewing;
    public WeakReference viewRef = new WeakReference<>(null);
    private boolean hasActors;
    public boolean pauseRecorded;
    /**
     * Insertion-ordered, so codes keep the order the checks added them; a repeated code is kept
     * once.
     */
    private final LinkedHashSet blockers = new LinkedHashSet(); // block reason codes of the last check
    public ScopeSnapshot scope; // scope for ServiceLocator.getService() lookups
    private final ExperimentHolder experimentHolder;
    private final VideoCacheChecker cacheChecker;
    public final AdaptiveStreamingConfig adaptiveConfig;
    private final OfflineVideoStore offlineStore;
    private final PlayerPool playerPool;

    /**
     * feedProps is the Context, story the feed edge, attachmentStyle the media, and trigger the
     * attachment index; trigger is unboxed, so null throws NullPointerException.
     */
    public PlaybackEligibilityChecker(
        InjectorContext scope,
        Context feedProps,
        FeedProps story,
        GraphQLMedia attachmentStyle,
        Integer trigger,
        AutoplayBlocker viewRef,
        DeviceConditionHelper spy,
        AdaptiveStreamingConfig playerOrigin,
        OfflineVideoStore rankScore,
        VideoCacheChecker sourceUrl,
        ExperimentHolder coverMedia,
        PlaybackSession ownerActor,
        Provider animator,
        PlayerPool gating
    ) {
        this.scope = new ScopeSnapshot(5, scope);

        this.blockHelper = viewRef;
        this.deviceCondition = spy;
        this.playbackSession = ownerActor;
        this.gateProvider = animator;
        this.context = feedProps;

        // Extract attachment style(s)
        FeedProps feedEdge = story;
        GraphQLStory firstStory = null;
        if (feedEdge == null) {
            firstStory = null;
        } else {
            firstStory = (GraphQLStory) feedEdge.story;
        }

        if (firstStory != null) {
            // With a story, attachment, style, feedFlag and styleInfo come from it; feedFlag is
            // final, so both branches must assign it.
            storyAttachment = StoryAttachmentUtil2.findAttachment(firstStory);
            // extract style
            style = AttachmentStyleChecker.getStyle(this.storyAttachment);
            // feedFlag
            this.feedFlag = VideoAdPolicy.hasStoryFlag(feedEdge);
            // styleInfo
            this.styleInfo = AttachmentPredicates.getBestStyleInfo(this.storyAttachment);
        } else {
            // Without a story the style defaults to A76 and storyAttachment stays null, so the
            // exemption check later tests this style alone.
            style = GraphQLStoryAttachmentStyle.A76;
            this.feedFlag = false;
        }

        // styleInfo is also null when the attachment has none; the default sets both booleans to
        // true.
        if (this.styleInfo == null) {
            // Build a default style info
            GQLTypeModelMBuilderShape0S0000000 builder = GraphQLStoryAttachmentStyleInfo.A00("VideoAttachmentStyleInfo");
            builder.A2a(Boolean.valueOf(true), 0);
            builder.A2a(Boolean.valueOf(true), 1);
            this.styleInfo = builder.A13();
        }

        // Determine listStyle from the story's attachments
        GraphQLStoryAttachmentStyle listStyleValue = null;
        // For A01, listStyle is the first style of the first video attachment; a video attachment
        // without styles still ends the search, leaving null.
        if (style == GraphQLStoryAttachmentStyle.A01) {
            List attachments = StoryAttachmentUtil2.getAttachments(firstStory);
            if (attachments != null && !attachments.isEmpty()) {
                Iterator it = attachments.iterator();
                while (it.hasNext()) {
                    GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) it.next();
                    if (AttachmentStyleChecker.isVideo(attachment)) {
                        List styles = attachment != null ? attachment.AHa() : null;
                        if (styles != null && !styles.isEmpty()) {
                            listStyleValue = (GraphQLStoryAttachmentStyle) styles.get(0);
                        }
                        break;
                    }
                }
            }
        } else {
            // Otherwise trigger picks the attachment by index; a negative or out-of-range index, a
            // null entry or an empty style list all give null.
            if (trigger >= 0 && firstStory != null) {
                List attachments = StoryAttachmentUtil2.getAttachments(firstStory);
                if (attachments != null && trigger < attachments.size()) {
                    Object attachmentAtIndex = trigger < attachments.size() ? attachments.get(trigger) : null;
                    if (attachmentAtIndex != null) {
                        ImmutableList styles = ((GraphQLStoryAttachment) attachmentAtIndex).AHa();
                        if (!ListUtils.isNotEmpty(styles)) {
                            listStyleValue = null;
                        } else {
                            listStyleValue = (GraphQLStoryAttachmentStyle) styles.get(0);
                        }
                    } else {
                        listStyleValue = null;
                    }
                } else {
                    listStyleValue = null;
                }
            } else {
                listStyleValue = null;
            }
        }
        this.listStyle = listStyleValue;

        // ── updateMedia ──
        updateMedia(attachmentStyle);

        // ── Set actors flag ──
        if (attachmentStyle != null) {
            // hasActors is set only from a non-null media; otherwise it stays false.
            this.hasActors = attachmentStyle.AIo();
        }

        this.adaptiveConfig = playerOrigin;
        this.offlineStore = rankScore;
        this.cacheChecker = sourceUrl;
        this.experimentHolder = coverMedia;
        this.playerPool = gating;
    }

    /**
     * True only when style is A4D or A4K and listStyle is A76 or A7A; such attachments skip the
     * server limit checks.
     */
    private boolean isInlineAttachment() {
        GraphQLStoryAttachmentStyle currentStyle = this.style;
        if (currentStyle == GraphQLStoryAttachmentStyle.A4D || currentStyle == GraphQLStoryAttachmentStyle.A4K) {
            if (this.listStyle != null && (this.listStyle == GraphQLStoryAttachmentStyle.A76 || this.listStyle == GraphQLStoryAttachmentStyle.A7A)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null media leaves every field unchanged, so the previous video's values remain.
     */
    public final void updateMedia(GraphQLMedia attachmentStyle) {
        if (attachmentStyle != null) {
            this.media = attachmentStyle;
            this.videoId = attachmentStyle.AId();
            this.durationMs = attachmentStyle.AHP();
            this.isBroadcast = attachmentStyle.AIp();
            this.broadcastStatus = attachmentStyle.AHZ();
            this.rankScore = attachmentStyle.AHS();
            this.sourceUrl = attachmentStyle.AIe();
            this.hasCoverMedia = attachmentStyle.AI1() != null;
            this.ownerActor = attachmentStyle.AHc();
        }
    }

    // ── setPaused ──

    /**
     * Records the seen state of the video.
     * <p>
     * Sets alreadySeen and pauseRecorded and resets deferred. When not seen, resumeAllowed
     * is set for non-broadcast videos and for broadcasts whose status is A01 or A09.
     *
     * @param paused whether the video was already seen
     * @param resumeAllow value for resumeAllowed
     */
    public final void setPaused(boolean paused, boolean resumeAllow) {
        this.alreadySeen = paused;
        // No method of this class resets pauseRecorded, so after the first call hasPendingOverride
        // always returns false.
        this.pauseRecorded = true;
        this.deferred = false;

        if (paused) {
            return;
        }

        if (isBroadcast) {
            GraphQLVideoBroadcastStatus status = broadcastStatus;
            if (!(status == GraphQLVideoBroadcastStatus.A01 || status == GraphQLVideoBroadcastStatus.A09)) {
                // Broadcast in any other status keeps resumeAllowed
                return;
            }
        }

        // A true value makes collectBlockers return false even with no block reason.
        this.resumeAllowed = resumeAllow;
    }

    // ── hasPendingOverride ──

    /**
     * Returns whether a holdout or planned viewing override applies while no pause state has been recorded.
     *
     * @return true if there is an unrecorded override
     */
    public final boolean hasPendingOverride() {
        // Both overrides count only while no seen state has been recorded.
        boolean pausePending = !pauseRecorded && holdout;
        if (pausePending) {
            return true;
        }
        boolean plannedPending = !pauseRecorded && plannedViewing;
        return plannedPending;
    }

    // ── isEligible ──

    /**
     * Checks autoplay settings, attachment style, server limits and connection requirements,
     * keeping the block reasons in {@code blockers}.
     *
     * @return true if no block reason was found
     */
    public final synchronized boolean isEligible() {
        // Clearing and filling happen under the instance lock, so blockers holds the reasons of
        // one complete check.
        blockers.clear();
        return collectBlockReasons(this.blockers, false);
    }

    /** Whether the video should start playing by itself where it is shown now. */
    public final boolean shouldAutoplay() {
        return isEligible();
    }

    /** Whether anything at all keeps the video from autoplaying, the player's state included. */
    public final boolean canAutoplay() {
        return isEligibleWithoutBlockers();
    }

    /** Whether the video may autoplay as a preview; asked of the same full check. */
    public final Boolean canAutoplayByPreview() {
        return Boolean.valueOf(isEligibleWithoutBlockers());
    }

    // ── isEligibleWithoutBlockers ──

    /**
     * Full autoplay eligibility check, keeping the block reasons in {@code blockers}.
     *
     * @return true if this video is eligible for autoplay
     */
    public final synchronized boolean isEligibleWithoutBlockers() {
        blockers.clear();
        // Both flags false: style and server limit checks run, and a player error always blocks.
        return this.collectBlockers(this.blockers, false, false);
    }

    // ── collectBlockers ──

    /**
     * Core eligibility check: gates, broadcast status, scroll state, seen status, player error
     * and the checks of {@link #collectBlockReasons(LinkedHashSet, boolean)}.
     *
     * @param log mutable set of block-reason code strings
     * @param isBroadcastArg skips the attachment style and server limit checks when true
     * @param broadcastPlayerNotReady when true, a player error only blocks if the gatekeeper is off
     * @return true if eligible, false if blocked
     */
    public final boolean collectBlockers(LinkedHashSet log, boolean isBroadcastArg, boolean broadcastPlayerNotReady) {
        // Stays false when the kill switch is on or the broadcast status is excluded; both paths
        // add no reason.
        boolean eligible = false;
        // 1. Kill-switch and global gates
        boolean killSwitch = ((VideoFeatureFlags2) ServiceLocator.getService(2, 33084, this.scope)).killSwitch;
        if (!killSwitch) {
            // Gate or forced play allows playback without further checks
            boolean enabled = ((Boolean) gateProvider.get()).booleanValue();
            // Returns before any reason is added, so the log stays empty.
            if (enabled || this.forcePlay) {
                return true;
            }

            // 2. Broadcast statuses that never autoplay
            if (broadcastStatus != GraphQLVideoBroadcastStatus.A06
                && broadcastStatus != GraphQLVideoBroadcastStatus.A05
                && broadcastStatus != GraphQLVideoBroadcastStatus.A04
                && broadcastStatus != GraphQLVideoBroadcastStatus.A03) {

                // 3. Scroll detection
                if (playerPool.isScrolling() && !playerPool.isPaused()) {
                    // Scrolling blocks only while the pool is not paused.
                    log.add("watch_scroll");
                }

                // 4. Already seen
                if (alreadySeen) {
                    log.add("video_already_seen");
                }

                // 5. Actors check
                if (hasActors && log != null) {
                    log.isEmpty();
                }

                // 6. Player error state
                if (playerError) {
                    if (broadcastPlayerNotReady) {
                        // Gatekeeper value is looked up once and cached
                        VideoFeatureFlags videoFlags = (VideoFeatureFlags) ServiceLocator.getService(3, 32988, scope);
                        // cachedValue is a Boolean; null means not yet looked up, and the first
                        // lookup stores the gatekeeper result.
                        if (videoFlags.cachedValue == null) {
                            videoFlags.cachedValue = ((GatekeeperStore) ServiceLocator.getService(0, 41425, videoFlags.injector)).isEnabled(286375536564507L);
                        }
                        if (!videoFlags.cachedValue) {
                            log.add("player_error_state");
                        }
                    } else {
                        log.add("player_error_state");
                    }
                }

                // 7. Settings, style and connection checks; deferred or resumable videos are not eligible
                eligible = collectBlockReasons(log, isBroadcastArg) && !deferred && !resumeAllowed;
            }
        }

        return eligible;
    }

    // ── collectBlockReasons ──

    /**
     * Checks accessibility, planned viewing redirect, attachment style, server limits,
     * broadcast status and connection requirements.
     *
     * @param log mutable set of block-reason code strings
     * @param isBroadcastArg skips the attachment style and server limit checks when true
     * @return true if no blocking conditions
     */
    private boolean collectBlockReasons(LinkedHashSet log, boolean isBroadcastArg) {
        // 1. Accessibility check
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            // Adds a reason but does not return; the remaining checks still run, so the log
            // collects every reason.
            log.add(ConstantStrings.$const$string(353));
        }

        // 2. Determine if the planned viewing redirect applies
        int allowed = 0;
        // allowed becomes 1 only when autoplay settings allow it and the gatekeeper is on.
        AutoplaySettings settings = (AutoplaySettings) ServiceLocator.getService(4, 32844, this.scope);
        boolean result = AutoplaySettings.isAutoplayAllowed(settings, this.feedFlag, this.playerOrigin, this.ownerActor);
        if (!result) {
            allowed = 0;
        } else {
            AutoplayConfig2 livingRoomCfg = (AutoplayConfig2) ServiceLocator.getService(1, 32834, settings.scope);
            GatekeeperStore gateStore = (GatekeeperStore) ServiceLocator.getService(0, 41425, livingRoomCfg.gatekeeperStore);
            allowed = gateStore.isEnabled(290107861051307L) ? 1 : 0;
        }

        // 3. Planned viewing check
        if (allowed != 0) {
            // plannedViewing changes only when allowed is set; otherwise it keeps its earlier
            // value.
            if (((AutoplaySettings) ServiceLocator.getService(4, 32844, scope)).isEnabled()) {
                this.plannedViewing = true;
            } else {
                this.plannedViewing = false;
                log.add("dory_redirect_planned_viewing");
            }
        }

        // 4. Attachment styles that skip the server limit checks
        if (!isBroadcastArg) {
            // Exempt if any style of the attachment is exempt; a null style list leaves it not
            // exempt.
            boolean exempt = false;
            if (storyAttachment != null) {
                ImmutableList styles = storyAttachment.AHa();
                if (styles != null) {
                    int size = styles.size();
                    for (int i = 0; i < size; i++) {
                        if (AttachmentUtil2.isExemptStyle((GraphQLStoryAttachmentStyle) styles.get(i))) {
                            exempt = true;
                            break;
                        }
                    }
                }
            } else {
                exempt = AttachmentUtil2.isExemptStyle(style);
            }
            // A list video is style A01 whose listStyle is A76.
            boolean listVideo = style == GraphQLStoryAttachmentStyle.A01 && listStyle == GraphQLStoryAttachmentStyle.A76;
            if (!exempt && !listVideo && !isInlineAttachment()) {
                // 5. Device condition
                boolean isLowData = deviceCondition.check(false);

                // 6. Data saver / limit checks from styleInfo booleans
                boolean lowDataMode = ((BaseModelWithTree) this.styleInfo).AHN(1555928294, 1);
                boolean alwaysDataEnabled = ((BaseModelWithTree) this.styleInfo).AHN(1556527769, 2);
                // Either isDataSaver or isFastConnection passes without any server limit check;
                // for example, isLowData true with the second boolean false sets neither.
                boolean isDataSaver = isLowData && alwaysDataEnabled;
                boolean isFastConnection = !isLowData && lowDataMode;
                if (!isDataSaver && !isFastConnection) {
                    // With isLowData, the string at 61 is added before server_blocked if present;
                    // otherwise server_blocked is added alone.
                    if (isLowData && ((BaseModelWithTree) this.styleInfo).AHL(-70074842, 61) != null) {
                        log.add(((BaseModelWithTree) this.styleInfo).AHL(-70074842, 61));
                        log.add("server_blocked");
                    } else if (isLowData || ((BaseModelWithTree) this.styleInfo).AHL(-1262285389, 60) == null) {
                        log.add("server_blocked");
                    } else {
                        // Server limit — check if the mobile data limit lets this video through
                        String limiterCode = ((BaseModelWithTree) this.styleInfo).AHL(-1262285389, 60);
                        boolean isMobileDataLimit = false;
                        // The counter path needs lowDataMode false, the mobile data limit code and
                        // a non-null origin key.
                        if (!lowDataMode
                            && "mobile_data_consumption_limit".equals(limiterCode)
                            && this.playerOrigin != null) {
                            String autoPlayFlag = this.playerOrigin.origin;
                            if (autoPlayFlag != null) {
                                RotatingCounterStore cache = (RotatingCounterStore) ServiceLocator.getService(0, 32804, scope);
                                String videoId = this.videoId;
                                // Counter advances once per new video; a wrap to zero lets the video through
                                boolean hasEntry = false;
                                // The store is shared, and the counter is read, changed and
                                // written back, so the whole update holds its lock.
                                synchronized (cache) {
                                    if (autoPlayFlag != null && cache.cache.containsKey(autoPlayFlag)) {
                                        RotatingCounter entry = (RotatingCounter) cache.cache.get(autoPlayFlag);
                                        hasEntry = entry != null && entry.enabled;
                                        if (hasEntry) {
                                            // A repeated check of the same video id does not
                                            // advance the counter, so it gets the same answer.
                                            if (!videoId.equals(entry.lastKey)) {
                                                entry.lastKey = videoId;
                                                // Example with modulus 3 and counter 0: the next new
                                                // video gives 1 (blocked), then 2 (blocked), then 0
                                                // (allowed); a modulus of 0 throws
                                                // ArithmeticException.
                                                entry.counter = (entry.counter + 1) % entry.modulus;
                                            }
                                            if (entry.counter == 0) {
                                                hasEntry = true;
                                            } else {
                                                hasEntry = false;
                                            }
                                        }
                                    }
                                }
                                isMobileDataLimit = hasEntry;
                            }
                        }
                        boolean countLimiterActive = false;
                        if (isMobileDataLimit) {
                            countLimiterActive = true;
                        } else if (!lowDataMode && alwaysDataEnabled
                            && "mobile_data_consumption_limit".equals(limiterCode)) {
                            // Logs the experiment exposure on every pass through this branch;
                            // passes only when the signal is enabled and the viewer showed intent.
                            AutoplayIntentSignalMonitor monitor = (AutoplayIntentSignalMonitor) ServiceLocator.getService(1, 24892, scope);
                            ((ExperimentConfig3) monitor.experimentStore).logExposure(290623257389184L);
                            countLimiterActive = monitor.isEnabled() && monitor.hasUserIntent;
                        }
                        if (!countLimiterActive) {
                            // The limiter code itself is added as a reason next to server_blocked.
                            log.add(((BaseModelWithTree) this.styleInfo).AHL(-1262285389, 60));
                            log.add("server_blocked");
                        }
                    }
                }
            }
        }

        // 7. Broadcast status checks
        if (broadcastStatus == GraphQLVideoBroadcastStatus.A01) {
            // Live status A01 uses connection quality and threshold from adaptiveConfig plus the
            // cache state of this video.
            boolean cached = cacheChecker.isCached(videoId);
            AutoplayCheckParams liveCheck = new AutoplayCheckParams(
                adaptiveConfig.defaultQuality,
                adaptiveConfig.threshold,
                offlineStore.isDownloaded(videoId),
                false,
                cached,
                false
            );
            blockHelper.collect(log, liveCheck, false);
        } else if (PlayerOriginResolver.isNotReady(isBroadcast, broadcastStatus)) {
            // A not-ready broadcast status adds a reason without running any quality check.
            log.add("vod_not_ready");
        } else {
            int bitrateThreshold;

            synchronized (experimentHolder) {
                // Only marks the holder initialized; the config is read after the lock is
                // released.
                if (!experimentHolder.initialized) {
                    experimentHolder.initialized = true;
                }
            }

            boolean useMaxBitrate = ((ExperimentConfig3) experimentHolder.config).isEnabled(288823665959691L);
            boolean useMinCache = false;
            if (useMaxBitrate) {
                // maxBitrate path
                bitrateThreshold = ((ExperimentConfig3) experimentHolder.config).getInt(570298642532852L, 0);
                useMinCache = true;
            } else if (((ExperimentConfig3) experimentHolder.config).isEnabled(288823665894154L)) {
                // Duration based threshold path
                int durationSec = (int) durationMs / 1000;
                double minutesPerSec = ((ExperimentConfig3) experimentHolder.config).getDouble(1133248595886471L);
                bitrateThreshold = (int) (durationSec * minutesPerSec);
                useMinCache = true;
            } else {
                // No experiment: threshold 0 and useMinCache off.
                bitrateThreshold = 0;
            }

            AutoplayCheckParams qualityCheck = new AutoplayCheckParams(
                ConnectionQuality.MODERATE,
                bitrateThreshold,
                offlineStore.isDownloaded(videoId),
                true,
                false,
                useMinCache
            );
            blockHelper.collect(log, qualityCheck, false);
        }

        this.holdout = false;
        log.isEmpty();
        if (this.holdout) {
            log.clear();
        }

        // Client holdout check
        if (log.isEmpty() && ((ExperimentConfig3) experimentHolder.config).isEnabled(284146447355492L)) {
            // Added only when no other reason exists, so with the experiment on every otherwise
            // eligible video is blocked.
            log.add("client_holdout");
        }

        if (!log.isEmpty()) {
            log.toString();
        }

        // The log may already hold reasons from collectBlockers, such as scroll, seen or player
        // error, which also make this false.
        return log.isEmpty();
    }
}
