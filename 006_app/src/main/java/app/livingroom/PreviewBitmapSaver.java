/*
 * Receives a decoded image for a preview, saves it as a JPEG file and completes a future with the
 * file path. The path is stored in the preview info, which is put into the shared preview cache
 * under the given key; a failed write stores and returns a null path. A result that is not a
 * single bitmap, or a failed fetch, fails the future instead. Whenever a finished result is
 * handled, the image reference is closed in the outer finally.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.pages.app.composer.media.base.BizMediaPreviewInfo;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

public final class PreviewBitmapSaver extends BaseDataSubscriber {
    public final BizMediaPreviewInfo previewInfo;
    public final Map previewCache;
    public final PreviewHost host;
    public final SettableFuture future;
    public final String cacheKey;

    public PreviewBitmapSaver(PreviewHost photoPreviewInflater, BizMediaPreviewInfo previewInfo, Map map, String previewInfoCacheKey, SettableFuture settableFuture) {
        this.host = photoPreviewInflater;
        this.previewInfo = previewInfo;
        this.previewCache = map;
        this.cacheKey = previewInfoCacheKey;
        this.future = settableFuture;
    }

    @Override
    public final void onDownloadSucceeded(DataSource2 dataSource) {
        // Results before the last are ignored here; failures arrive through onDownloadFailed.
        if (dataSource.isFinished()) {
            CloseableReference result = (CloseableReference) dataSource.getResult();
            try {
                // A missing result or any image type other than SingleBitmapImage fails the
                // future; the finally block still closes the reference.
                if (result == null || !(result.get() instanceof SingleBitmapImage)) {
                    this.future.setException(new IllegalArgumentException("Image is not a single bitmap"));
                    return;
                }
                Bitmap bitmap = ((SingleBitmapImage) result.get()).getBitmap();
                PreviewHost photoPreviewInflater = this.host;
                String previewPath = this.previewInfo.path;
                String path;
                // Writes the bitmap as JPEG to the known preview path, or to a new cache file; null on failure
                try {
                    File file;
                    // Reuses the preview's existing path when it has one, overwriting that file;
                    // otherwise creates a uniquely named tmp_photo_*.jpg in the app cache
                    // directory.
                    if (previewPath != null) {
                        file = new File(previewPath);
                    } else {
                        file = File.createTempFile("tmp_photo_", ".jpg", ((Context) ServiceLocator.getService(1, 41360, photoPreviewInflater.scopeProvider)).getCacheDir());
                    }
                    path = file.getPath();
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(file);
                        // JPEG quality runs from 0 to 100, so 95 keeps near-full quality.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream);
                        fileOutputStream.flush();
                    } catch (IOException e2) {
                        path = null;
                    } finally {
                        if (fileOutputStream != null) {
                            try {
                                // A failure on close is ignored, so a file that was written keeps
                                // its path.
                                fileOutputStream.close();
                            } catch (IOException e3) {
                            }
                        }
                    }
                } catch (IOException e4) {
                    // Reached when creating the temporary file fails; no file was written, so the
                    // path is null.
                    path = null;
                }
                BizMediaPreviewInfo bizMediaPreviewInfo = this.previewInfo;
                bizMediaPreviewInfo.path = path;
                // The cache entry and the future get the same info and path, including when the
                // path is null.
                this.previewCache.put(this.cacheKey, bizMediaPreviewInfo);
                this.future.set(path);
            } finally {
                CloseableReference.closeSafely(result);
            }
        }
    }

    @Override
    public final void onDownloadFailed(DataSource2 dataSource) {
        // Uses the data source's own failure cause when it has one, otherwise a generic
        // IllegalArgumentException.
        this.future.setException(dataSource.getFailureCause() == null ? new IllegalArgumentException("Fetch failure due to unknown reason") : dataSource.getFailureCause());
    }
}
