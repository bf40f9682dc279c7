package app.livingroom;

/**
 * Carries a player's state over a full-screen transition: the params, the position and whether it
 * plays on.
 */
public final class PlayerParamsUpdater {
    private PlayerParamsUpdater() {
    }

    /**
     * A live video that was not rewound stays at the live edge, so only a rewound live video or
     * one not live is moved to positionMs.
     */
    public static void update(RichVideoPlayer player, int positionMs, boolean play, boolean liveRewound, VideoDefinition definition, RichVideoPlayerParams params) {
        if (player == null) {
            return;
        }
        if (params != null && params != player.getRichVideoPlayerParams()) {
            player.setParams(params);
        }
        RichVideoPlayerParams current = player.getRichVideoPlayerParams();
        boolean isLive = current != null && current.isLiveStream();
        if (!isLive || liveRewound) {
            player.seekTo(positionMs, PlayReason.BY_INLINE_FULLSCREEN_TRANSITION);
        }
        if (play) {
            player.play(PlayReason.BY_INLINE_FULLSCREEN_TRANSITION);
        } else {
            player.pause(PlayReason.BY_INLINE_FULLSCREEN_TRANSITION);
        }
    }
}
