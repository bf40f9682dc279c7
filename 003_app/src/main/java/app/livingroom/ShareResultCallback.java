/*
 * Turns the outcome of writing the QR code image into user feedback. Success logs the share and
 * opens a chooser for sending the image. No result and an error both show the same failure toast,
 * and an error is also logged first.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;

/**
 * Ends a share of the QR code image: once the image is written, it is offered to the apps that
 * take images.
 */
public final class ShareResultCallback implements LiteResultListener {
    public final QRCodeFragment fragment;
    public final Uri imageUri;

    public ShareResultCallback(QRCodeFragment fragment, Uri imageUri) {
        this.fragment = fragment;
        this.imageUri = imageUri;
    }

    @Override
    public void onSuccess() {
        this.fragment.qrFunnelLogger.logEvent("SHARE_CODE");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, this.imageUri);
        // Without this flag the app picked from the chooser could not read the image behind the
        // URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.fragment.startActivity(Intent.createChooser(intent, this.fragment.resources.getString(R.string.qr_code_share)));
    }

    @Override
    public void onNoResult() {
        this.fragment.toastMessages.show(new ToastMessage(R.string.qr_code_share_failed));
    }

    @Override
    public void onError(Exception exception) {
        this.fragment.qrFunnelLogger.logShareException(exception);
        this.fragment.toastMessages.show(new ToastMessage(R.string.qr_code_share_failed));
    }
}
