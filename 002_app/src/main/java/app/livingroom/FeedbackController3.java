package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * What the comment composer's buttons of a feedback screen act through: the screen's fragment,
 * which hosts the pickers they open, the scopes their services are looked up in, and the composer
 * session.
 */
public final class FeedbackController3 {
    public final Fragment fragment;
    public final ScopeSnapshot serviceScope;
    public final ScopeSnapshot injectionSnapshot;
    public CommentsFunnelSession commentsFunnelSession;

    public FeedbackController3(Fragment fragment, ScopeSnapshot serviceScope, ScopeSnapshot injectionSnapshot, CommentsFunnelSession commentsFunnelSession) {
        this.fragment = fragment;
        this.serviceScope = serviceScope;
        this.injectionSnapshot = injectionSnapshot;
        this.commentsFunnelSession = commentsFunnelSession;
    }
}
