package app.livingroom;

/**
 * The feed environment as a part definition receives it when it binds or builds its parts.
 */
public interface PartEnvironment extends FeedEnvironment {
}
