package app.livingroom;

import java.io.File;
import java.io.IOException;

/** File helpers for downloaded packs: reads a whole file to check its checksum. */
public final class FileNameSanitizer {
    private FileNameSanitizer() {
    }

    public static byte[] readBytes(File file) throws IOException {
        return com.google.common.io.Files.toByteArray(file);
    }
}
