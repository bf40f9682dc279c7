package app.livingroom;

/**
 * A key under which a view registry keeps one configuration of a plugin's views.
 */
public interface ConfigKey {
}
