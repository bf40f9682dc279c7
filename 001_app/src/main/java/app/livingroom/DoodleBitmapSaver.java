/*
 * Gets a temp file named by the composer session id from a looked-up service and writes the bitmap
 * into it. It then pairs the file's URI with the normalized source URI of the config view's stroke
 * model, and hands both to DoodleResultRunnable. The bitmap is recycled whatever the outcome, so
 * callers must not use it after call().
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.facebook.inspiration.model.InspirationDoodleExtraLoggingData;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Writes the doodle bitmap to a session temp PNG, then posts DoodleResultRunnable to the main
 * thread to update the composer. Returns null; a failed write throws.
 */
public final class DoodleBitmapSaver implements Callable<Object> {
    /**
     * Gives access to the composer, to the context used for service lookups, and to the config
     * view whose stroke model supplies the source URI.
     */
    public final DoodleCanvasController controller;
    public final Bitmap bitmap;
    public final InspirationDoodleExtraLoggingData extraLoggingData;
    public final InspirationDoodleParamsBuilder paramsBuilder;

    public DoodleBitmapSaver(DoodleCanvasController controller, Bitmap bitmap, InspirationDoodleExtraLoggingData extraLoggingData, InspirationDoodleParamsBuilder paramsBuilder) {
        this.controller = controller;
        this.bitmap = bitmap;
        this.extraLoggingData = extraLoggingData;
        this.paramsBuilder = paramsBuilder;
    }

    @Override
    public final Object call() {
        // If the composer reference has been cleared, checkNotNull throws here, before any file is
        // created.
        ComposerModelHolder ComposerModelHolder = (ComposerModelHolder)this.controller.composerRef.get();
        Preconditions.checkNotNull(ComposerModelHolder);
        ComposerModelHolder composerHost = ComposerModelHolder;
        File file = null;

        Uri uri;
        Uri uri2;
        try {
            file = ((TempFileCreator)ServiceLocator.getService(0, 17975, (this.controller.context))).createFile(((SessionIdProvider2)((PrivacyEditableCheck)composerHost.getComposerModel())).getSessionId(), "png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 0 does not lower fidelity.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 0, fileOutputStream);
            fileOutputStream.close();
            Uri uri3 = Uri.fromFile(file);
            // The remote URI comes from the view's stroke model, not from the bitmap.
            uri2 = DoodleUtil.normalizeUri((((DoodleConfig)(this.controller.configSupplier.get())).strokeModel.sourceUri));
            uri = uri3;
            // Hand the result back on the main thread
            ((MainThreadExecutor2)ServiceLocator.getService(6, 17994, (this.controller.context))).execute(new DoodleResultRunnable(this, uri2, uri));
        } catch (IOException ex) {
            // file is null if createFile itself failed. Otherwise the partly written file is
            // removed, and the wrapped rethrow means no result is posted.
            if (file != null) {
                file.delete();
            }
            Log.e("DoodleBitmapSaver", "Failed to save doodle bitmap", ex);
            throw new RuntimeException(ex);
        } finally {
            // Runs on success and on failure, so the bitmap's pixels are freed once this call
            // ends.
            this.bitmap.recycle();
        }

        return null;
    }
}
