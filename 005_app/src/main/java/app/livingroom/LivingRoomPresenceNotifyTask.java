/*
 * Runnable that posts a LivingRoomPresenceEvent on the event bus resolved from the manager's
 * injector. The event carries the manager's room id, the given person list and the total count.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * LivingRoomPresenceNotifyTask posts the updated living room presence as an event.
 */
public final class LivingRoomPresenceNotifyTask implements Runnable {

    public final LivingRoomPresenceManager manager;
    public final ImmutableList personsList;
    public final int totalNumber;
    public final boolean mForce;

    public LivingRoomPresenceNotifyTask(LivingRoomPresenceManager presenceManager, ImmutableList list, int i,
                                        boolean force) {
        this.manager = presenceManager;
        this.personsList = list;
        this.totalNumber = i;
        this.mForce = force;
    }

    @Override
    public void run() {
        LivingRoomPresenceManager presenceManager = this.manager;
        // The room id is read from the manager when run executes, not when the task was built, so
        // a room change in between shows in the event.
        ScopeSnapshot injector = presenceManager.injector;
        ((EventBus7) ServiceLocator.resolve(0, 9655, injector)).post(new LivingRoomPresenceEvent(
            presenceManager.roomId, this.personsList, this.totalNumber));
    }
}
