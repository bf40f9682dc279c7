package app.livingroom;

/**
 * Single key, so a registry holds at most one sticker badge configuration.
 */
public enum BadgeKey implements ConfigKey {
	INSTANCE
}
