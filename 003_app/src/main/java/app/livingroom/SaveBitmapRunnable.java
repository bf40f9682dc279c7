/*
 * Writes the QRCodeFragment's held bitmap to a file and reports through resultDispatcher as a
 * ResultRunnable: SUCCESS when the encoder returns true, NO_RESULT when it returns false, ERROR
 * with the exception otherwise.
 */
package app.livingroom;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

public final class SaveBitmapRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.qrcode.QRCodeFragment$19";
    public final QRCodeFragment fragment;
    public final File file;
    public final LiteResultListener resultCallback;

    public SaveBitmapRunnable(QRCodeFragment fragment, File file, LiteResultListener resultCallback) {
        this.fragment = fragment;
        this.file = file;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        Bitmap bitmap = this.fragment.bitmapHolder.bitmap;
        File file = this.file;
        LiteResultListener resultCallback = this.resultCallback;
        try {
            // A missing bitmap becomes an IOException so it takes the same error path as an
            // encoder failure.
            if (bitmap != null) {
                BitmapFileEncoder bitmapEncoder = (BitmapFileEncoder) ServiceLocator.get(0, 18030, this.fragment.serviceContext);
                boolean writeSuccess = bitmapEncoder.encode(bitmap, 90, file);
                Integer num = writeSuccess ? ResultCodes.SUCCESS : ResultCodes.NO_RESULT;
                // The listener is reached only through resultDispatcher, never called directly
                // here.
                this.fragment.resultDispatcher.post(new ResultRunnable(resultCallback, num));
                return;
            }
            throw new IOException();
        } catch (Exception e) {
            this.fragment.resultDispatcher.post(new ResultRunnable(resultCallback, e));
        }
    }
}
