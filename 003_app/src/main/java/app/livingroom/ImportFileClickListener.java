package app.livingroom;

import android.content.Intent;
import android.view.View;

/**
 * Opens a chooser for any image type. The pick comes back to QRCodeFragment under request code 1.
 */
public final class ImportFileClickListener implements View.OnClickListener {
    public final QRCodeFragment fragment;

    public ImportFileClickListener(QRCodeFragment qRCodeFragment) {
        this.fragment = qRCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        QRCodeFragment qRCodeFragment = this.fragment;
        // Logged before the chooser opens, so the start is counted even if the user backs out.
        qRCodeFragment.qrFunnelLogger.funnelLogger.appendAction(AnalyticsEvent5.QR_CODE_FUNNEL, "IMPORT_FILE_START");
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(ConstantStrings.$const$string(15));
        Intent createChooser = Intent.createChooser(intent, qRCodeFragment.resources.getString(2131829920));
        IntentLauncher.startActivityForResult(createChooser, 1, qRCodeFragment);
    }
}
