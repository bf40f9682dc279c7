package com.facebook.entitypresence;

import app.livingroom.InjectorLike;
import app.livingroom.PresenceSubscription;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the app's presence on entities (a thread being viewed, a video being watched) by key. The
 * presence server is not part of this program, so a registration is only held here until it is
 * released.
 */
public final class EntityPresenceManager {
    public static volatile EntityPresenceManager A07;

    public final InjectorLike injector;
    private final Map<Object, Long> presences = new HashMap<>();
    private final Set<PresenceSubscription> subscriptions = new HashSet<>();

    public EntityPresenceManager(InjectorLike injector) {
        this.injector = injector;
    }

    /** Registers presence on the entity of key, for duration ms (0: until released). */
    public static void A06(EntityPresenceManager manager, Object key, long duration, Object extra) {
        synchronized (manager) {
            manager.presences.put(key, duration);
        }
    }

    /** Releases the presence registered under key. */
    public final synchronized void A0B(Object key) {
        this.presences.remove(key);
    }

    public final synchronized boolean isPresent(Object key) {
        return this.presences.containsKey(key);
    }

    public final synchronized void subscribe(PresenceSubscription subscription) {
        this.subscriptions.add(subscription);
    }

    public final synchronized void unsubscribe(PresenceSubscription subscription) {
        this.subscriptions.remove(subscription);
    }
}
