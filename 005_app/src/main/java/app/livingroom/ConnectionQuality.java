/*
 * Seven connection quality levels that the streaming config and quality estimator use as keys.
 */
package app.livingroom;

public enum ConnectionQuality {
    DEGRADED,
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    UNKNOWN,
    WEAK,
}
