/*
 * Trim settings with no extra fields. createStrategy turns them into a passthrough strategy.
 */
package app.livingroom;

public final class PassthroughConfig extends TrimConfig {
}
