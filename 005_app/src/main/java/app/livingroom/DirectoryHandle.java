package app.livingroom;

import java.io.File;

/**
 * A simple handle wrapping a directory File reference.
 */
public final class DirectoryHandle {
    /**
     * Set once. LazyUnzipDirectory only wraps a non-null directory.
     */
    public final File directory;

    public DirectoryHandle(File directory) {
        this.directory = directory;
    }
}
