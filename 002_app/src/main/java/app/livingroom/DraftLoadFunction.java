package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import X.G7r;

/**
 * A true read result chains into the base load. Anything else yields an immediate future holding
 * G7r.A01.
 */
public final class DraftLoadFunction implements AsyncTransform {
    public final CompostDraftStoryStore store;

    public DraftLoadFunction(CompostDraftStoryStore store) {
        this.store = store;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null && bool.booleanValue()) {
            return CompostDraftStoryStore.loadFromBase(this.store);
        }
        return FutureCallbacks.immediateFuture(G7r.A01);
    }
}
