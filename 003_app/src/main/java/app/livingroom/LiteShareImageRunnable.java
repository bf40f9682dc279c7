/*
 * Run through the permission callback set up by LiteShareClickListener: creates a QRCODE jpg file
 * in the cache, resolves its share Uri, then queues SaveBitmapRunnable on the background executor
 * with a ShareResultCallback for that Uri.
 */
package app.livingroom;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

public final class LiteShareImageRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.qrcode.QRCodeFragmentLiteCamera$9$1";
    public final LiteShareClickListener clickListener;

    public LiteShareImageRunnable(LiteShareClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        QRCodeFragmentLiteCamera fragment = this.clickListener.fragment;
        File file;
        Uri imageUri;
        try {
            file = FileShareProvider.getCachedFile(fragment.context, "QRCODE", "jpg", FileLocation.CACHE);
            imageUri = FileShareProvider.getUriForFile(fragment.context, file);
        } catch (IOException e) {
            fragment.errorReporter.logError("QRCodeFragmentLiteCamera", "Could not resolve file URI for share action.", e);
            return;
        }
        ShareResultCallback resultCallback = new ShareResultCallback(fragment, imageUri);
        fragment.backgroundExecutor.execute(new SaveBitmapRunnable(fragment, file, resultCallback));
    }
}
