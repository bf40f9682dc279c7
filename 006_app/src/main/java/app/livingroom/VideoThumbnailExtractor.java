/*
 * Grabs one video frame at a given position, optionally scales it down, and saves it as a JPEG
 * temp file whose URI is returned. MediaMetadataRetriever supplies the frame, while the temp file
 * creator and error reporter come from the service locator. A missing frame or a retriever
 * exception is reported and yields null, and failures while creating the temp file are rethrown
 * after the bitmap and retriever are released.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class VideoThumbnailExtractor {
    private static final String TAG = VideoThumbnailExtractor.class.getName();
    private ScopeSnapshot mInjector;

    public VideoThumbnailExtractor(InjectorContext injector) {
        this.mInjector = new ScopeSnapshot(0, injector);
    }

    public static final VideoThumbnailExtractor create(InjectorContext injector) {
        VideoThumbnailExtractor videoThumbnailExtractor = new VideoThumbnailExtractor(injector);
        return videoThumbnailExtractor;
    }

    public final Uri extractThumbnail(Uri uri, long positionMs, int maxDimPx, Context context) throws IOException {
        Uri videoFileUri = uri;
        TempFileCreator2 tempFileCreator2 = (TempFileCreator2) ServiceLocator.getInstance(27521, this.mInjector);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Bitmap thumbnail;
        try {
            mediaMetadataRetriever.setDataSource(context, videoFileUri);
            // positionMs is converted to microseconds for getFrameAtTime, so 1500 ms becomes
            // 1,500,000.
            thumbnail = mediaMetadataRetriever.getFrameAtTime(TimeUnit.MILLISECONDS.toMicros(positionMs), 2);
            if (thumbnail == null) {
                ((ErrorReporter7) ServiceLocator.getInstance(16967, this.mInjector)).reportError(TAG, "MediaMetadataRetriever returned null while retrieving thumbnail");
                mediaMetadataRetriever.release();
                return null;
            }
        } catch (RuntimeException e2) {
            ErrorReporter7 errorReporter72 = (ErrorReporter7) ServiceLocator.getInstance(16967, this.mInjector);
            String str6 = TAG;
            errorReporter72.reportException(str6, "MediaMetadataRetriever threw an exception while retrieving thumbnail", e2);
            mediaMetadataRetriever.release();
            return null;
        }
        // A maxDimPx of 0 keeps the frame at its decoded size.
        if (maxDimPx != 0) {
            thumbnail = BitmapFileWriter.resize(thumbnail, maxDimPx, true);
        }
        Uri uri2 = videoFileUri;
        String str3 = "FB_VCT_";
        String str4 = FileNameSanitizer.sanitize(uri2.getPath());
        File createTempFile;
        try {
            // The file name starts with "FB_VCT_", the sanitized video path and "_", and ends with
            // "." plus the JPEG format name.
            createTempFile = tempFileCreator2.createTempFile(StringUtil2.concatAll(str3, str4, "_"), StringUtil2.concat(".", Bitmap.CompressFormat.JPEG.name()), 0);
            try {
                int i = 80;
                // 80 is passed as the JPEG quality; a write error is reported rather than thrown,
                // and the created file's URI is still returned.
                BitmapFileWriter.writeToFile(thumbnail, Bitmap.CompressFormat.JPEG, i, createTempFile);
            } catch (EditingException e) {
                ErrorReporter7 errorReporter7 = (ErrorReporter7) ServiceLocator.getInstance(16967, this.mInjector);
                String str5 = TAG;
                errorReporter7.reportException(str5, "Could not save thumbnail for edited video", e);
            }
        } catch (Throwable th) {
            // Runs for unchecked throwables and temp file creation failures, which are rethrown after cleanup.
            if (thumbnail != null) {
                thumbnail.recycle();
            }
            mediaMetadataRetriever.release();
            throw th;
        }
        // Only the file is kept, so the bitmap's pixels are freed once it has been written.
        if (thumbnail != null) {
            thumbnail.recycle();
        }
        mediaMetadataRetriever.release();
        Uri fromFile = Uri.fromFile(createTempFile);
        return fromFile;
    }
}
