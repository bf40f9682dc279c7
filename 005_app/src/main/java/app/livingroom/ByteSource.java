package app.livingroom;

/**
 * Somewhere bytes can be read from: a file, a slice of another source, or a content URI.
 */
public abstract class ByteSource {
}
