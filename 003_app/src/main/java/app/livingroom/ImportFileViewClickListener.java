package app.livingroom;

import android.content.Intent;
import android.view.View;

public final class ImportFileViewClickListener implements View.OnClickListener {
    public final QRCodeFragmentLiteCamera fragment;

    public ImportFileViewClickListener(QRCodeFragmentLiteCamera qRCodeFragmentLiteCamera) {
        this.fragment = qRCodeFragmentLiteCamera;
    }

    @Override
    public final void onClick(View view) {
        QRCodeFragmentLiteCamera qRCodeFragmentLiteCamera = this.fragment;
        qRCodeFragmentLiteCamera.qrFunnelLogger.funnelLogger.appendAction(AnalyticsEvent5.QR_CODE_FUNNEL, "IMPORT_FILE_START");
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(ConstantStrings.$const$string(15));
        Intent createChooser = Intent.createChooser(intent, qRCodeFragmentLiteCamera.resources.getString(2131829920));
        // Uses the same request code, 1, as the QRCodeFragment import path.
        IntentLauncher.startActivityForResult(createChooser, 1, qRCodeFragmentLiteCamera);
    }
}
