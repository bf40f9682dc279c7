/*
 * Declares no methods; it serves only as a type for event sources.
 */
package app.livingroom;

public interface ComposerEventSource {
}
