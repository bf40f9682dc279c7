/*
 * Writes an edited bitmap to a new temporary image file and, when asked, hands that file to the
 * editing controller for export. The outcome comes back as an already completed future of
 * EditResult. All settings are fixed at construction. apply does its work on the calling thread
 * before returning, and takes ownership of the incoming bitmap reference. It reports failure
 * through an EditResult carrying an exception rather than through a failed future.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;

public final class CreativeEditingImageTask implements AsyncTransform {
    public final CreativeEditingController controller;
    public final Uri uri;
    /**
     * Chooses both the file extension and the write path: true writes with compressFormat, false
     * goes through the encoder and uses the jpg extension.
     */
    public final boolean usePng;
    public final Integer mediaIndex;
    public final CacheRetentionPeriod saveOptions;
    public final int quality;
    public final CreativeEditingData editingData;
    public final Bitmap.CompressFormat compressFormat;
    public final boolean shouldRegister;
    public final boolean shouldPost;

    public CreativeEditingImageTask(CreativeEditingController controller, Uri uri, boolean usePng,
                              Integer mediaIndex, CacheRetentionPeriod saveOptions, int quality,
                              CreativeEditingData editingData, Bitmap.CompressFormat compressFormat,
                              boolean shouldRegister, boolean shouldPost) {
        this.controller = controller;
        this.uri = uri;
        this.usePng = usePng;
        this.mediaIndex = mediaIndex;
        this.saveOptions = saveOptions;
        this.quality = quality;
        this.editingData = editingData;
        this.compressFormat = compressFormat;
        this.shouldRegister = shouldRegister;
        this.shouldPost = shouldPost;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // This reference is released on every path, before the failure result when no temp file
        // can be made and otherwise in the finally block, so callers must not use it after apply
        // returns.
        CloseableReference bitmapRef = (CloseableReference) input;
        String path = uri.getPath();
        String sanitizedName = FileNameSanitizer.sanitize(path);
        String extension = usePng ? "png" : "jpg";
        String fileName = StringUtil2.buildSuffix(".", extension);
        String prefix = StringUtil2.buildName("FB_CT_", sanitizedName, "_");
        // mediaIndex and saveOptions are also passed to the temp file creator. A null return means
        // no file was made, which is handled below.
        File tempFile = ((TempFileCreator2) ServiceLocator.get(
                1, 27521, controller.context
        )).createTempFile(prefix, fileName, mediaIndex, saveOptions);

        if (tempFile == null) {
            ((ErrorReporter7) ServiceLocator.get(
                    5, 16967, controller.context
            )).report("CreativeEditingImageHelper", "Error adding overlay: creating temp file");
            CloseableReference.closeSafely(bitmapRef);
            return FutureCallbacks.immediateFuture(new EditResult(new CreativeEditingException("creative_editing_temp_file_failure")));
        }

        try {
            // Non-PNG output goes through the encoder, which is also told whether the editing data
            // has any text, stickers or overlays. PNG output writes the bitmap directly with the
            // given format and quality.
            if (!usePng) {
                BitmapFileEncoder encoder = (BitmapFileEncoder) ServiceLocator.get(0, 18030, controller.context);
                boolean hasOverlays = EditingDataUtils.hasOverlays(editingData);
                encoder.encode((Bitmap) bitmapRef.get(), quality, tempFile, hasOverlays);
            } else {
                BitmapFileWriter.writeToFile((Bitmap) bitmapRef.get(), compressFormat, quality, tempFile);
            }

            // Registration runs only when writing finished without an exception. With
            // shouldRegister false the file is still returned but not enqueued.
            if (shouldRegister) {
                Uri fileUri = Uri.fromFile(tempFile);
                boolean shouldPost = this.shouldPost;
                Integer exportType = VisibilityState2.DEFAULT;
                ExportParamsFactory paramsFactory = (ExportParamsFactory) ServiceLocator.get(4, 17655, controller.context);
                CreativeEditingController.enqueue(controller, fileUri, exportType,
                        paramsFactory.create(exportType, true, shouldPost), shouldPost, null);
            }
        } catch (IOException | EditingException e) {
            ((ErrorReporter7) ServiceLocator.get(
                    5, 16967, controller.context
            )).reportWithException("CreativeEditingImageHelper", "Error adding overlay: saving image", e);
            // A write or registration failure yields an error result, and the temp file's URI is
            // not returned to the caller.
            return FutureCallbacks.immediateFuture(new EditResult(new CreativeEditingException("creative_editing_fail_to_save_file")));
        } finally {
            CloseableReference.closeSafely(bitmapRef);
        }

        // Reached only on success. The result carries the file URI whether or not it was enqueued
        // for export.
        return FutureCallbacks.immediateFuture(new EditResult(Uri.fromFile(tempFile)));
    }
}
