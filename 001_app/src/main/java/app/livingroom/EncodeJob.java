package app.livingroom;

import java.io.File;

/**
 * Bundles a job's index and count with its working file. The source flags and ratio are filled in
 * after construction.
 */
public final class EncodeJob {
    public final Integer index;
    public final int count;
    public File file;
    public ResizeFlags source;
    public double ratio;

    public EncodeJob(Integer index, int count, File file) {
        this.index = index;
        this.count = count;
        this.file = file;
    }
}
