/*
 * Turns a presence poll result into an update on the manager. It reads the presence child and
 * stores the update cursor, then builds a person list under the manager's lock. If the manager's
 * own presence is missing from the payload, it schedules a refresh on the main thread and puts a
 * self entry first. It then posts a PresenceRefreshEvent and applies the list and count to the
 * manager.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.google.common.collect.ImmutableList;

/**
 * LivingRoomPresencePollHandler applies presence poll results to the living room presence manager.
 */
public final class LivingRoomPresencePollHandler implements ResultCallback {

    public final LivingRoomPresenceManager mManager;

    public LivingRoomPresencePollHandler(LivingRoomPresenceManager manager) {
        this.mManager = manager;
    }

    @Override
    public void onSuccess(Object o) {
        GSTModel result = (GSTModel) o;
        if (result != null) {
            GSTModel presenceModel = (GSTModel) ((BaseTreeModel) result)
                .getChild(545116264, GSTModel.class, 45947455);
            if (presenceModel != null) {
                // The cursor is written before taking the lock, outside the synchronized block.
                mManager.updateCursor = result.getField(228);

                // Locking on the manager serialises this list build and apply with other code that
                // synchronizes on the same manager.
                synchronized (mManager) {
                    LivingRoomPresenceManager presenceManager = mManager;
                    if (presenceModel != null) {
                        ImmutableList.Builder builder = ImmutableList.builder();

                        ScopeSnapshot injector = presenceManager.injector;
                        // Example: a payload listing A and B without the local user yields the
                        // list self, A, B, three entries, plus one queued refresh; if the user is
                        // already listed, the payload list is used as is.
                        if (presenceManager.selfPresence != null &&
                            !LivingRoomPresenceUtils.containsUser(presenceModel.getList(333),
                                presenceManager.selfPresence)) {
                            ((MainThreadExecutor) ServiceLocator.resolve(1, 17994, injector))
                                .execute(new LivingRoomPresenceRefreshTaskAlt(presenceManager));
                            builder.add(LivingRoomPresenceUtils.createPresence(presenceManager.selfPresence,
                                (GraphQLServiceFactory) ServiceLocator.resolve(2, 34008, injector)));
                        }

                        builder.addAll(presenceModel.getList(333));
                        ImmutableList personList = builder.build();
                        ((EventBus7) ServiceLocator.resolve(0, 9655, injector)).post(new PresenceRefreshEvent());
                        LivingRoomPresenceManager.applyUpdate(presenceManager, personList, presenceModel.getInt(22), false);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
