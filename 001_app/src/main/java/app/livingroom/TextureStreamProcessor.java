/*
 * Stores a downloaded texture stream as received in the texture disk cache under its key, and
 * returns a File for the stored path. Unlike scenes, textures are never decompressed here.
 */
package app.livingroom;

import java.io.File;
import java.io.InputStream;

public final class TextureStreamProcessor implements StreamProcessor {
    public TextureStreamProcessor(final TextureDownloadController controller, final String textureKey) {
        this.controller = controller;
        this.textureKey = textureKey;
    }

    public final Object processStream(final InputStream inputStream, final long length, final Integer value) {
        final TextureDownloadController currentAssociate = this.controller;
        return new File(currentAssociate.diskCache.store(this.textureKey, inputStream));
    }

    public final TextureDownloadController controller;
    public final String textureKey;
}
