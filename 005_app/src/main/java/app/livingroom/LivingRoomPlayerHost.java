/*
 * Supplies the player, its event bus, params and playback state, which the controller reads on
 * each call.
 */
package app.livingroom;

public interface LivingRoomPlayerHost {
    public LivingRoomPlaybackState getPlaybackState();

    public boolean isActive();

    public RichVideoPlayer getRichVideoPlayer();

    public VideoPlayerEventBus getRichVideoPlayerEventBus();

    public RichVideoPlayerParams getRichVideoPlayerParams();
}
