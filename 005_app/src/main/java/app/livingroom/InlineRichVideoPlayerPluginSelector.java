/*
 * Picks and lazily builds the plugins for an inline video player in a feed. Each plugin gets its
 * Context from the pluginDependencies snapshot that the constructor stores. Most plugins are
 * created on first need and then cached, in fields or in the inherited pluginMap, so later calls
 * return the same objects. getPluginsAfterInitPlayer joins three lists in order: the base plugins
 * for the resolved player type, the output of getOptionalPluginsAfterInitPlayer, and the
 * superclass's own list. Optional plugins are gated by config lookups and by whether the player
 * already holds a plugin of that class; a null player counts as holding none. The static helpers
 * take the selector as an explicit first argument and fill its cache fields.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.feed.video.inline.liveendscreen.VideoInlineBroadcastEndScreenPlugin;
import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class InlineRichVideoPlayerPluginSelector extends RichVideoPlayerPluginSelector
        implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.video.richvideoplayer.InlineRichVideoPlayerPluginSelector";
    public static final CallerContext COVER_IMAGE_CONTEXT = CallerContext.A07(InlineRichVideoPlayerPluginSelector.class, "cover_image");
    public static final CallerContext GIF_COVER_IMAGE_CONTEXT = CallerContext.A07(InlineRichVideoPlayerPluginSelector.class, "gif_cover_image");
    public static final CallerContext LIVE_AD_BREAK_CONTEXT = CallerContext.A07(InlineRichVideoPlayerPluginSelector.class, "live_ad_break");
    /**
     * Tagged caller contexts built from this class. NON_LIVE_AD_BREAK_CONTEXT is the one handed to
     * AdBreakControlsPlugin and AdLinkPlugin when the ad break list is built.
     */
    public static final CallerContext NON_LIVE_AD_BREAK_CONTEXT = CallerContext.A07(InlineRichVideoPlayerPluginSelector.class, "non_live_ad_break");
    /**
     * Scope that every InjectorLookup.get in this class resolves against. It is set once in the
     * constructor, so no plugin can be built before construction finishes.
     */
    public ScopeSnapshot pluginDependencies;
    public RichVideoPlayerParams storyProps;
    private RichVideoPlayerPlugin autoplayStatePlugin;
    /**
     * Ad break plugin list, built on the first eligible call and then reused as is. Config changes
     * after that first build do not alter it.
     */
    private ImmutableList adBreakPluginsA;
    private RichVideoPlayerPlugin commentPlugin;
    public DummyPlugin richVideoHelper;
    private RichVideoPlayerPlugin inlinePlugin;
    private PollPillPlugin newsFeedPlugin;
    private RichVideoPlayerPlugin lassoButtonPlugin;
    private RichVideoPlayerPlugin liveAudioPlugin;
    private RichVideoPlayerPlugin liveCommentsPlugin;
    /**
     * List holding the single LiveScribeButtonPlugin, built once and reused. It stays null if
     * building it throws, so the next eligible call tries again.
     */
    private ImmutableList liveScribePlugins;
    private RichVideoPlayerPlugin overlayPlugin;
    private RichVideoPlayerPlugin playableAdOverlayPlugin;
    private RichVideoPlayerPlugin tvConnectPlugin;
    private RichVideoPlayerPlugin textOverlayPlugin;
    private RichVideoPlayerPlugin videoPreviewPlugin;
    /**
     * Holds a ControlsPlugin instance, filled on the first getCoverImagePlugin call.
     */
    public RichVideoPlayerPlugin coverImagePlugin;
    private RichVideoPlayerPlugin instantAppOverlayPlugin;
    public RichVideoPlayerPlugin pluginSlot3;
    public RichVideoPlayerPlugin pluginSlot5;
    public RichVideoPlayerPlugin pluginSlot6;
    /**
     * Cache for ordinals 2, 6 and 7 in getPluginForState. It holds a LiveGamePlugin, which the
     * assignment shows must be a VideoPlugin subtype.
     */
    private VideoPlugin videoPluginA;
    /**
     * Cache for every other ordinal in getPluginForState. It holds a plain VideoPlugin.
     */
    private VideoPlugin videoPluginB;

    public InlineRichVideoPlayerPluginSelector(InjectorContext ctx, Context context) {
        super(context);
        // Captures the injector context that every later lookup reads from, including the Context
        // each plugin constructor needs.
        pluginDependencies = new ScopeSnapshot(36, ctx);
        // Holds a Class, not an instance. getPluginsForState copies this list first into every
        // result, so InlineCtaEndscreenPlugin.class always leads that list.
        super.emptyPlugins = ImmutableList.of(InlineCtaEndscreenPlugin.class);
        super.hasPlayerParams = true;
    }

    /**
     * Builds the ControlsPlugin on the first call and returns that same instance on every later
     * call for the same selector.
     */
    public static RichVideoPlayerPlugin getCoverImagePlugin(InlineRichVideoPlayerPluginSelector pluginSelector) {
        if (pluginSelector.coverImagePlugin == null) {
            pluginSelector.coverImagePlugin = new ControlsPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies));
        }
        return pluginSelector.coverImagePlugin;
    }

    /**
     * Branches on the enum's declaration position, not on its name, so reordering PlayerType2
     * constants changes which plugin a type gets. Ordinals 2, 6 and 7 share one cached
     * LiveGamePlugin; every other ordinal shares one cached VideoPlugin. getPluginsForState uses
     * the same ordinal grouping.
     */
    public static final RichVideoPlayerPlugin getPluginForState(InlineRichVideoPlayerPluginSelector pluginSelector, PlayerType2 playerType) {
        switch (playerType.ordinal()) {
            case 2:
            case 6:
            case 7:
                if (pluginSelector.videoPluginA == null) {
                    pluginSelector.videoPluginA = new LiveGamePlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
                }
                return pluginSelector.videoPluginA;
            default:
                if (pluginSelector.videoPluginB == null) {
                    pluginSelector.videoPluginB = new VideoPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies));
                }
                return pluginSelector.videoPluginB;
        }
    }

    /**
     * Plugin cache keyed by the class's full name in the inherited pluginMap. On a miss, the if
     * chain picks the matching constructor, and the new instance is stored before it is returned.
     * On a hit, the stored object comes back. Calling it twice with PollStickerView.class yields
     * one shared instance. Some constructors take only a Context and others take (Context, null,
     * 0).
     */
    public static RichVideoPlayerPlugin getOrCreatePlugin(InlineRichVideoPlayerPluginSelector pluginSelector, Class pluginType) {
        String name = pluginType.getName();
        if (!pluginSelector.pluginMap.containsKey(name)) {
            Object createRichPluginInstance;
            if (pluginType == RotateHintPlugin.class) {
                createRichPluginInstance = new RotateHintPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
            } else if (pluginType == FeedCoverPlugin.class) {
                createRichPluginInstance = new FeedCoverPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies));
            } else if (pluginType == ShowMarkViewPlugin.class) {
                createRichPluginInstance = new ShowMarkViewPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
            } else if (pluginType == PlayerEventPlugin.class) {
                createRichPluginInstance = new PlayerEventPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
            } else if (pluginType == InlineCtaEndscreenPlugin.class) {
                createRichPluginInstance = new InlineCtaEndscreenPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
            } else if (pluginType == LassoAdapterPlugin.class) {
                createRichPluginInstance = new LassoAdapterPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
            } else if (pluginType == ConcurrentViewCountPlugin.class) {
                createRichPluginInstance = new ConcurrentViewCountPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
            } else if (pluginType == ClipPlugin.class) {
                createRichPluginInstance = new ClipPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
            } else if (pluginType == ProgressPlugin.class) {
                createRichPluginInstance = new ProgressPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies));
            } else if (pluginType == LoadingSpinnerPlugin.class) {
                createRichPluginInstance = new LoadingSpinnerPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies));
            } else if (pluginType == AutoplayPlugin.class) {
                createRichPluginInstance = new AutoplayPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
            } else if (pluginType == InlineFeed360TouchPlugin.class) {
                createRichPluginInstance = new InlineFeed360TouchPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
            } else if (pluginType == LiveFeedbackPlugin.class) {
                createRichPluginInstance = new LiveFeedbackPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
            } else if (pluginType == PollStickerView.class) {
                createRichPluginInstance = new PollStickerView((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
            } else if (pluginType == InlinePreviewPluginAlias.class) {
                createRichPluginInstance = new InlinePreviewPluginAlias((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies));
            } else if (pluginType == SoundWavePlugin.class) {
                createRichPluginInstance = new SoundWavePlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
            } else {
                createRichPluginInstance = null;
            }

            // A class with no branch above leaves the value null. This throws NullPointerException
            // with a message naming the class, before anything is put in the map. Supporting a new
            // plugin type means adding an else-if branch.
            Preconditions.checkNotNull(createRichPluginInstance, StringUtil2.concat("createRichPluginInstance failed in InlineRichVideoPlayerPluginSelector. Add ", name, " to list"));
            pluginSelector.pluginMap.put(name, createRichPluginInstance);
            return (RichVideoPlayerPlugin) createRichPluginInstance;
        }
        // Cache hit: the stored instance is returned with no new lookup.
        return (RichVideoPlayerPlugin) pluginSelector.pluginMap.get(name);
    }

    /**
     * Adds the overlay plugin and then the news feed poll pill, in that order. Three things must
     * hold first: the FeatureGate2 flag is off, the inline player overlay is not eligible, and the
     * params describe a video story. After that, either the per-unit video config or the
     * gatekeeper check must pass.
     */
    public static void addNewsFeedPlugins(InlineRichVideoPlayerPluginSelector pluginSelector, ImmutableList.Builder appendTo, RichVideoPlayerParams p) {
        if (!((FeatureGate2) InjectorLookup.get(34, 33008, pluginSelector.pluginDependencies)).isEnabled() && !isInlinePlayerEnabled(pluginSelector, p) && FeedUnitExtractor.isVideoStory(p)) {
            VideoConfigProvider videoConfigProvider = (VideoConfigProvider) InjectorLookup.get(33, 33013, pluginSelector.pluginDependencies);
            if (VideoConfigProvider.isEnabled(videoConfigProvider, FeedUnitExtractor.getUnitId(p), 847079220511096L) || ((GatekeeperStore) InjectorLookup.get(0, 41425, videoConfigProvider.scope)).getBoolean(284129267158592L)) {
                if (pluginSelector.overlayPlugin == null) {
                    pluginSelector.overlayPlugin = new OverlayPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
                }
                appendTo.add(pluginSelector.overlayPlugin);
                if (pluginSelector.newsFeedPlugin == null) {
                    PollPillPlugin newsFeedPlugins = new PollPillPlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
                    pluginSelector.newsFeedPlugin = newsFeedPlugins;
                    // The surface is set only when the plugin is first created; later calls reuse
                    // the instance without touching it.
                    newsFeedPlugins.surface = "news_feed";
                }
                appendTo.add(pluginSelector.newsFeedPlugin);
            }
        }
    }

    /**
     * Adds the cached InlinePlugin when the feed video flags enable "inline" for these params and
     * the inline player overlay is not eligible. The exclusion check runs only when
     * requiresExclusion is true, and the only call in this class passes false.
     */
    public static void addInlinePlugin(InlineRichVideoPlayerPluginSelector pluginSelector, ImmutableList.Builder appendTo, RichVideoPlayerParams p, boolean requiresExclusion) {
        if (((FeedVideoFlags) InjectorLookup.get(35, 33015, pluginSelector.pluginDependencies)).isEnabledFor(p, "inline") && !isInlinePlayerEnabled(pluginSelector, p) && (!requiresExclusion || !((FeedVideoFlags) InjectorLookup.get(35, 33015, pluginSelector.pluginDependencies)).isExcludedFor("inline"))) {
            if (pluginSelector.inlinePlugin == null) {
                pluginSelector.inlinePlugin = new InlinePlugin((Context) InjectorLookup.get(0, 41360, pluginSelector.pluginDependencies), null, 0);
            }
            RichVideoPlayerPlugin richVideoPlayerPlugin = pluginSelector.inlinePlugin;
            ((InlinePlugin) richVideoPlayerPlugin).surface = "inline";
            appendTo.add(richVideoPlayerPlugin);
        }
    }

    /**
     * Null params return false without any lookup. Otherwise the overlay helper decides, given the
     * superclass's event listener and the INLINE_PLAYER type.
     */
    public static boolean isInlinePlayerEnabled(InlineRichVideoPlayerPluginSelector pluginSelector, RichVideoPlayerParams p) {
        return p != null && ((InlinePlayerOverlayHelper) InjectorLookup.get(32, 32885, pluginSelector.pluginDependencies)).isOverlayEligible(p, ((RichVideoPlayerPluginSelector) pluginSelector).richVideoPlayerEventListener, PlayerType.INLINE_PLAYER);
    }

    /**
     * Detects the player type from the plugins already attached, checked in a fixed precedence.
     * Example: a player with LiveVideoStatusPlugin, no LiveGamePlugin and no end screen resolves
     * to LIVE_LINEAR_VIDEO_CHANNEL.
     */
    @Override
    public final PlayerType2 resolvePlayerType(RichVideoPlayer player) {
        boolean hasLiveStatus = player.getPlugin(LiveVideoStatusPlugin.class) != null;
        boolean hasLiveGame = player.getPlugin(LiveGamePlugin.class) != null;
        boolean hasEndScreen = player.getPlugin(VideoInlineBroadcastEndScreenPlugin.class) != null;

        if (hasLiveStatus && hasLiveGame) {
            return PlayerType2.LIVE_360_VIDEO;
        } else if (hasLiveStatus) {
            return hasEndScreen ? PlayerType2.LIVE_VIDEO : PlayerType2.LIVE_LINEAR_VIDEO_CHANNEL;
        } else if (player.getPlugin(AnimatedGifPlayButtonPlugin.class) != null) {
            return PlayerType2.ANIMATED_GIF_VIDEO;
        } else if (player.getPlugin(LiveEndScreenPlugin.class) != null || player.getPlugin(PreviewCardPlugin.class) != null) {
            return PlayerType2.PREVIEW_VIDEO;
        } else {
            // Anything not matched above falls back to the superclass's own detection.
            return super.resolvePlayerType(player);
        }
    }

    /**
     * Defers to the superclass only when the FeatureGate2 service reports itself unavailable and
     * the TV routing check passes. That check gets null params and uses the event listener as the
     * origin. In every other case no plugin is created and null is returned.
     */
    @Override
    public final RichVideoPlayerPlugin createPluginForType(PlayerType2 playerType) {
        boolean unavailable = !((FeatureGate2) InjectorLookup.get(34, 33008, this.pluginDependencies)).isAvailable();
        if (unavailable && isAutoplayEligible(playerType, null, super.richVideoPlayerEventListener)) {
            return super.createPluginForType(playerType);
        } else {
            return null;
        }
    }

    /**
     * Returns plugin classes, not instances. The list starts with emptyPlugins. Ordinals 1, 3, 4,
     * 5 and 8 map to VideoPlugin, and 2, 6 and 7 map to LiveGamePlugin. Any other ordinal,
     * including 0, adds nothing. Example: ordinal 6 with a LiveGamePlugin attached gives
     * [InlineCtaEndscreenPlugin.class, LiveGamePlugin.class].
     */
    @Override
    public final ImmutableList getPluginsForState(PlayerType2 playerType, RichVideoPlayer player) {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (super.emptyPlugins != null) {
            builder.addAll(super.emptyPlugins);
        }

        Class pluginType;
        switch (playerType.ordinal()) {
            case 1:
            case 3:
            case 4:
            case 5:
            case 8:
                pluginType = VideoPlugin.class;
                break;
            case 2:
            case 6:
            case 7:
                pluginType = LiveGamePlugin.class;
                break;
            default:
                return builder.build();
        }

        // The class is kept only if the player already holds that plugin. For the listed ordinals,
        // player must be non-null.
        if (player.getPlugin(pluginType) != null) {
            builder.add(pluginType);
        }

        return builder.build();
    }

    @Override
    public final ImmutableList getPluginsAfterInitPlayer(RichVideoPlayerParams playerParams) {
        ImmutableList livePlugins;
        // Null params give null right away, and no trace section is opened.
        if (playerParams != null) {
            TraceSection.beginSection("InlineRichVideoPlayerPluginSelector.getPluginsAfterInitPlayer");
            try {
                // The player type is resolved once and used for both the base list and the
                // optional list, so the two agree.
                PlayerType2 playerTypeForParams = super.getPlayerType(playerParams);

                ImmutableList.Builder builder = ImmutableList.builder();
                ImmutableList pluginsForState = super.getPluginsForPlayerType(playerTypeForParams, true);
                if (pluginsForState == null) {
                    // A null base list makes the whole result null. The finally block still closes
                    // the trace section.
                    return null;
                } else {
                    if (pluginsForState != null) {
                        builder.addAll(pluginsForState);
                    }

                    // The optional list is built as if no player exists yet, so none of its
                    // "already attached" checks can exclude a plugin at this point.
                    ImmutableList optionalPluginsAfterInitPlayer = getOptionalPluginsAfterInitPlayer(null, playerParams, playerTypeForParams, true);
                    if (optionalPluginsAfterInitPlayer != null) {
                        builder.addAll(optionalPluginsAfterInitPlayer);
                    }

                    // The superclass's own additions are appended last, so they follow the
                    // selector's plugins in the result.
                    livePlugins = super.getPluginsAfterInitPlayer(playerParams);
                    if (livePlugins != null) {
                        builder.addAll(livePlugins);
                    }

                    livePlugins = builder.build();
                }
            } finally {
                TraceSection.endSection();
            }
        } else {
            livePlugins = null;
        }

        return livePlugins;
    }

    public final boolean shouldAddLiveCommentsPlugin(RichVideoPlayer player) {
        // Requires the product context check on the injected Context. A null player counts as not
        // having LiveCommentsPlugin.
        return ((ProductContextGate) InjectorLookup.get(21, 17554, this.pluginDependencies)).hasProductContext((Context) InjectorLookup.get(0, 41360, this.pluginDependencies)) && (player == null || player.getPlugin(LiveCommentsPlugin.class) == null);
    }

    public final boolean shouldAddPlayableAdOverlayPlugin(RichVideoPlayer player, RichVideoPlayerParams p) {
        // Both branches require attachment eligibility from CommentsEligibility. With a player
        // present, it must also lack a PlayableAdOverlayPlugin.
        return player == null ? CommentsEligibility.isEligible(FeedUnitExtractor.getAttachment(p)) : CommentsEligibility.isEligible(FeedUnitExtractor.getAttachment(p)) && player.getPlugin(PlayableAdOverlayPlugin.class) == null;
    }

    /** Whether the video ends on a screen asking to like its page: its attachment offers a page like link. */
    public final boolean shouldAddPageLikeEndScreen(RichVideoPlayerParams p) {
        return ActionLinkFinder.findActionLink(FeedUnitExtractor.getAttachment(p), "LikePageActionLink") != null;
    }

    /** Whether the video shows how long ago its broadcast was: it is a broadcast played back after it ended. */
    public final boolean shouldAddTimeElapsedPlugin(RichVideoPlayerParams p) {
        return p != null && p.videoPlayerParams != null && p.videoPlayerParams.isLiveReplay;
    }

    public final boolean hasCommentWithEntities(RichVideoPlayer player, RichVideoPlayerParams p) {
        // A player that already holds CommentPluginAlias never gets a second one.
        if (player != null && player.getPlugin(CommentPluginAlias.class) != null) {
            return false;
        } else {
            GatekeeperStore paramBoolean = ((CommentConfigHolder) InjectorLookup.get(7, 9652, this.pluginDependencies)).gatekeeperStore;
            // The comment is read only when this config boolean, falling back to
            // ConfigDefaults.DEFAULT, is true. After that, both the comment and its text with
            // entities must be non-null.
            if (paramBoolean.getParamBoolean(290588897454195L, ConfigDefaults.DEFAULT)) {
                GraphQLComment comment = CommentReader.getComment(p);
                if (comment != null) {
                    GraphQLTextWithEntities entities = comment.getTextWithEntities();
                    return entities != null;
                }
            }
            return false;
        }
    }

    public final boolean isPreviewAttachment(PlayerType2 playerType, RichVideoPlayerParams p) {
        // Only the ATTACHMENT player type can qualify. It then needs the gatekeeper value (default
        // false) to be true and the attachment to be a show attachment.
        if (playerType == PlayerType2.ATTACHMENT) {
            GatekeeperHolder previewConfigHolder = (GatekeeperHolder) InjectorLookup.get(14, 9687, this.pluginDependencies);
            GatekeeperStore paramBoolean = (GatekeeperStore) InjectorLookup.get(0, 41425, previewConfigHolder.scope);
            if (paramBoolean.getBoolean(285795713947246L, false)) {
                GraphQLStoryAttachment attachment = FeedUnitExtractor.getAttachment(p);
                return attachment != null && AttachmentPredicates.isShowAttachment(attachment);
            }
        }

        return false;
    }

    public final boolean shouldAddLassoPlugin(PlayerType2 playerType, RichVideoPlayerParams p) {
        // Only ATTACHMENT players qualify, and only while the experiment boolean is false. When
        // both hold, LassoSettings decides from the lasso params taken from p.
        if (playerType == PlayerType2.ATTACHMENT) {
            ExperimentConfig3 experimentConfig = (ExperimentConfig3) ((LassoSettings) InjectorLookup.get(1, 32857, this.pluginDependencies)).experimentConfig;
            if (!experimentConfig.getBoolean(291194488039756L)) {
                LassoSettings lassoSettings = (LassoSettings) InjectorLookup.get(1, 32857, this.pluginDependencies);
                return lassoSettings.isEligible(LassoSettings.getLassoParams(p));
            }
        }

        return false;
    }

    public final boolean isAutoplayEligible(PlayerType2 playerType, RichVideoPlayerParams p, PlayerOrigin origin) {
        // Four conditions, checked in short-circuit order. The type must be in CAST_PLAYER_TYPES.
        // An inline origin is allowed only if the inline settings permit non-inline origins. The
        // TV helper must report an active session. Finally, it must agree to route p to a TV. The
        // TV helper is queried only once the first two checks pass.
        return RichVideoPlayerPluginSelector.CAST_PLAYER_TYPES.contains(playerType) && (!PlayerOrigin.PLAYER_ORIGIN_INLINE.equals(origin) || ((InlineFeatureSettings) InjectorLookup.get(1, 32861, ((TvAvailabilityHelper) InjectorLookup.get(26, 32902, this.pluginDependencies)).loaderHolder)).allowsNonInlineOrigin) && ((TvAvailabilityHelper) InjectorLookup.get(26, 32902, this.pluginDependencies)).hasActiveSession() && ((TvAvailabilityHelper) InjectorLookup.get(26, 32902, this.pluginDependencies)).shouldRouteToTv(p);
    }

    public final boolean shouldAddLassoActionPlugin(RichVideoPlayerParams p) {
        AdBreakUiConfig adBreakUiConfig = (AdBreakUiConfig) InjectorLookup.get(16, 33042, this.pluginDependencies);
        // Both the skip button config and LassoAdapterPlugin's own eligibility test must pass.
        return adBreakUiConfig.isSkipButtonEnabled && LassoAdapterPlugin.isEligible(p);
    }

    public final boolean hasLassoActionLink(RichVideoPlayerParams p) {
        FeatureGate2 featureGate = (FeatureGate2) InjectorLookup.get(34, 33008, this.pluginDependencies);
        // p is read only when the count is positive, so p must be non-null in that case.
        return featureGate.getCount() > 0 && p.getExtra("HAS_LASSO_ACTION_LINK") != null;
    }

    /**
     * Builds the list of extra plugins to attach after the player starts. Each plugin is added
     * only when its config gate passes and the player does not already hold one; a null player
     * counts as holding none.
     */
    @Override
    public final ImmutableList getOptionalPluginsAfterInitPlayer(RichVideoPlayer player, RichVideoPlayerParams playerParams, PlayerType2 playerType, boolean parentIsGraph) {
        ImmutableList.Builder builder = ImmutableList.builder();
        // Opened here and closed in the outer finally, so an exception cannot leave the trace
        // section open.
        TraceSection.beginSection("InlineRichVideoPlayerPluginSelector:getOptionalPluginsAfterInitPlayer");

        boolean eligible;
        try {
            eligible = isAutoplayEligible(playerType, playerParams, super.richVideoPlayerEventListener);
            // The TV connect plugin needs both the TV routing check and the inline feature setting
            // to be enabled.
            if (eligible && ((InlineFeatureSettings) InjectorLookup.get(27, 32861, this.pluginDependencies)).isEnabled) {
                if (tvConnectPlugin == null) {
                    Context context = (Context) InjectorLookup.get(0, 41360, this.pluginDependencies);
                    TvConnectPlugin richVideoPlayerPlugin = new TvConnectPlugin(context, null);
                    tvConnectPlugin = richVideoPlayerPlugin;

                    ExperimentConfig3 experimentConfig = (ExperimentConfig3) ((InlineFeatureSettings) InjectorLookup.get(27, 32861, this.pluginDependencies)).experimentConfig;
                    // Device discovery is set only when the plugin is first built, as the inverse
                    // of the experiment flag. Later flag changes do not reach the cached instance.
                    richVideoPlayerPlugin.setDeviceDiscoveryEnabled(!experimentConfig.getBoolean(281852934750870L));
                }

                builder.add(tvConnectPlugin);
            }

            boolean eligible2 = false;
            // Every plugin from here down to the LassoPlugin is considered only while the
            // FeatureGate2 flag is off. Ad breaks, news feed, inline and preview plugins are
            // handled below regardless of this flag.
            if (!((FeatureGate2) InjectorLookup.get(34, 33008, this.pluginDependencies)).isEnabled()) {
                eligible = ((WatchLaterCatcherGate) InjectorLookup.get(13, 10470, this.pluginDependencies)).isEnabled();
                if (eligible) {
                    GraphQLStoryAttachment attachment = FeedUnitExtractor.getAttachment(playerParams);
                    // The lasso button needs a non-null show attachment, and the player must not
                    // already hold a LassoButtonPlugin.
                    if (attachment == null || !AttachmentPredicates.isShowAttachment(attachment) || player != null && player.getPlugin(LassoButtonPlugin.class) != null) {
                        eligible2 = false;
                    } else {
                        eligible2 = true;
                    }
                }

                if (eligible2) {
                    if (lassoButtonPlugin == null) {
                        Context context = (Context) InjectorLookup.get(0, 41360, this.pluginDependencies);
                        lassoButtonPlugin = new LassoButtonPlugin(context, null, 0);
                    }

                    builder.add(lassoButtonPlugin);
                }

                eligible = hasCommentWithEntities(player, playerParams);
                if (eligible) {
                    if (commentPlugin == null) {
                        Context context = (Context) InjectorLookup.get(0, 41360, this.pluginDependencies);
                        commentPlugin = new CommentPluginAlias(context, null, 0);
                    }

                    builder.add(commentPlugin);
                }

                // Gated by CommentsEligibility. The instant app overlay below uses the separate
                // CommentEligibility check.
                eligible = shouldAddPlayableAdOverlayPlugin(player, playerParams);
                if (eligible) {
                    if (playableAdOverlayPlugin == null) {
                        Context context = (Context) InjectorLookup.get(0, 41360, this.pluginDependencies);
                        playableAdOverlayPlugin = new PlayableAdOverlayPlugin(context, null, 0);
                    }

                    builder.add(playableAdOverlayPlugin);
                }

                eligible = false;
                // With no player, eligibility alone decides. With a player, it must also lack an
                // InstantAppAdOverlayPlugin.
                if (player == null) {
                    eligible = CommentEligibility.isEligible(FeedUnitExtractor.getAttachment(playerParams));
                } else {
                    boolean eligible3 = CommentEligibility.isEligible(FeedUnitExtractor.getAttachment(playerParams));

                    eligible2 = true;
                    if (!eligible3 || player.getPlugin(InstantAppAdOverlayPlugin.class) != null) {
                        eligible2 = false;
                    }

                    eligible = eligible2;
                }

                if (eligible) {
                    if (instantAppOverlayPlugin == null) {
                        Context context = (Context) InjectorLookup.get(0, 41360, this.pluginDependencies);
                        instantAppOverlayPlugin = new InstantAppAdOverlayPlugin(context, null, 0);
                    }

                    builder.add(instantAppOverlayPlugin);
                }

                // Live scribe needs the ConfigHolder2 flag to be off, no existing
                // LiveScribeButtonPlugin, and a LIVE_VIDEO or PREVIOUSLY_LIVE_VIDEO type.
                if (!((ConfigHolder2) InjectorLookup.get(11, 33166, this.pluginDependencies)).isEnabled() && (player == null || player.getPlugin(LiveScribeButtonPlugin.class) == null)) {
                    eligible2 = (playerType == PlayerType2.LIVE_VIDEO || playerType == PlayerType2.PREVIOUSLY_LIVE_VIDEO);
                } else {
                    eligible2 = false;
                }

                if (eligible2) {
                    if (liveScribePlugins == null) {
                        ImmutableList.Builder builder2 = ImmutableList.builder();
                        TraceSection.beginSection("InlineRichVideoPlayerPluginSelector:createVideoLiveScribeButtonPlugin");

                        try {
                            // Reads the plugin's static field before the plugin is constructed.
                            Object unusedDefault = LiveScribeButtonPlugin.DEFAULT;
                            Context context = (Context) InjectorLookup.get(0, 41360, this.pluginDependencies);
                            builder2.add(new LiveScribeButtonPlugin(context, null, 0));
                        } catch (Throwable ex) {
                            TraceSection.endSection();
                            throw ex;
                        }

                        TraceSection.endSection();
                        liveScribePlugins = builder2.build();
                    }

                    builder.addAll(liveScribePlugins);
                }

                eligible = false;
                if (player == null || player.getPlugin(AutoplayStatePlugin.class) == null) {
                    // playerParams is read without a null check here, so it must be non-null on
                    // this path. The manager comes from the params' extras, not from injection.
                    PlaybackEligibilityChecker autoplayStateManager = (PlaybackEligibilityChecker) playerParams.getExtra("AutoplayStateManager");
                    AutoplaySettings autoplaySettings = (AutoplaySettings) InjectorLookup.get(8, 32844, this.pluginDependencies);
                    GatekeeperStore gatekeeperStore = (GatekeeperStore) InjectorLookup.get(0, 41425, ((AutoplayConfig2) InjectorLookup.get(1, 32834, autoplaySettings.scope)).gatekeeperStore);
                    // Requires the first gatekeeper value to be false and the second to be true.
                    // The manager must also be present and report itself eligible.
                    if (!gatekeeperStore.getBoolean(290107861051307L)) {
                        GatekeeperStore paramBoolean = (GatekeeperStore) InjectorLookup.get(0, 41425, ((AutoplayConfig2) InjectorLookup.get(1, 32834, autoplaySettings.scope)).gatekeeperStore);
                        eligible2 = paramBoolean.getBoolean(290107860985770L);
                    } else {
                        eligible2 = false;
                    }

                    if (eligible2 && autoplayStateManager != null && autoplayStateManager.isEligible()) {
                        eligible = true;
                    }
                }

                if (eligible) {
                    if (autoplayStatePlugin == null) {
                        Context context = (Context) InjectorLookup.get(0, 41360, this.pluginDependencies);
                        autoplayStatePlugin = new AutoplayStatePlugin(context, null, 0);
                    }

                    builder.add(autoplayStatePlugin);
                }

                eligible = false;
                if (((PollStickerConfig) InjectorLookup.get(20, 33116, this.pluginDependencies)).isPollEnabled(playerParams) && (player == null || player.getPlugin(PollStickerView.class) == null)) {
                    eligible = true;
                }

                if (eligible) {
                    // Goes through getOrCreatePlugin, so the poll sticker is cached in pluginMap
                    // rather than in a field.
                    builder.add(getOrCreatePlugin(this, PollStickerView.class));
                }

                eligible = false;
                // Live feedback is offered only when the params are live and the player lacks a
                // LiveFeedbackPlugin. Like the poll sticker, it is cached through pluginMap.
                if (((LiveStatusChecker) InjectorLookup.get(19, 33012, this.pluginDependencies)).isLive(playerParams) && (player == null || player.getPlugin(LiveFeedbackPlugin.class) == null)) {
                    eligible = true;
                }

                if (eligible) {
                    builder.add(getOrCreatePlugin(this, LiveFeedbackPlugin.class));
                }

                boolean eligible4 = shouldAddLiveCommentsPlugin(player);
                if (eligible4) {
                    if (liveCommentsPlugin == null) {
                        Context context = (Context) InjectorLookup.get(0, 41360, this.pluginDependencies);
                        liveCommentsPlugin = new LiveCommentsPlugin(context, null, 0);
                    }

                    builder.add(liveCommentsPlugin);
                }

                GraphQLMedia media = FeedUnitExtractor.getMedia(playerParams);
                // Requires media with live audio and no LiveAudioPlugin already attached. The
                // numeric gatekeeper read next must also be true, defaulting to false.
                eligible = (player == null || player.getPlugin(LiveAudioPlugin.class) == null) && media != null && media.hasLiveAudio();
                if (eligible && ((GatekeeperStore2) InjectorLookup.get(12, 49377, this.pluginDependencies)).getBoolean(151, false)) {
                    if (liveAudioPlugin == null) {
                        Context context = (Context) InjectorLookup.get(0, 41360, this.pluginDependencies);
                        liveAudioPlugin = new LiveAudioPlugin(context);
                    }

                    builder.add(liveAudioPlugin);
                }

                eligible = false;
                // The text overlay needs the gatekeeper to be true, media present, no
                // TextOverlayPlugin attached, and a non-null string field on the media tree.
                if (((GatekeeperStore2) InjectorLookup.get(12, 49377, this.pluginDependencies)).getBoolean(1196, false)) {
                    BaseModelWithTree mediaTree = FeedUnitExtractor.getMedia(playerParams);
                    if (mediaTree != null && (player == null || player.getPlugin(TextOverlayPlugin.class) == null)) {
                        eligible = mediaTree.getString(1155565251, 277) != null;
                    }
                }

                if (eligible) {
                    if (textOverlayPlugin == null) {
                        Context context = (Context) InjectorLookup.get(0, 41360, this.pluginDependencies);
                        textOverlayPlugin = new TextOverlayPlugin(context, null, 0);
                    }

                    builder.add(textOverlayPlugin);
                }

                FeedbackExperiments feedbackExperiments = (FeedbackExperiments) InjectorLookup.get(18, 9923, this.pluginDependencies);
                // A null experiments object skips this step. Otherwise it needs the experiment
                // enabled, a type in ensurePluginsOnInitPlayer, and text overlay eligibility.
                if (feedbackExperiments != null && feedbackExperiments.isEnabled() && (RichVideoPlayerPluginSelector.ensurePluginsOnInitPlayer.contains(playerType) && TextOverlayEligibility.isEligible(playerParams))) {
                    builder.add(getOrCreatePlugin(this, InlinePreviewPluginAlias.class));
                }

                // Skipped when the inline player overlay is eligible.
                if (hasLassoActionLink(playerParams) && !isInlinePlayerEnabled(this, playerParams)) {
                    FeedProps feedProps = (FeedProps) playerParams.getExtra("HAS_LASSO_ACTION_LINK");
                    Context context = (Context) InjectorLookup.get(0, 41360, this.pluginDependencies);
                    // The extra must be present; a missing one throws NullPointerException here.
                    // Unlike the other plugins, a new LassoPlugin is built on every call and never
                    // cached.
                    Preconditions.checkNotNull(feedProps);
                    int count = ((FeatureGate2) InjectorLookup.get(34, 33008, this.pluginDependencies)).getCount();
                    ScopeSnapshot scope = this.pluginDependencies;
                    ActionEventBus actionEventBus = (ActionEventBus) InjectorLookup.get(28, 9139, scope);
                    MainThreadExecutor2 main = (MainThreadExecutor2) InjectorLookup.get(30, 17994, scope);
                    builder.add(new LassoPlugin(context, null, 0, feedProps, count, actionEventBus, main));
                }
            }

            // Ad breaks require eligible params and no AdBreakPlayerPlugin already attached. This
            // check runs whatever the FeatureGate2 flag says.
            eligible2 = AdBreakEligibility.isEligible(playerParams) && (player == null || player.getPlugin(AdBreakPlayerPlugin.class) == null);
            if (eligible2) {
                if (adBreakPluginsA == null) {
                    ImmutableList.Builder builder3 = ImmutableList.builder();
                    TraceSection.beginSection("InlineRichVideoPlayerPluginSelector:createAdBreakPlugins");

                    try {
                        ScopeSnapshot scope = this.pluginDependencies;
                        ManagedAdBreakModActioner actioner = (ManagedAdBreakModActioner) InjectorLookup.get(4, 33007, scope);
                        Context context2 = (Context) InjectorLookup.get(0, 41360, scope);
                        CallerContext callerContext2 = NON_LIVE_AD_BREAK_CONTEXT;
                        PlayerOrigin playerOrigin2 = (PlayerOrigin) super.richVideoPlayerEventListener;
                        ScopeSnapshot actionerScope = actioner.scope;
                        AdBreakUiConfig adBreakUiConfig = (AdBreakUiConfig) InjectorLookup.get(1, 33042, actionerScope);

                        // Managed mode is on when either the text overlay or the countdown is
                        // enabled. Outside managed mode the list is always control, controls and
                        // player plugins, in that order.
                        boolean managedAdBreaks = adBreakUiConfig.isTextOverlayEnabled || adBreakUiConfig.isCountdownEnabled;

                        ImmutableList adBreakPlugins;
                        if (!managedAdBreaks) {
                            ImmutableList.Builder builder4 = ImmutableList.builder();
                            builder4.add(new AdBreakControlPlugin(context2, null, 0));
                            builder4.add(new AdBreakControlsPlugin(context2, callerContext2));
                            builder4.add(new AdBreakPlayerPlugin(context2));
                            adBreakPlugins = builder4.build();
                        } else if (((FeatureGate2) InjectorLookup.get(3, 33008, actionerScope)).isSuppressed()) {
                            // In managed mode, a suppressed feature gate gives an empty list. That
                            // empty list is cached, so no ad break plugins appear on later calls
                            // either.
                            adBreakPlugins = EmptyPluginList.EMPTY;
                        } else {
                            ImmutableList.Builder builder4 = ImmutableList.builder();

                            // In managed mode the control plugin comes first, but only when the
                            // text overlay is enabled. Postroll, controls and player plugins
                            // follow.
                            if (((AdBreakUiConfig) InjectorLookup.get(1, 33042, actioner.scope)).isTextOverlayEnabled) {
                                builder4.add(new AdBreakControlPlugin(context2, null, 0));
                            }

                            builder4.add(new AdPostrollPlugin(context2, null, 0));
                            builder4.add(new AdBreakControlsPlugin(context2, callerContext2));
                            builder4.add(new AdBreakPlayerPlugin(context2));

                            AdCountdownPlugin plugin;
                            // If the countdown is not suppressed, a skip plugin is chosen when
                            // skip is enabled, and a countdown plugin otherwise. If it is
                            // suppressed, a countdown plugin is still added when
                            // shouldShowCountdown is true. Example: not suppressed and skip
                            // enabled gives AdSkipPlugin, which the assignment shows is an
                            // AdCountdownPlugin subtype.
                            if (!((AdGatekeeper) InjectorLookup.get(2, 49426, actioner.scope)).isCountdownSuppressed()) {
                                plugin = ((AdGatekeeper) InjectorLookup.get(2, 49426, actioner.scope)).isSkipEnabled() ? new AdSkipPlugin(context2, null, 0)
                                        : new AdCountdownPlugin(context2, null, 0);
                                builder4.add(plugin);
                            } else if (((AdGatekeeper) InjectorLookup.get(2, 49426, actioner.scope)).shouldShowCountdown()) {
                                plugin = new AdCountdownPlugin(context2, null, 0);
                                builder4.add(plugin);
                            }

                            builder4.add(new NonLivePreRollAdBreakLoadingPlugin(context2, null, 0));
                            builder4.add(new AdCtaPlugin(context2));

                            // The link plugin needs the ad policy to allow inline player ads for
                            // this origin, and the media type must not match the default overlay
                            // style.
                            if (((VideoAdPolicy) InjectorLookup.get(5, 33034, actioner.scope)).isPlayerAdEnabled(playerOrigin2, PlayerType.INLINE_PLAYER)
                                    && !AdOverlayStyles.isStyleMatch(VisibilityState2.DEFAULT, ((AdGatekeeper) InjectorLookup.get(2, 49426, actioner.scope)).getMediaType())) {
                                builder4.add(new AdLinkPlugin(context2, callerContext2));
                            }

                            // Binding 33050 is the commercial break tracker; the user's account flag is read
                            // from the actioner's own scope.
                            boolean userAccountOptional = ((Boolean) InjectorLookup.get(4, 16498, actioner.scope)).booleanValue();
                            if (userAccountOptional) {
                                builder4.add(new AdShareButtonPlugin(context2, null, 0));
                            }

                            adBreakPlugins = builder4.build();
                        }
                        builder3.addAll(adBreakPlugins);
                    } finally {
                        // Always closes the trace section. If building throws, adBreakPluginsA
                        // stays null and the next eligible call rebuilds it.
                        TraceSection.endSection();
                    }

                    adBreakPluginsA = builder3.build();
                }

                builder.addAll(adBreakPluginsA);
            }

            // Both helpers add plugins only when the inline player overlay is not eligible. The
            // preview branch below runs only when it is eligible, so at most one of the two paths
            // adds plugins on a given call.
            addNewsFeedPlugins(this, builder, playerParams);
            addInlinePlugin(this, builder, playerParams, false);
            boolean inlinePlayerEnabled = isInlinePlayerEnabled(this, playerParams);
            if (inlinePlayerEnabled) {
                if (videoPreviewPlugin == null) {
                    Context context = (Context) InjectorLookup.get(0, 41360, this.pluginDependencies);
                    videoPreviewPlugin = new VideoPreviewPlugin(context, null, 0);
                }

                builder.add(videoPreviewPlugin);
                // The sound wave plugin comes from getOrCreatePlugin and always follows the video
                // preview plugin.
                builder.add(getOrCreatePlugin(this, SoundWavePlugin.class));
            }
        } finally {
            TraceSection.endSection();
        }

        // Built after the trace section closes, so the reuse pass below is not traced.
        ImmutableList immutableList = builder.build();

        FeatureGate2 featureGate2 = (FeatureGate2) InjectorLookup.get(34, 33008, this.pluginDependencies);
        boolean isRecyclingEnabled = ((GatekeeperStore) InjectorLookup.get(0, 41425, featureGate2.scope)).getBoolean(284146446634585L);
        // When this gatekeeper is true, every returned plugin has reuse turned off, cached
        // instances included. This method never sets it back to true, so the setting persists on
        // those shared objects.
        if (isRecyclingEnabled) {
            Iterator pluginIterator = ((ImmutableList) immutableList).iterator();

            while (pluginIterator.hasNext()) {
                ((RichVideoPlayerPlugin) pluginIterator.next()).setAllowPluginReuse(false);
            }
        }

        return immutableList;
    }
}
