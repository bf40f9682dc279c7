package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Keeps who is present in one living room, as the presence subscription and polls report it, and
 * tells the app on the main thread when that changes.
 */
public final class LivingRoomPresenceManager {
    public final ScopeSnapshot injector;
    public final String roomId;
    /** The viewer's own user id; their entry is kept in every list the manager applies. */
    public String selfPresence;
    /** Where the presence updates resume from, as the last payload gave it. */
    public Object updateCursor;
    /** Asked to refetch when a payload leaves out the viewer's own presence. */
    public PresenceRefreshListener refreshListener;
    private ImmutableList persons = ImmutableList.of();
    private int totalNumber;

    public LivingRoomPresenceManager(InjectorLike injector, String roomId) {
        this.injector = new ScopeSnapshot(3, injector);
        this.roomId = roomId;
    }

    /**
     * Stores the people present and their total, and posts the presence event unless nothing
     * changed; force posts it anyway.
     */
    public static void applyUpdate(LivingRoomPresenceManager manager, ImmutableList persons, int totalNumber, boolean force) {
        synchronized (manager) {
            if (!force && manager.totalNumber == totalNumber && manager.persons.equals(persons)) {
                return;
            }
            manager.persons = persons;
            manager.totalNumber = totalNumber;
        }
        ((MainThreadExecutor) ServiceLocator.resolve(1, 17994, manager.injector))
                .execute(new LivingRoomPresenceNotifyTask(manager, persons, totalNumber, force));
    }
}
