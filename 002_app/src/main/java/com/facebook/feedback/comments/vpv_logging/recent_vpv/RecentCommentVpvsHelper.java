package com.facebook.feedback.comments.vpv_logging.recent_vpv;

import app.livingroom.InjectorLike;
import app.livingroom.PendingVpvWrites;
import app.livingroom.ScopeSnapshot;

/**
 * Which comments count as recently viewed; their views wait in pendingWrites until the recent
 * comment views are read.
 */
public final class RecentCommentVpvsHelper {
    public final ScopeSnapshot scope;
    public final PendingVpvWrites pendingWrites = new PendingVpvWrites();

    public RecentCommentVpvsHelper(InjectorLike injector) {
        this.scope = new ScopeSnapshot(2, injector);
    }
}
