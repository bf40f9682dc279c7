package com.facebook.feed.logging.viewport;

import app.livingroom.InjectorLike;
import app.livingroom.MobileConfigProvider;
import app.livingroom.PendingVpvWrites;
import app.livingroom.ScopeSnapshot;

/**
 * Which feed stories count as recently viewed: those on screen for minDurationMs at least. Their
 * views wait in pendingWrites until the recent views are read or the user leaves the app.
 */
public final class RecentVpvsHelper {
    /** How long a story must stay on screen to count as viewed. */
    public static final long DEFAULT_MIN_DURATION_MS = 250L;

    public final ScopeSnapshot scope;
    public final Object gatekeeper;
    public final long minDurationMs = DEFAULT_MIN_DURATION_MS;
    public final PendingVpvWrites pendingWrites = new PendingVpvWrites();

    public RecentVpvsHelper(InjectorLike injector) {
        this.scope = new ScopeSnapshot(3, injector);
        this.gatekeeper = MobileConfigProvider.get(injector);
    }

    /** The app went to the background: the views waiting are written now. */
    public final void onUserLeftApp() {
        this.pendingWrites.flush();
    }
}
