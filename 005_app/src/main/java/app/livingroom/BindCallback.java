package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

/** Handed to VideoPlayerApi.startPlayback: hears when the player has bound the video's sources. */
public interface BindCallback {
    void onVideoBound(VideoPlayerParams videoPlayerParams);
}
