/*
 * A ComposerLogSink subclass that adds no members of its own.
 */
package app.livingroom;

public final class DefaultEffectsState extends ComposerLogSink {
}
