package app.livingroom;

import android.util.SparseIntArray;

/**
 * Keeps the stalls in progress by session id: a stall started and not yet ended maps to the number
 * of times it was started, and an ended one is no longer kept. Its handler ends a kept stall once
 * the app is in the foreground.
 */
public final class StallSessionOwner {
    public final SparseIntArray mSessionList = new SparseIntArray();
    public final ScopeSnapshot injector;
    public final StallSessionHandler handler;

    public StallSessionOwner(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(6, injectorContext);
        this.handler = new StallSessionHandler(this);
    }

    public static void startStall(StallSessionOwner owner, int sessionId) {
        owner.mSessionList.put(sessionId, owner.mSessionList.get(sessionId) + 1);
    }

    public static void endStall(StallSessionOwner owner, int sessionId) {
        owner.mSessionList.delete(sessionId);
    }
}
