package app.livingroom;

/** Posted on a player's bus when a seek of the video has completed. */
public final class VideoSeekedEvent extends BasePlayerEvent {
}
