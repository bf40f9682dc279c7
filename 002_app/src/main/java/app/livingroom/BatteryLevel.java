package app.livingroom;

/**
 * The battery states a background worker can require.
 */
public enum BatteryLevel {
	NOT_LOW
}
