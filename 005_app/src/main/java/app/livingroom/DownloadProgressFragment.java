/*
 * Runs the self-update screen during a download: the inherited layout stays visible with its
 * download button disabled, behind a progress dialog. onCreateView builds the dialog and a
 * DownloadProgressUpdater tied to the controller's operation handle. onStart shows the dialog and
 * starts polling, and onStop undoes both in reverse order, so both exist only after onCreateView
 * has run.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The self-update screen while the release downloads: the release stays behind a progress dialog
 * whose Cancel button stops the download. Progress is read only while the screen is started.
 */
public final class DownloadProgressFragment extends SelfUpdateFragment {
    public DownloadProgressUpdater foregroundUpdater;
    private BaseDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        v.findViewById(R.id.selfupdate_download_button).setEnabled(false);

        View progressView = inflater.inflate(R.layout.selfupdate_download_progress, null);
        this.dialog = new BaseDialog(getContext());
        this.dialog.setView(progressView);
        // With cancelable off, back or a tap outside does not close the dialog, so the Cancel
        // button is the only way out.
        this.dialog.setCancelable(false);
        progressView.findViewById(R.id.selfupdate_cancel_download)
                .setOnClickListener(new CancelDownloadClickListener(this, this.dialog));
        // The updater reads the handle's download id on each tick rather than now, so it picks up
        // a download enqueued after this point.
        this.foregroundUpdater = new DownloadProgressUpdater(getContext(), this.controller.operationHandle,
                (ProgressBar) progressView.findViewById(R.id.selfupdate_progress_bar),
                (TextView) progressView.findViewById(R.id.selfupdate_progress_text));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.dialog.show();
        this.foregroundUpdater.start();
    }

    @Override
    public void onStop() {
        // Polling stops before the dialog is dismissed, so no tick writes into views of a
        // dismissed dialog.
        this.foregroundUpdater.stop();
        this.dialog.dismiss();
        super.onStop();
    }
}
