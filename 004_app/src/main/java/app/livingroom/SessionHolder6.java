package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * A composer controller that logs the session's steps: it holds its composer weakly and the scope
 * the session logger comes from.
 */
public final class SessionHolder6 {
    public final WeakReference<ComposerModelHolder> hostRef;
    public final ScopeSnapshot scope;

    public SessionHolder6(InjectorContext injector, ComposerModelHolder composerHost) {
        this.scope = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(composerHost);
        this.hostRef = new WeakReference(composerHost);
    }
}
