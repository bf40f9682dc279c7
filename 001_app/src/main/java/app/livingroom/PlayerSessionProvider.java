/*
 * Builds a new playback session each time createPlayerSession is called, from the request,
 * settings and listeners stored once by the constructor. It first makes a PlaybackSessionListener,
 * keyed by the request's video source and fed with manifest flags. That listener is either used
 * alone or placed first in a CompositeListener together with any optional listeners. The chosen
 * listener, the user agent, the transport config, the stream priority and a predictive-dash flag
 * then go into a PlaybackSession3, which is returned inside a PlaybackSessionWrapper.
 */
package app.livingroom;

import com.facebook.video.heroplayer.ipc.VideoPlayRequest;
import com.facebook.video.heroplayer.ipc.VideoSource;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

/**
 * 玩家会话提供者 - 为播放引擎提供播放会话
 *
 * 核心功能：
 *   为每个新会话创建 PlaybackSession3
 *   组装配置信息传递给底层引擎
 *   处理多监听器的聚合分发
 */
public final class PlayerSessionProvider
        implements PlayerSessionFactory {

    // ---- 核心组件引用 ----
    public final PlayerContext context;        // 上下文
    /**
     * Supplies the video source fields for both cache keys, the render mode and the low-latency
     * flags, and is also passed to PredictiveDashPolicy.
     */
    private final VideoPlayRequest request;                       // 请求参数
    /**
     * Used only by the base session listener; PlaybackSession3 receives no session id from this
     * class.
     */
    private final long sessionId;                     // 会话ID
    private final TransportConfig transportConfig;       // 传输配置
    /**
     * Always passed to the base listener; when it is an ExtrasHolder, its extras are also added to
     * the composite listener.
     */
    private final BandwidthMeter extrasSource;       // 额外指标源
    /**
     * Optional; when null it is not added and does not by itself force a composite.
     */
    private final PlaybackListener3 listener;     // 播放事件监听器
    /**
     * May be null: the base listener then receives null as given, while PlaybackSession3 falls
     * back to StreamType.DEFAULT.value.
     */
    private final StreamType priority;        // 流类型
    /**
     * Because the field is declared as AnalyticsListener, the instanceof checks below are true
     * exactly when it is non-null.
     */
    private final AnalyticsListener analyticsListener;     // 分析监听器
    /**
     * May be null, in which case the live, offline, progressive and encrypted flags are all false
     * and the listener's source cache key is null.
     */
    private final Manifest playbackOptions;       // 播放选项

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param sessionId 会话ID
     * @param request 请求参数
     * @param priority 流类型
     * @param transportConfig 传输配置
     * @param extrasSource 额外指标源
     * @param listener 播放监听器
     * @param analyticsListener 分析监听器
     * @param playbackOptions 播放选项
     */
    public PlayerSessionProvider(
            PlayerContext context,
            long sessionId,
            VideoPlayRequest request,
            StreamType priority,
            TransportConfig transportConfig,
            BandwidthMeter extrasSource,
            PlaybackListener3 listener,
            AnalyticsListener analyticsListener,
            Manifest playbackOptions) {

        // ---- 第 1 步：保存核心组件引用 ----
        // 这些是创建会话所必需的依赖
        this.context =
                context;
        this.request =
                request;
        this.sessionId =
                sessionId;
        this.transportConfig =
                transportConfig;
        this.extrasSource =
                extrasSource;
        this.listener =
                listener;
        this.priority =
                priority;
        this.analyticsListener =
                analyticsListener;
        this.playbackOptions =
                playbackOptions;
    }

    /**
     * 创建播放会话
     *
     * 这是工厂方法，负责：
     * 1. 创建基础会话监听器
     * 2. 聚合多个监听器到一个复合监听器
     * 3. 组装所有配置参数
     * 4. 创建 PlaybackSession3
     * 5. 返回会话包装器
     *
     * @return ChunkEventListener - 会话包装器
     */
    @Override
    public final ChunkEventListener createPlayerSession() {

        // ---- 第 1 步：判断额外指标源是否为 ExtrasHolder ----
        boolean isExtrasHolder = extrasSource instanceof ExtrasHolder;

        // ---- 第 2 步：创建 CacheKey3 ----
        // 由请求中的媒体源信息构成
        CacheKey3 cacheKey = new CacheKey3(
                request.videoSource.videoId,
                request.videoSource.playerOrigin,
                request.videoSource.playerSubOrigin,
                request.playerType);

        // ---- 第 3 步：先创建一个基础监听器 ----
        PlaybackSessionListener sessionListener = new PlaybackSessionListener(
                cacheKey, sessionId, context.eventBus, false, "",
                request.renderMode, PlayerClock.INSTANCE.getInstanceId(), extrasSource, "",
                priority, request.videoSource.isLowLatency, request.videoSource.isLowLatencyPlayback,
                playbackOptions != null && playbackOptions.isLive,
                playbackOptions != null && playbackOptions.isOffline,
                playbackOptions != null && playbackOptions.isProgressive,
                playbackOptions != null && playbackOptions.isEncrypted,
                context.playbackTracker,
                (playbackOptions != null && playbackOptions.periods.size() > 0)
                        ? playbackOptions.getPeriod(0).adaptationSets.get(0).items.get(0).source.cacheKey
                        : null
        );
        // Set after construction, taking the debug-stats flag from the context settings at the
        // time the session is created.
        sessionListener.showDebugStats = context.setting.showDebugStats;

        // ---- 第 4 步：如果有多个监听器，使用复合监听器聚合 ----
        PlaybackListener3 compositeListener;
        // Stays null when no composite is built, so PlaybackSession3 then gets a null sink.
        ListenerSink analyticsListenerSink = null;

        // 判断是否需要创建复合监听器
        if (listener != null || isExtrasHolder || analyticsListener instanceof AnalyticsListener) {
            // 创建复合监听器
            CompositeListener aggregate = new CompositeListener();
            // The composite stands in for every listener, so PlaybackSession3 sees only one
            // listener object.
            compositeListener = aggregate;
            // The composite's sink is passed separately to PlaybackSession3 as its own argument.
            analyticsListenerSink = aggregate.sink;

            // 首先添加基础监听器
            aggregate.add(sessionListener);

            // 然后添加各类额外监听器
            if (listener != null) {
                // Listeners are added in a fixed order: the base listener, this one, the extras,
                // then analytics.
                aggregate.add(listener);
            }

            if (isExtrasHolder) {
                // The cast relies on the instanceof result stored in isExtrasHolder in step 1.
                aggregate.add(((ExtrasHolder) extrasSource).extras);
            }

            // Any non-null analytics listener lands here, so it joins the composite after the
            // extras.
            if (analyticsListener instanceof AnalyticsListener) {
                aggregate.add((AnalyticsListener) analyticsListener);
            }
        } else {
            // 只有基础监听器，直接使用
            compositeListener = sessionListener;
        }

        // ---- 第 5 步：读取 PlaybackSession3.NEXT_ID（结果未使用） ----
        int newSessionId = PlaybackSession3.NEXT_ID;

        // ---- 第 6 步：为会话重新创建 CacheKey3 ----
        CacheKey3 cacheKey2 = new CacheKey3(
                request.videoSource.videoId,
                request.videoSource.playerOrigin,
                request.videoSource.playerSubOrigin,
                request.playerType);

        // ---- 第 7 步：组装配置参数 ----

        // 用户代理
        String cleanedUserAgent = context.setting.userAgent;

        // 获取传输配置 (已经在构造函数中提供)
        TransportConfig transportConfigWrapper = transportConfig;

        // The same singleton whose instance id was given to the base listener is passed to the
        // session.
        PlayerClock auditLog = PlayerClock.INSTANCE;

        // 仅在设置开启 mHandle504 且策略适用时启用
        boolean shouldEnablePredictiveDash = context.setting.predictiveDashSetting.mHandle504 &&
                PredictiveDashPolicy.shouldApply(request, playbackOptions);

        // ---- 第 8 步：创建 PlaybackSession3 (核心会话) ----
        PlaybackSession3 playbackSession = new PlaybackSession3(cacheKey2, cleanedUserAgent,transportConfigWrapper,
             compositeListener,
                analyticsListenerSink,
                auditLog,
                priority != null ? priority.value : StreamType.DEFAULT.value, // 使用流类型值
                shouldEnablePredictiveDash,
                context.setting.skipSynchronizedUpdatePriority);

        // ---- 第 9 步：将会话包装在 PlaybackSessionWrapper 中 ----
        return new PlaybackSessionWrapper(playbackSession, true, false);
    }
}
