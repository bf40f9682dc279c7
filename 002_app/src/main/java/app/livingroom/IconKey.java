/*
 * Single-value key under which the search-bar BadgeConfig is stored.
 */
package app.livingroom;

public enum IconKey implements ConfigKey {
	INSTANCE
}
