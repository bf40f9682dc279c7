package com.facebook.composer.publish;

/**
 * Coordinates the composer's publishes: it is active while a publish is under way, and a failed
 * publish leaves it inactive.
 */
public final class PublishCoordinator {
    public boolean active;

    public static void setActive(PublishCoordinator coordinator, boolean active) {
        coordinator.active = active;
    }
}
