package app.livingroom;

import java.io.File;

/** A tree written to a cache file: where its data lies in the file and where its root is. */
public final class SerializedTreeFile {
    public final File file;
    public final long offset;
    public final int dataLength;
    public final int positionInFlatbuffer;

    public SerializedTreeFile(File file, long offset, int dataLength, int positionInFlatbuffer) {
        this.file = file;
        this.offset = offset;
        this.dataLength = dataLength;
        this.positionInFlatbuffer = positionInFlatbuffer;
    }
}
