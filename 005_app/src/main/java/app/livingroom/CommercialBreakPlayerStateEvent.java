/*
 * Event that carries a player state for the commercial-break flow; its toString puts the base
 * event's text first and the state value after it.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;

public final class CommercialBreakPlayerStateEvent extends BasePlayerEvent {
    public final PlayerState2 state;

    public CommercialBreakPlayerStateEvent(final PlayerState2 state) {
        this.state = state;
    }

    @Override
    public final String toString() {
        return StringFormatUtil.formatStrLocaleSafe("%s: commercial break player state %s", super.toString(), state);
    }
}
