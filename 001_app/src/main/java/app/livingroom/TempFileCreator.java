package app.livingroom;

import java.io.File;
import java.io.IOException;

/** Makes the temporary files a composer session writes its media to. */
public class TempFileCreator {
    /** A new empty file whose name starts with the session id and ends with the extension. */
    public final File createFile(String sessionId, String extension) throws IOException {
        return File.createTempFile(sessionId + "_", "." + extension);
    }
}
