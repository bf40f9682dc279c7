package app.livingroom;

/**
 * Takes the channel feed's video to fullscreen, carrying its player or attached player along, and
 * tells the root's delegate.
 */
public final class ChannelFullscreenLauncher {
    public RootPlayerDelegate delegate;

    /** True when a fullscreen player took the video; there must be a player and story props. */
    public static boolean launchFullscreen(ChannelFullscreenLauncher launcher, RichVideoPlayer player, FeedProps storyProps,
            boolean fromBackPress, AttachedVideoPlayer attachedPlayer) {
        if (launcher == null || storyProps == null || (player == null && attachedPlayer == null)) {
            return false;
        }
        RootPlayerDelegate delegate = launcher.delegate;
        if (delegate == null) {
            return false;
        }
        return delegate.launchFullscreen(storyProps, player, attachedPlayer, fromBackPress);
    }
}
