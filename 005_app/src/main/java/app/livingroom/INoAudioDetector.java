package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.List;

/** Finds videos that play with no sound; it also knows whether the player's audio focus request failed. */
public abstract class INoAudioDetector {
    public boolean focusRequestFailed;

    public abstract void start(String videoId, boolean hasNoAudio, VideoPlayerParams params, PlayerType playerType, PlayerOrigin playerOrigin, PlayReason playReason);

    public abstract void stop(String videoId, float volume);

    public abstract void addDebugProperties(List list, List list2, List list3);
}
