package app.livingroom;

import java.io.File;

/**
 * Makes a new file from a name prefix and suffix.
 */
public interface FileProvider {
    File createFile(String prefix, String suffix);
}
