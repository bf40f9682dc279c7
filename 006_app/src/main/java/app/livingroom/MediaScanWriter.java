/*
 * Guava Function that copies the stream held by a CloseableReference into a fixed output file,
 * then broadcasts a media-scanner request for that file and returns it. Both streams are pushed
 * onto a ResourceCloser, which is closed in the finally block whether the copy succeeds or throws.
 * IOExceptions come out as RuntimeException.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.common.base.Function;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class MediaScanWriter implements Function {
    public final File outputFile;
    public final Context context;

    @Override
    public final Object apply(Object obj) {
        CloseableReference resourceReference = (CloseableReference) obj;
        try {
            ResourceCloser create = ResourceCloser.create();
            try {
                // The referenced value must be a RawInputStream, or the cast fails before any file
                // is opened.
                InputSource inputSource = new InputSource((RawInputStream) resourceReference.get());
                create.push(inputSource);
                OutputStream outputStream = Files.asByteSink(this.outputFile).openStream();
                create.push(outputStream);
                StreamUtils.copy(inputSource, outputStream);
            } catch (Throwable th) {
                create.rethrow(th);
            } finally {
                create.close();
            }
            File file = this.outputFile;
            // The scan broadcast is sent only after the copy block has finished without an
            // exception escaping it.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(file));
            this.context.sendBroadcast(intent);
            return this.outputFile;
        } catch (IOException e) {
            // Function.apply cannot declare checked exceptions, so IOException is wrapped in an
            // unchecked one.
            throw new RuntimeException(e);
        }
    }

    public MediaScanWriter(File file, Context context) {
        this.outputFile = file;
        this.context = context;
    }
}
