package com.facebook.downloadservice;

/**
 * A file the download service wrote. The service deletes it when the transfer is done unless it
 * is unlinked from the service first, which hands it over to the caller.
 */
public final class DownloadServiceFile {
    private final String filePath;
    private boolean unlinked;

    public DownloadServiceFile(String filePath) {
        this.filePath = filePath;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final void unlink() {
        this.unlinked = true;
    }

    public final boolean isUnlinked() {
        return this.unlinked;
    }
}
