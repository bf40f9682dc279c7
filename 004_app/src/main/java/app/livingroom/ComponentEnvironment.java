package app.livingroom;

/**
 * The feed environment handed to a component part definition when it builds its component.
 */
public interface ComponentEnvironment extends PartEnvironment {
}
