package app.livingroom;

/**
 * Single key, so a registry holds at most one configuration of the composer's text field.
 */
public enum ComposerTextKey implements ConfigKey {
    INSTANCE
}
