/*
 * Immutable bundle of an output file, an event callback, a flash mode and image dimensions, set
 * once in the constructor and exposed as public final fields.
 */
package app.livingroom;

import java.io.File;

public final class CameraStorageConfig {
    public final File outputFile;
    public final CameraEventListener callback;
    public final FlashMode options;
    public final ImageDimensions metadata;

    public CameraStorageConfig(File file, CameraEventListener callback, FlashMode options, ImageDimensions metadata) {
        this.outputFile = file;
        this.callback = callback;
        this.options = options;
        this.metadata = metadata;
    }
}
