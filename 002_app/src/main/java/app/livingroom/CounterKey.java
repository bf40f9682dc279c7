package app.livingroom;

/**
 * Single key, so a registry holds at most one icon size configuration.
 */
public enum CounterKey implements ConfigKey {
	INSTANCE
}
