/*
 * The result TranscodeListener.onSuccess receives, with an untyped output.
 */
package app.livingroom;

public final class TranscodeResult {
    public Object output;
}
