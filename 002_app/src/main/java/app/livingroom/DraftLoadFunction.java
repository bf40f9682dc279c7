package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.collect.ImmutableList;

/**
 * A true read result chains into the base load. Anything else yields an immediate future holding
 * ImmutableList.of().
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
        return FutureCallbacks.immediateFuture(ImmutableList.of());
    }
}
