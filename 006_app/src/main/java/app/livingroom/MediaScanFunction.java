/*
 * Asks the platform media scanner to index one file, taking its MIME type from the file extension;
 * the function's input is ignored and it always returns null.
 */
package app.livingroom;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.webkit.MimeTypeMap;

import com.google.common.base.Function;

import java.io.File;
import java.io.IOException;

public final class MediaScanFunction implements Function {
    public final File photoFile;
    public final Context context;
    public MediaScanFunction(File file, Context context2) {
        photoFile = file;
        context = context2;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            // The canonical path is used both for the scan and for extracting the extension.
            String canonicalPath = photoFile.getCanonicalPath();
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(canonicalPath);
            MediaScannerConnection.scanFile(context, new String[]{canonicalPath}, new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl)}, null);
        } catch (IOException e) {
            // A failure to resolve the path is logged and the scan is skipped.
            Logger2.logError("LocalMediaDownloader", e, "Failed to get filepath");
        }
        return null;
    }
}
