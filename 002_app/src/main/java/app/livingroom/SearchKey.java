package app.livingroom;

/**
 * Single key, so a registry holds at most one initial search configuration.
 */
public enum SearchKey implements ConfigKey {
	INSTANCE
}
