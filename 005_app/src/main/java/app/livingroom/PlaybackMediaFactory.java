package app.livingroom;

import com.google.common.collect.ImmutableMap;

/** What a played video's log context records of its media: the video's id. */
public final class PlaybackMediaFactory {
    public final Object createMedia(String videoId) {
        return videoId == null ? ImmutableMap.of() : ImmutableMap.of("video_id", videoId);
    }
}
