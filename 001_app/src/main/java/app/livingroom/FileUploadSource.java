package app.livingroom;

import java.io.File;

/**
 * The bytes an upload sends: a range of a file (the whole file by default), its MIME type and
 * the name it is sent under (empty for the file's own name).
 */
public final class FileUploadSource {
    public final File file;
    public final long offset;
    public final long length;
    public final String mimeType;
    public final String name;

    public FileUploadSource(File file, String mimeType) {
        this(file, 0L, file.length(), mimeType, "");
    }

    public FileUploadSource(File file, long offset, long length, String mimeType, String name) {
        this.file = file;
        this.offset = offset;
        this.length = length;
        this.mimeType = mimeType;
        this.name = name;
    }
}
