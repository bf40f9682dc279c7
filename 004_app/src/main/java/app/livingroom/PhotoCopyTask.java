/*
 * call opens the source through the content resolver, streams it into target in 8 KB chunks and
 * returns target. Both streams are closed in finally blocks, the output before the input, even
 * when a read or write throws.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/**
 * Copies the photo at a content or file uri into a file; gives the file once it is written.
 */
public final class PhotoCopyTask implements Callable<File> {
    public final Context context;
    public final Uri source;
    public final File target;

    public PhotoCopyTask(Context context, Uri source, File target) {
        this.context = context;
        this.source = source;
        this.target = target;
    }

    @Override
    public File call() throws IOException {
        InputStream in = this.context.getContentResolver().openInputStream(this.source);
        // openInputStream can return null, so this is turned into an IOException naming the source
        // rather than failing later on a null stream.
        if (in == null) {
            throw new IOException("Cannot open " + this.source);
        }
        try {
            OutputStream out = new FileOutputStream(this.target);
            try {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at the end of the stream. Writing only the count just read keeps
                // a short last chunk from adding stale bytes left in the buffer from the chunk
                // before.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return this.target;
    }
}
