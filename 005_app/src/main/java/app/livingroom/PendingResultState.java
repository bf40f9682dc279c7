package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

/** The article result that has come but is not shown yet, and whether its load is still running. */
public final class PendingResultState {
    public Object pendingResult;
    public final AtomicBoolean inFlight = new AtomicBoolean(false);

    public PendingResultState() {
    }

    public PendingResultState(InjectorLike injector) {
    }
}
