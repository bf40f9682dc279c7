package com.facebook.downloadservice;

/**
 * The figures of one finished transfer of the download service: the file's length, the length the
 * server announced, how many attempts it took, the free space left, whether it could resume, and
 * how long it took.
 */
public final class DownloadServiceSummary {
    private final long fileLength;
    private final long contentLength;
    private final int numAttempts;
    private final long fileSystemFree;
    private final boolean resumable;
    private final long durationMillis;

    public DownloadServiceSummary(long fileLength, long contentLength, int numAttempts, long fileSystemFree, boolean resumable, long durationMillis) {
        this.fileLength = fileLength;
        this.contentLength = contentLength;
        this.numAttempts = numAttempts;
        this.fileSystemFree = fileSystemFree;
        this.resumable = resumable;
        this.durationMillis = durationMillis;
    }

    public final long getFileLength() {
        return this.fileLength;
    }

    public final long getContentLength() {
        return this.contentLength;
    }

    public final int getNumAttempts() {
        return this.numAttempts;
    }

    public final long getFileSystemFree() {
        return this.fileSystemFree;
    }

    public final boolean getResumable() {
        return this.resumable;
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }
}
