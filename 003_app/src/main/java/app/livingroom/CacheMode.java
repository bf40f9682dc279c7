/*
 * Enum with one constant, MIXED_CACHE, and no fields or methods.
 */
package app.livingroom;

public enum CacheMode {
  MIXED_CACHE
}
