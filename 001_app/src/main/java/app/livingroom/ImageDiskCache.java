package app.livingroom;

import java.io.File;

/** The encoded images kept on disk, one file a key, in the app's image cache directory. */
public final class ImageDiskCache {
    public final File dir;

    public ImageDiskCache(File dir) {
        this.dir = dir;
    }

    public File fileFor(String key) {
        return new File(this.dir, Integer.toHexString(key.hashCode()));
    }
}
