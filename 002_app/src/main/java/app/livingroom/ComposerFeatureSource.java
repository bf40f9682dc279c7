/*
 * Declares no methods; it serves only as the type of a feature source.
 */
package app.livingroom;

public interface ComposerFeatureSource {
}
