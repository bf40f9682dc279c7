package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.pages.app.composer.media.base.BizMediaPreviewInfo;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Takes one decoded picked photo, cuts it to its crop, writes it to the cache directory as a
 * tmp_photo_ file and records that file as the media's preview. The future ends with the preview
 * info, or with null when the photo could not be made.
 */
public final class PreviewResultHandler extends BaseDataSubscriber {
    public final PreviewImageProcessor processor;
    public final BizMediaPreviewInfo previewInfo;
    public final Map previewInfos;
    public final String path;
    public final SettableFuture future;

    public PreviewResultHandler(PreviewImageProcessor processor, BizMediaPreviewInfo previewInfo, Map previewInfos, String path, SettableFuture future) {
        this.processor = processor;
        this.previewInfo = previewInfo;
        this.previewInfos = previewInfos;
        this.path = path;
        this.future = future;
    }

    @Override
    public final void onFetched(CloseableReference reference) {
        if (reference == null || !(reference.get() instanceof SingleBitmapImage)) {
            this.future.set(null);
            return;
        }
        Bitmap cropped = new CropPostprocessor(this.previewInfo.cropInfo).crop(((SingleBitmapImage) reference.get()).getBitmap());
        File cacheDir = ((Context) ServiceLocator.get(1, 41360, this.processor.injector)).getCacheDir();
        File file = new File(cacheDir, "tmp_photo_" + System.currentTimeMillis() + "_" + Math.abs(this.path.hashCode()) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                this.future.set(null);
                return;
            }
        } catch (IOException e) {
            this.future.set(null);
            return;
        }
        this.previewInfo.path = file.getPath();
        this.previewInfos.put(this.path, this.previewInfo);
        this.future.set(this.previewInfo);
    }
}
