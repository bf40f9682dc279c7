package com.facebook.reportingcoordinator;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import app.livingroom.BaseDialogFragment;
import app.livingroom.ReportingCoordinatorHelper;

/**
 * Holds the report flow on screen, as a spinner, while the coordinator fetches what the report
 * is about; the helper dismisses it once the fetch is done.
 */
public class ReportingCoordinatorDialogFragment extends BaseDialogFragment {
    public ReportingCoordinatorHelper helper;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        return dialog;
    }
}
