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

/**
 * Mutable builder where -1 marks unset times, indices and duration. buildParams() hands this
 * builder itself to VideoPlayerParams.
 */
public final class VideoPlayerParamsBuilder {
    public int retryCount = 0;
    public VideoDataSource dataSource = null;
    public String playerOrigin = "";
    public int bufferSize = 0;
    public String sessionId = "";
    /**
     * Each builder starts with its own empty node. After copyFrom, both objects refer to the same
     * ArrayNode, so appending through one shows in the other.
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
     * Final and append-only. Guava's ImmutableMap.Builder makes the later build fail with
     * IllegalArgumentException when the same key is put twice.
     */
    public final ImmutableMap.Builder extraParams = ImmutableMap.builder();
    public boolean isCaptioned = false;
    public boolean isMuteOnStart = false;
    public boolean isBroadcastActive = false;
    public String contentType = null;
    public String title = null;
    public boolean isDefault = true;
    public String sourceTag;
    public AudioAttributesCompat audioAttributes;
    public boolean autoStart;
    public boolean isPaused;
    public boolean isBackgroundAudio;

    public final VideoPlayerParams buildParams() {
        return new VideoPlayerParams(this);
    }

    public final VideoPlayerParams build() {
        return buildParams();
    }

    /**
     * Overwrites every scalar field, but extras are merged into the existing builder rather than
     * replaced. Mutable objects such as trackingNodes, sphericalParams and audioAttributes are
     * shared by reference with params.
     */
    public final void copyFrom(VideoPlayerParams params) {
        this.dataSource = params.dataSource;
        this.playerOrigin = params.playerOrigin;
        this.bufferSize = params.bufferSize;
        this.sessionId = params.sessionId;
        this.trackingNodes = params.trackingNodes;
        this.isLooping = params.isLooping;
        this.isMuted = params.isMuted;
        this.isLive = params.isLive;
        this.hasAudio = params.hasAudio;
        this.isCached = params.isCached;
        this.isPreferHd = params.isPreferHd;
        this.isEncrypted = params.isEncrypted;
        this.showControls = params.showControls;
        this.startTimeMs = params.startTimeMs;
        this.endTimeMs = params.endTimeMs;
        this.broadcastStatus = params.broadcastStatus;
        this.videoWidth = params.videoWidth;
        this.videoHeight = params.videoHeight;
        this.rotation = params.rotation;
        this.sphericalParams = params.sphericalParams;
        this.isSpherical = params.isSpherical;
        this.autoStart = params.autoStart;
        this.bitrate = params.bitrate;
        this.seekTarget = params.seekTarget;
        this.endIndex = params.endIndex;
        this.isTransient = params.isTransient;
        this.isAdaptive = params.isAdaptive();
        this.isRepeatable = params.isRepeatable;
        this.isScrubbing = params.isScrubbing;
        this.isTimeshift = params.isTimeshift;
        this.isStreamed = params.isStreamed;
        this.isSilent = params.isSilent;
        this.isOffline = params.isOffline;
        this.durationMs = params.getDurationMs();
        this.isFullscreen = params.isFullscreen;
        this.playbackMode = params.playbackMode;
        this.playbackType = params.playbackType;
        this.isAutoPlay = params.isAutoPlay;
        this.isMultiAudio = params.isMultiAudio;
        this.isLiveReplay = params.isLiveReplay;
        this.isMuteOnStart = params.isMuteOnStart;
        this.isCaptioned = params.isCaptioned;
        this.isBroadcastActive = params.isBroadcastActive;
        this.title = params.title;
        this.priority = params.priority;
        this.queueIndex = params.queueIndex;
        // If this builder already holds a key that params also has, the duplicate surfaces when
        // the map is built. For example, putExtra("a", 1) followed by copyFrom with params holding
        // "a" fails.
        putAllExtras(params.extraParams);
        this.isDefault = params.isDefault;
        this.sourceTag = params.sourceTag;
        this.retryCount = params.retryCount;
        this.audioAttributes = params.audioAttributes;
        this.contentType = params.contentType;
    }

    /**
     * A null map is ignored. Keys must be Strings or the cast throws ClassCastException, and
     * values go through putExtra.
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

    /**
     * Null values are skipped silently. Others are stored as toString(), so Integer 5 becomes "5".
     * A null key makes ImmutableMap.Builder throw NullPointerException.
     */
    public final void putExtra(String key, Object value) {
        if (value != null) {
            this.extraParams.put(key, value.toString());
        }
    }
}
