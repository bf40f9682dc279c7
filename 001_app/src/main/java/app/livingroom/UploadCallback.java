package app.livingroom;

import java.io.File;

/**
 * Told when a music file has been fetched to a local file, or that fetching it failed.
 */
public interface UploadCallback {
    void onUploadComplete(File file);

    void onUploadFailed();
}
