package app.livingroom;

import java.io.File;

/**
 * A bundle spec whose file the loader has just unpacked from the app's assets.
 */
public final class JsBundleInfo extends JsBundleSpec {
    public final File unpackedFile;

    public JsBundleInfo(JsBundleSpec spec, File unpackedFile) {
        super(spec.fileName, spec.sourceUrl, spec.loadSynchronously);
        this.unpackedFile = unpackedFile;
    }
}
