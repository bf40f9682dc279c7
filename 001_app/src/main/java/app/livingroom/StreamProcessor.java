package app.livingroom;

import java.io.InputStream;

/**
 * Takes a downloaded body as it streams in, with its length and the kind of encoding it came in,
 * and makes the download's result from it.
 */
public interface StreamProcessor {
    Object processStream(InputStream stream, long length, Integer encoding);
}
