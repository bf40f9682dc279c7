package app.livingroom;

import android.util.Pair;

/** No hand-over: nothing to take up, no play asked for, the volume left as it is. */
public final class NoopPendingTransition extends PendingTransition {
    public NoopPendingTransition() {
        super(false, Pair.create(Boolean.FALSE, null), null);
    }
}
