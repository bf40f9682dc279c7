package app.livingroom;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The recap subscription of the living room in view: its handle and the room id it was made for.
 * Reset ends it.
 */
public final class LivingRoomRecapState {
    public final ScopeSnapshot injector;
    public final AtomicReference storyId = new AtomicReference();
    public SubscriptionHandle subscription;

    public LivingRoomRecapState(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    /** The id is cleared first, so results that arrive during the teardown are dropped. */
    public final void reset() {
        this.storyId.set(null);
        SubscriptionHandle handle = this.subscription;
        if (handle != null) {
            ((GraphQLSubscriptionConnector) ServiceLocator.get(0, 33618, this.injector)).unsubscribeAll(Collections.singleton(handle));
            this.subscription = null;
        }
    }
}
