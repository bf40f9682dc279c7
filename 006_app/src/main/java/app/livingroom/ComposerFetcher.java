package app.livingroom;

import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Gives the composer's target data for a target id. A page source gives a page target, any other
 * a user target; the target's name is filled in later by the page query.
 */
public final class ComposerFetcher {
    public final ScopeSnapshot scope;

    public ComposerFetcher(InjectorContext injector) {
        this.scope = new ScopeSnapshot(5, injector);
    }

    /**
     * Completes at once; null when the id is not a number.
     */
    public final ListenableFuture fetch(String targetId, Integer sourceType) {
        long id;
        try {
            id = Long.parseLong(targetId);
        } catch (NumberFormatException e) {
            return FutureCallbacks.immediateFuture(null);
        }
        ComposerTargetType targetType = sourceType == VisibilityState2.PAGE ? ComposerTargetType.PAGE : ComposerTargetType.USER;
        ComposerTargetData targetData = ComposerTargetData.A00(id, targetType).build();
        return FutureCallbacks.immediateFuture(targetData);
    }
}
