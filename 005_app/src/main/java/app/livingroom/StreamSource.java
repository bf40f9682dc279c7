package app.livingroom;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Something whose bytes can be opened as a stream, and whose size is known.
 */
public interface StreamSource {
    InputStream openStream() throws FileNotFoundException;

    long size();
}
