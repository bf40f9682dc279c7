package app.livingroom;

import java.io.File;

/** Claims one batch of frames in the file extractor's cache; its frames are written under path. */
public final class FileFrameKey {
    public final int batchIndex;
    public final String path;

    public FileFrameKey(int batchIndex, File outputDir) {
        this.batchIndex = batchIndex;
        this.path = new File(outputDir, "batch-" + batchIndex).getPath();
    }
}
