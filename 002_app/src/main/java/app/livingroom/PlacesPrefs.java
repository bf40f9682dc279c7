/*
 * Holds the places/ prefix under which place-related preference keys are created.
 */
package app.livingroom;

public final class PlacesPrefs {
  public static final PrefKey2 PLACES_PREFIX = (PrefKey2)((PrefKeyFactory)CacheRoot.root).create("places/");
}
