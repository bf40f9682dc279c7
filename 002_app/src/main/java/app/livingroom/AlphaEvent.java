package app.livingroom;

/**
 * Player event carrying the alpha the player's overlays fade to, and whether a faded-out overlay
 * should give up its space (GONE) rather than keep it (INVISIBLE).
 */
public final class AlphaEvent extends BasePlayerEvent {
    public final float alpha;
    public final boolean hidden;

    public AlphaEvent(float alpha, boolean hidden) {
        this.alpha = alpha;
        this.hidden = hidden;
    }
}
