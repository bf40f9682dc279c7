package X;

import app.livingroom.InjectorLike;
import app.livingroom.ScopeSnapshot;

/** Runs a page's notifications queries; the GraphQL executor comes from injector. */
public final class NotificationsQueryHelper {
    public final ScopeSnapshot injector;

    public NotificationsQueryHelper(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(1, injectorLike);
    }
}
