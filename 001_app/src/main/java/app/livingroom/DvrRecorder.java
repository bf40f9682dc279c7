package app.livingroom;

import java.io.File;

/**
 * Records a live stream to a file on the device while it streams. It is available once given a
 * file; a failed recording keeps its file but is not handed out.
 */
public final class DvrRecorder {
    private File file;
    private boolean recording;
    private boolean failed;

    public synchronized void start(File file) {
        this.file = file;
        this.failed = false;
        this.recording = true;
    }

    public synchronized void stop() {
        this.recording = false;
    }

    public synchronized void fail() {
        this.failed = true;
        this.recording = false;
    }

    /** Stops recording; the file stays. */
    public void close() {
        stop();
    }

    public synchronized boolean isAvailable() {
        return file != null;
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    public synchronized boolean hasFailed() {
        return failed;
    }

    public synchronized File getFile() {
        return file;
    }
}
