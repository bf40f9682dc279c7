package app.livingroom;

import java.util.Locale;

/** Where a video is shown, with the location name analytics and queries report for it. */
public enum VideoPlayerType {
    INLINE,
    FULLSCREEN,
    FULLSCREEN_VIDEO_PLAYER,
    CHANNEL,
    TIMELINE,
    TIMELINE_SOMEONE_ELSE,
    SOCIAL_PLAYER,
    VIDEO_INLINE_PIVOT,
    NEGATIVE_FEEDBACK,
    NEGATIVE_FEEDBACK_ACTION;

    public final String location = name().toLowerCase(Locale.US);
}
