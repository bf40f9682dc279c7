package app.livingroom;

/**
 * What a Watch entry point opens: VIDEO_TYPE opens the video in the social player, STORY_TYPE
 * injects the story into the Watch feed. Other display types open the default player.
 */
public final class TargetType {
    public static final Integer VIDEO_TYPE = 1;
    public static final Integer STORY_TYPE = 2;

    private TargetType() {
    }
}
