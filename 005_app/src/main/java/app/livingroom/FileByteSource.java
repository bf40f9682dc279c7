/*
 * Byte source bound to one file. A null file is rejected at construction, and toString names the
 * file.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.io.File;

public final class FileByteSource extends ByteSource {
    public final File file;

    public FileByteSource(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final String toString() {
        return "Files.asByteSource(" + this.file + ")";
    }
}
