/*
 * Holds what one subscription needs and sets it up when run: the data store sends each new copy of
 * the model to a FriendshipCallback built from the state known at construction, and the block
 * subscriber joins the event bus.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.litho.ComponentContext;

import java.util.concurrent.Executor;

/**
 * Subscribes a suggested person's row to the copies of the person's model the data store gets,
 * and to the people the viewer blocks, off the layout pass.
 */
public final class FriendshipSubscribeRunnable implements Runnable {
    private final ComponentContext context;
    private final CrfDataStore dataStore;
    private final GQLTypeModelWTreeShape1S0100000 model;
    /**
     * The state the callback compares new copies against, so a copy with an unchanged status
     * causes no state update.
     */
    private final FriendshipState friendshipState;
    private final Provider executorProvider;
    private final PymkNavigation eventBus;
    private final BlockEventSubscriber blockSubscriber;
    private final GatekeeperHolder gatekeepers;

    public FriendshipSubscribeRunnable(ComponentContext context, CrfDataStore dataStore, GQLTypeModelWTreeShape1S0100000 model, FriendshipState friendshipState,
            Provider executorProvider, PymkNavigation eventBus, BlockEventSubscriber blockSubscriber, GatekeeperHolder gatekeepers) {
        this.context = context;
        this.dataStore = dataStore;
        this.model = model;
        this.friendshipState = friendshipState;
        this.executorProvider = executorProvider;
        this.eventBus = eventBus;
        this.blockSubscriber = blockSubscriber;
        this.gatekeepers = gatekeepers;
    }

    @Override
    public void run() {
        // The model's string field 4 is the key the store subscribes under; callbacks run on the
        // provider's executor, and the cast throws if the provider gives anything else.
        this.dataStore.subscribe(this.model.getStringField(4), this.model, new FriendshipCallback(this.friendshipState, this.context, this.gatekeepers), (Executor) this.executorProvider.get());
        this.eventBus.register(this.blockSubscriber);
    }
}
