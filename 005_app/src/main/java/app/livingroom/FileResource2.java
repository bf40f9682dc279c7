/*
 * Exposes a file as a StreamSource: each openStream opens a new FileInputStream, size reads the
 * file's current length, and two instances are equal when their File objects are equal.
 */
package app.livingroom;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class FileResource2 implements StreamSource {

    public final File file;

    public FileResource2(File file) {
        // Null is rejected here, so later methods can use file without checks.
        Preconditions2.checkNotNull(file);
        this.file = file;
    }

    @Override
    public InputStream openStream() throws FileNotFoundException {
        // The caller owns and must close the returned stream; a missing file throws
        // FileNotFoundException.
        return new FileInputStream(this.file);
    }

    @Override
    public long size() {
        // Read on each call; File.length returns 0 for a file that does not exist.
        return this.file.length();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof FileResource2)) {
            return false;
        }
        return this.file.equals(((FileResource2) other).file);
    }

    @Override
    public int hashCode() {
        return this.file.hashCode();
    }
}
