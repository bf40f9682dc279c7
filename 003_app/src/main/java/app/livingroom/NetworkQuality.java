/*
 * Network quality levels from DEGRADED to EXCELLENT, plus UNKNOWN.
 */
package app.livingroom;

public enum NetworkQuality {
  DEGRADED,
  POOR,
  MODERATE,
  GOOD,
  EXCELLENT,
  UNKNOWN,
  ;
}
