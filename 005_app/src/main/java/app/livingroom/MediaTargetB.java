package app.livingroom;

import android.net.Uri;

import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a downloaded media body to the temp file at filePath and gives its Uri; a body that can't
 * be written is reported and gives null.
 */
public class MediaTargetB implements StreamProcessor {
    public final String filePath;
    public final LoggerProvider2 errorReporter;

    public MediaTargetB(String filePath, LoggerProvider2 errorReporter) {
        this.filePath = filePath;
        this.errorReporter = errorReporter;
    }

    @Override
    public final Object processStream(InputStream stream, long length, Integer encoding) {
        File file = new File(this.filePath);
        try (OutputStream out = new FileOutputStream(file)) {
            ByteStreams.copy(stream, out);
        } catch (IOException e) {
            this.errorReporter.reportWithCause("DirectMediaDownloader", e);
            return null;
        }
        return Uri.fromFile(file);
    }
}
