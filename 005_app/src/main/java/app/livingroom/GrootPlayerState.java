package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.ParcelableFormat;

/**
 * What a player's logging keeps of its playback: the player and params, where and as what it
 * plays, the formats it plays now and the quality they score, the url of the source, and why it
 * last started or stopped.
 */
public final class GrootPlayerState {
    private static final String TAG = "GrootPlayerState";

    public GrootPlayer player;
    public VideoPlayerParams params;
    public PlayerOrigin playerOrigin;
    public PlayerType playerType;
    public VideoPerfLogger perfLogger;
    public PlayReason playReason;
    /** One of the EnumOrdinals values: what kind of media the player plays. */
    public Integer mediaType;
    public String currentSourceUrl;
    public ParcelableFormat currentFormat;
    public ParcelableFormat currentAudioFormat;
    public int defaultBitrate;
    public float qualityScore;
    public int qualityFlags;
    public int qualityFactor;

    /** Writes a debug line about the player's playback. */
    public static void log(GrootPlayerState state, String format, Object... args) {
        Logger2.d(TAG, format, args);
    }
}
