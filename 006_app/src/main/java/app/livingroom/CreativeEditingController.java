package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Exports edited media: the media at a uri is copied, off the main thread, into the file its
 * export params name, and a file saved to the gallery is handed to the media scanner so the
 * gallery shows it.
 */
public final class CreativeEditingController {
    public final ScopeSnapshot context;

    public CreativeEditingController(InjectorContext injectorContext) {
        this.context = new ScopeSnapshot(6, injectorContext);
    }

    /**
     * Queues the export of the media at uri. The owner, when there is one, is the prompt that
     * asked for the save; the export does not report back to it.
     */
    public static void enqueue(final CreativeEditingController controller, final Uri uri, Integer exportType, final ExportParams params, final boolean notifyGallery, DiscardOwnerHolder owner) {
        ExecutorProvider.getIoExecutor(controller.context).execute(new Runnable() {
            @Override
            public void run() {
                File destination = ExportParamsFactory.toFile(params);
                ExportParamsFactory.copyFile(new File(uri.getPath()), destination);
                if (params.saveToGallery && notifyGallery) {
                    Context appContext = (Context) ServiceLocator.get(0, 41360, controller.context);
                    MediaScannerConnection.scanFile(appContext, new String[]{destination.getPath()}, null, null);
                }
            }
        });
    }

    /**
     * Burns the edits' overlay image onto the photo at uri, scaled by scale, into a JPEG in the
     * cache folder of the retention period, off the main thread. The future gives an EditResult
     * with the written file's uri, or with the error when the photo can't be read or written.
     * skipRender leaves the overlay out and only scales the photo.
     */
    public final ListenableFuture burnOverlays(final float scale, final CreativeEditingData editingData, Rect cropBox, final Uri uri, boolean preserveAspect, boolean applyRotation, boolean keepOriginal, Integer exportType, final CacheRetentionPeriod retention, boolean saveToGallery, Object extraOptions, boolean renderDoodles, final boolean skipRender, boolean logPerformance) {
        return ExecutorProvider.getIoExecutor(this.context).submit(new Callable() {
            @Override
            public Object call() {
                Bitmap source = BitmapFactory.decodeFile(uri.getPath());
                if (source == null) {
                    return new EditResult(new IOException("Can't read the photo at " + uri));
                }
                int width = Math.max(1, Math.round(source.getWidth() * scale));
                int height = Math.max(1, Math.round(source.getHeight() * scale));
                Bitmap burned = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(burned);
                Rect bounds = new Rect(0, 0, width, height);
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                canvas.drawBitmap(source, null, bounds, paint);
                if (!skipRender && editingData != null && editingData.overlayUri != null) {
                    Bitmap overlay = BitmapFactory.decodeFile(Uri.parse(editingData.overlayUri).getPath());
                    if (overlay != null) {
                        canvas.drawBitmap(overlay, null, bounds, paint);
                    }
                }
                Context appContext = (Context) ServiceLocator.get(0, 41360, CreativeEditingController.this.context);
                File folder = new File(appContext.getCacheDir(), "burned_" + (retention == null ? CacheRetentionPeriod.DEFAULT : retention).mFileDirSuffix);
                folder.mkdirs();
                File destination = new File(folder, "burned_" + System.nanoTime() + ".jpg");
                try {
                    FileOutputStream stream = new FileOutputStream(destination);
                    try {
                        burned.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                    } finally {
                        stream.close();
                    }
                } catch (IOException e) {
                    return new EditResult(e);
                }
                return new EditResult(Uri.fromFile(destination));
            }
        });
    }
}
