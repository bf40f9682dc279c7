/*
 * Declares no methods; it only types observers of the composer model.
 */
package app.livingroom;

public interface ComposerModelObserver {
}
