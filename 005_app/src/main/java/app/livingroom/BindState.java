package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a player's bind is still pending, or was skipped because the params were already bound. */
public final class BindState {
    public final GrootPlayer player;
    public final AtomicBoolean pending = new AtomicBoolean(true);

    public BindState(GrootPlayer player) {
        this.player = player;
    }
}
