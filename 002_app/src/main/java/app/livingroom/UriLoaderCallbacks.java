/*
 * Declares no methods; UriLoader keeps one in its callbacks field.
 */
package app.livingroom;

public interface UriLoaderCallbacks {
}
