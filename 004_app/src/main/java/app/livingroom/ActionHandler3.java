package app.livingroom;

/**
 * The feed environment a unit's components run in, as the components hold it; they reach its
 * abilities (feed viewer, click handling, state) by casting to the interfaces it implements.
 */
public interface ActionHandler3 {
}
