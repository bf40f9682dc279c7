package app.livingroom;

/**
 * The dev-support settings a React instance is built with; the holder makes a default one when none is set.
 */
public final class DevSupportConfig {
}
