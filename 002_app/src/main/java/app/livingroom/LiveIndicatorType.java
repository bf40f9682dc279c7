/*
 * Indicator kinds. IndicatorTypeHandler switches between LIVE and
 * LIVE_WITH_BROADCAST_COMMERCIAL_BREAK.
 */
package app.livingroom;

/**
 * Types of live indicators.
 */
public enum LiveIndicatorType {
  LIVE,
  BROADCAST_COMMERCIAL_BREAK,
  LIVE_WITH_BROADCAST_COMMERCIAL_BREAK,
  VIEWER_COMMERCIAL_BREAK_INLINE,
  VIEWER_COMMERCIAL_BREAK_FULLSCREEN
}
