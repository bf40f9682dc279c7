package app.livingroom;

import java.io.File;

/**
 * What a post-capture processor is asked to write: the output file, or null to let it pick a
 * temporary one.
 */
public final class PrepareRequest {
    public final File outputFile;

    public PrepareRequest(File outputFile) {
        this.outputFile = outputFile;
    }
}
