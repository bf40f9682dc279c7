package app.livingroom;

/**
 * Single-value key under which the TextStyleConfig is stored.
 */
public enum TextStyleKey implements ConfigKey {
	INSTANCE
}
