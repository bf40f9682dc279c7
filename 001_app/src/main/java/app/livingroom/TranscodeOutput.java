package app.livingroom;

import java.io.File;

/**
 * Where a transcode wrote its result.
 */
public final class TranscodeOutput {
    public final File file;

    public TranscodeOutput(File file) {
        this.file = file;
    }
}
