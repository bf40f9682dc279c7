/*
 * Mutable builder for VideoPlayerParams. Callers set its public fields directly, or seed them from
 * an existing VideoPlayerParams with copyFrom, and add string extras. They then call buildParams,
 * build or buildPlayerParams, all of which hand this builder to the VideoPlayerParams constructor.
 * Extras accumulate in a Guava ImmutableMap.Builder that this class only ever adds to.
 */
package app.livingroom;

import androidx.media.AudioAttributesCompat;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

public final class VideoPlayerParamsBuilder {
    public int retryCount = 0;
    /** The priority the player starts the video with, and the stream priority its request carries. */
    public int initialPriority = 0;
    public int streamPriority = 0;
    /** Set where a lower quality should be played first. */
    public boolean preferLowQuality = false;
    public VideoDataSource dataSource = null;
    public String playerOrigin = "";
    public int bufferSize = 0;
    public String sessionId = "";
    /**
     * Starts as a new empty array per builder; copyFrom replaces it with a reference to the
     * params' own trackingCodes array, not a copy of its elements.
     */
    public ArrayNode trackingNodes = new ArrayNode(JsonNodeFactory.instance);
    public boolean isLooping = false;
    public boolean isMuted = false;
    public boolean isLive = false;
    public boolean hasAudio = false;
    public boolean isCached = false;
    public boolean isPreferHd = false;
    public boolean isEncrypted = false;
    public boolean showControls = false;
    public long startTimeMs = -1;
    public long endTimeMs = -1;
    public GraphQLVideoBroadcastStatus broadcastStatus = GraphQLVideoBroadcastStatus.UNSET;
    public int videoWidth = 0;
    public int videoHeight = 0;
    public int rotation = 0;
    public SphericalVideoParams sphericalParams = null;
    public boolean isSpherical = false;
    /** The video plays at the head of a profile. */
    public boolean isProfileVideo = false;
    public int bitrate = 0;
    public int seekTarget = -1;
    public int endIndex = -1;
    public boolean isTransient = false;
    public boolean isAdaptive = false;
    public boolean isRepeatable = false;
    public boolean isScrubbing = false;
    public boolean isTimeshift = false;
    public boolean isStreamed = false;
    public boolean isSilent = false;
    public boolean isOffline = false;
    public int durationMs = -1;
    public boolean isFullscreen = false;
    public boolean isLiveReplay = false;
    public int queueIndex = -1;
    public int priority = -1;
    public boolean isMultiAudio = false;
    public boolean isAutoPlay = false;
    public int playbackMode = 2;
    public PrefetchPriority playbackType = PrefetchPriority.AUDIO_VIDEO;
    /**
     * Final, so every copyFrom and putExtra call adds to this one builder; nothing here removes
     * entries, and several copyFrom calls stack their extras.
     */
    public final ImmutableMap.Builder extraParams = ImmutableMap.builder();
    public boolean isCaptioned = false;
    public boolean isMuteOnStart = false;
    public boolean isBroadcastActive = false;
    public String contentType = null;
    public boolean isPreview;
    public String title = null;
    /**
     * The only flag here that starts true, and copyFrom never changes it.
     */
    public boolean isDefault = true;
    public String sourceTag;
    public AudioAttributesCompat audioAttributes;
    public boolean autoStart;
    public boolean isPaused;
    /** Set for params a Groot player plays and renders: they then read as using and eligible for Groot. */
    public boolean usesGroot;
    public boolean grootRendering;
    /** Set by callers that name them plainly: autoplay and inline playback, and a page's cover video with its two flags. */
    public boolean autoplay;
    public boolean isInline;
    public boolean isCoverVideo;
    public boolean primaryMediaFlag;
    public boolean secondaryMediaFlag;
    public boolean isBackgroundAudio;
    public int startPositionMs = -1;
    public int videoDurationMs = -1;
    public boolean feedAutoplayEnabled;
    public boolean overrideVideoFlags;
    public String streamingFormat;

    /**
     * Passes the builder itself, so the constructor reads whatever the fields hold at call time;
     * each call creates a new VideoPlayerParams.
     */
    public final VideoPlayerParams buildParams() {
        return new VideoPlayerParams(this);
    }

    /**
     * Same result as buildParams, as is buildPlayerParams below.
     */
    public final VideoPlayerParams build() {
        return buildParams();
    }

    public final VideoPlayerParams buildPlayerParams() {
        return buildParams();
    }

    /**
     * Each builder field takes the params field assigned beside it, whose name often differs:
     * playerOrigin takes videoId, bufferSize takes playlistPosition and retryCount takes
     * audioUsage. Fields not assigned here, such as initialPriority, streamPriority,
     * preferLowQuality, isProfileVideo, usesGroot, grootRendering, autoplay, isInline,
     * isCoverVideo, streamingFormat and looping, keep their current values. Object fields like
     * dataSource, sphericalParams and audioAttributes are shared references.
     */
    public final void copyFrom(VideoPlayerParams params) {
        this.dataSource = params.dataSource;
        this.playerOrigin = params.videoId;
        this.bufferSize = params.playlistPosition;
        this.sessionId = params.vEncode;
        this.trackingNodes = params.trackingCodes;
        this.isLooping = params.isSponsored;
        this.isMuted = params.shouldLoopVideo;
        this.isLive = params.isLiveNow;
        this.hasAudio = params.isLiveRewindEnabled;
        this.isCached = params.isVerticalVideo;
        this.isPreferHd = params.isGamingEsportsVideo;
        this.isEncrypted = params.isTalentAudition;
        this.showControls = params.isLowLatency;
        this.startTimeMs = params.liveLatency;
        this.endTimeMs = params.liveLatencyTolerance;
        this.broadcastStatus = params.broadcastStatus;
        this.videoWidth = params.sqBitrate;
        this.videoHeight = params.hqBitrate;
        this.rotation = params.atomSize;
        this.sphericalParams = params.sphericalParams;
        this.isSpherical = params.isHdUriPreferred;
        this.autoStart = params.shouldAutoPlay;
        this.bitrate = params.playbackOrder;
        this.seekTarget = params.displayPosition;
        this.endIndex = params.loopCount;
        this.isTransient = params.shouldKeepPlayerOnCompletion;
        this.isAdaptive = params.isBroadcast;
        this.isRepeatable = params.isApiBroadcast;
        this.isScrubbing = params.isAnimatedGifVideo;
        this.isTimeshift = params.isXMASharedVideo;
        this.isStreamed = params.preferWarmedupPlayer;
        this.isSilent = params.shouldShowQualitySelector;
        this.isOffline = params.isGrootEligible;
        this.durationMs = params.storyPosition;
        this.isFullscreen = params.hasInlinePlayback;
        this.playbackMode = params.audioFocusType;
        this.playbackType = params.renderMode;
        this.isAutoPlay = params.isAutoAdvanced;
        this.isMultiAudio = params.isAudioOnly;
        this.isLiveReplay = params.playerWarmupAllowed;
        this.isMuteOnStart = params.preparePlayerUponPrepare;
        this.isCaptioned = params.isServableViaFbms;
        this.isPaused = params.shouldUseGroot;
        this.title = params.livingRoomSessionId;
        this.priority = params.overridingWatermarkMsBeforePlayed;
        this.queueIndex = params.overridingWarmupWatermarkMs;
        // Extras go through putAllExtras, so null-valued entries are dropped and the rest are
        // stored as strings alongside any already added.
        putAllExtras(params.extras);
        this.isBackgroundAudio = params.prefetchAllowed;
        this.sourceTag = params.fanFundingRFCreatorVertical;
        this.retryCount = params.audioUsage;
        this.audioAttributes = params.audioAttributes;
        this.contentType = params.liveLinearVideoChannelId;
        this.isPreview = params.isPreview;
        this.videoDurationMs = params.durationMs;
        this.startPositionMs = params.startPositionMs;
    }

    /**
     * A null map is ignored; each key is cast to String, so a map with a non-String key would
     * throw ClassCastException partway through, leaving earlier entries added.
     */
    public final void putAllExtras(ImmutableMap map) {
        if (map != null) {
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                putExtra(key, value);
            }
        }
    }

    public final void putExtra(String key, Object value) {
        // Null values are skipped rather than stored; any other value is stored as its toString()
        // form, so Integer 5 becomes "5".
        if (value != null) {
            this.extraParams.put(key, value.toString());
        }
    }

    /** Whether the video starts again when it ends. */
    public boolean looping;
}
