/*
 * Event payload carrying a single flag, enabled.
 */
package app.livingroom;

public final class GpsEnabledState implements EventData {
	public boolean enabled;
}
