package app.livingroom;

/**
 * Single key, so a registry holds at most one sticker search configuration.
 */
public enum StickerInputConfigKey implements ConfigKey {
	INSTANCE
}
