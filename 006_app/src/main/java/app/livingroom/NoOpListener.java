/*
 * Empty PlayerEvent implementation; ProfileVideoCleanupCallback posts an instance on an event bus.
 */
package app.livingroom;

public final class NoOpListener implements PlayerEvent {
}
