/*
 * Applies presence subscription payloads to the manager. The room model's cursor is stored for
 * every payload, then a payload whose room id differs from the manager's is dropped with a
 * warning. For a matching payload with presence data it builds the person list, putting the local
 * user first and scheduling a refresh when the payload omits them. It then posts a
 * PresenceRefreshEvent and passes the list and count to applyUpdate.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/**
 * LivingRoomPresenceUpdateHandler applies presence subscription payloads
 * after checking that they belong to the current living room.
 */
public final class LivingRoomPresenceUpdateHandler implements ResultCallback {

    public final LivingRoomPresenceManager mManager;

    public LivingRoomPresenceUpdateHandler(LivingRoomPresenceManager manager) {
        mManager = manager;
    }

    @Override
    public void onSuccess(Object o) {
        GSTModel result = (GSTModel) o;
        if (result != null) {
            GSTModel roomModel = result.getNestedModel(732);
            if (roomModel != null) {
                // Stored before the room check, so even a wrong-room payload moves the cursor.
                mManager.updateCursor = roomModel.getField(228);
                if (!Objects.equal(mManager.roomId, roomModel.getString(231))) {
                    DebugLog.warn("LivingRoomPresenceManager", "Presence subscription payload is for wrong living room");
                } else {
                    GSTModel presenceModel = (GSTModel) ((BaseTreeModel) roomModel)
                        .getChild(545116264, GSTModel.class, -309973785);
                    if (presenceModel != null) {
                        // Unlike the poll handler, this list build and apply runs without
                        // synchronizing on the manager.
                        ImmutableList.Builder builder = ImmutableList.builder();

                        // Example: a payload listing A and B without the local user gives self, A,
                        // B and queues a refresh on the main thread; if the user is listed, only A
                        // and B are used.
                        if (mManager.selfPresence != null &&
                            !LivingRoomPresenceUtils.containsUser(presenceModel.getList(333), mManager.selfPresence)) {
                            ScopeSnapshot injector = mManager.injector;
                            ((MainThreadExecutor) ServiceLocator.resolve(1, 17994, injector))
                                .execute(new LivingRoomPresenceRefreshTask(mManager));
                            builder.add(LivingRoomPresenceUtils.createPresence(
                                mManager.selfPresence, (GraphQLServiceFactory) ServiceLocator.resolve(2, 34008, injector)));
                        }

                        builder.addAll(presenceModel.getList(333));
                        ImmutableList persons = builder.build();

                        ScopeSnapshot injector = mManager.injector;
                        ((EventBus7) ServiceLocator.resolve(0, 9655, injector)).post(new PresenceRefreshEvent());
                        LivingRoomPresenceManager.applyUpdate(mManager, persons, presenceModel.getInt(22), false);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {

    }
}
