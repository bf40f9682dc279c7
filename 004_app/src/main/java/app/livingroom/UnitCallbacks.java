package app.livingroom;

/**
 * The feed environment a people-you-may-know unit is shown in. Its users cast it to the parts of
 * the environment they need: the keyed row state, the feed refresh, the action and visibility
 * hosts.
 */
public interface UnitCallbacks {
}
