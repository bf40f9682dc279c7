package com.facebook.payments.checkout.errors.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import app.livingroom.ErrorActionListener;
import app.livingroom.ListenerDialogFragment;

/** Tells of a failed payment with the error's message; its button runs actionListener, once set. */
public class PaymentsErrorActionDialog extends ListenerDialogFragment {
    public ErrorActionListener actionListener;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(getContext())
                .setMessage(getArguments().getString("error_message"))
                .setPositiveButton(android.R.string.ok, actionListener)
                .create();
    }
}
