package app.livingroom;

/**
 * Single key, so a registry holds at most one toggle configuration.
 */
public enum ToggleKey implements ConfigKey {
	INSTANCE
}
