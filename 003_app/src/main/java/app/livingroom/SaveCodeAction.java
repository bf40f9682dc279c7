/*
 * Works in two phases. run picks a timestamped JPEG file in the public pictures directory, creates
 * the directory when needed, and hands the bitmap write to the fragment's background executor with
 * itself as the listener. The listener callbacks then log the outcome, register the file with the
 * media scanner and show a toast. Only the file field links the two phases, so the callbacks are
 * only meaningful after run has set it.
 */
package app.livingroom;

import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

/**
 * Saves the QR code image to the device's pictures, where the gallery finds it.
 */
public final class SaveCodeAction implements Runnable, LiteResultListener {
    public final QRCodeFragment fragment;
    private File file;

    public SaveCodeAction(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        QRCodeFragment fragment = this.fragment;
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        directory.mkdirs();
        // The current time in milliseconds keeps each save's file name apart from the names of
        // earlier saves.
        this.file = new File(directory, "QRCODE_" + System.currentTimeMillis() + ".jpg");
        fragment.backgroundExecutor.execute(new SaveBitmapRunnable(fragment, this.file, this));
    }

    @Override
    public void onSuccess() {
        QRCodeFragment fragment = this.fragment;
        fragment.qrFunnelLogger.logEvent("SAVE_CODE");
        // The scan registers the new file so the gallery lists it; the null callback means no
        // completion notice is awaited.
        MediaScannerConnection.scanFile(fragment.context, new String[]{this.file.getPath()}, new String[]{"image/jpeg"}, null);
        fragment.toastMessages.show(new ToastMessage(R.string.qr_code_saved));
    }

    @Override
    public void onNoResult() {
        this.fragment.toastMessages.show(new ToastMessage(R.string.qr_code_save_failed));
    }

    @Override
    public void onError(Exception exception) {
        QRCodeFragment fragment = this.fragment;
        fragment.qrFunnelLogger.logSaveException(exception);
        fragment.toastMessages.show(new ToastMessage(R.string.qr_code_save_failed));
    }
}
