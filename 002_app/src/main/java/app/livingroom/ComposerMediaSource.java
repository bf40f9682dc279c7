/*
 * Declares no methods; it serves only as the type of a media source.
 */
package app.livingroom;

public interface ComposerMediaSource {
}
