package app.livingroom;

/**
 * Put in a player's params under InvisibleSeekBarListenerKey: the player's hidden seek bar plugin
 * then mirrors its time and progress onto the visible seek bar of the session's video, and the
 * visible seek bar's HD button follows the player's resolution.
 */
public class InvisibleSeekBarListener {
    public final VideoSession session;

    public InvisibleSeekBarListener(VideoSession session) {
        this.session = session;
    }

    public void onResolutionChanged(VideoDefinition videoDefinition) {
        if (this.session.context == null) {
            return;
        }
        ActivePlayerHolder holder = ((SessionRegistry) ServiceLocator.get(2, 17536, this.session.context)).holder;
        if (holder != null && holder.player != null && holder.player.component != null && StringUtil.areEqual(this.session.videoId, holder.player.getVideoId())) {
            MediaSeekBarView seekbar = holder.player.component.seekBarView;
            seekbar.hdEnabled = videoDefinition == VideoDefinition.HIGH_DEFINITION;
            seekbar.setHdButtonState(true, seekbar.hdEnabled);
        }
    }
}
