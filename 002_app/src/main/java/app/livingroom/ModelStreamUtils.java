package app.livingroom;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reading a transliteration model file: the buffer size to start with for each script (indexed by
 * script id, raised when a model outgrows it), and closing the stream quietly.
 */
public final class ModelStreamUtils {
    public static final int[] bufferSizes = {64 * 1024, 64 * 1024};

    public static void close(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            Logger2.logError("BigramAlgorithmLoader", "Could not close the model stream", e);
        }
    }
}
