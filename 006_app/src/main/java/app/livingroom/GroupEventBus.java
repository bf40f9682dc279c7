package app.livingroom;

/**
 * Carries the member and invite changes of one group's admin screens to the lists that show them.
 */
public final class GroupEventBus extends EventBus2 {
}
