package app.livingroom;

/**
 * The failure a TranscodeListener is told of; no file here reads anything from it.
 */
public final class TranscodeError {
}
