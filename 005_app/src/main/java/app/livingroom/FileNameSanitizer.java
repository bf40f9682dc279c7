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

    /** Keeps letters, digits, '.', '-' and '_', and turns every other character into '_'. */
    public static String sanitize(String name) {
        StringBuilder builder = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            boolean keep = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '-' || c == '_';
            builder.append(keep ? c : '_');
        }
        return builder.toString();
    }
}
