/*
 * Shows a confirm dialog built from ConfirmActionParams stored in the fragment's arguments under
 * one key that newInstance writes and onCreateDialog reads. The buttons forward clicks to the
 * public listener, which is not kept in the arguments. After recreation it stays null until the
 * host sets it, and clicks do nothing meanwhile.
 */
package com.facebook.payments.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import app.livingroom.DialogFragmentCompat;

import com.facebook.messaging.dialog.ConfirmActionParams;

/**
 * A payments confirm dialog. Its texts come from the params in the arguments; the confirm and
 * cancel buttons go to the listener, which a host sets again after the dialog is restored.
 */
public final class PaymentsConfirmDialogFragment extends DialogFragmentCompat {
    /**
     * Receives both the confirm and cancel clicks; the which argument tells them apart.
     */
    public DialogInterface.OnClickListener listener;

    public static PaymentsConfirmDialogFragment newInstance(ConfirmActionParams params) {
        Bundle bundle = new Bundle();
        // Storing the params in the arguments lets the framework rebuild the dialog with them
        // after recreation.
        bundle.putParcelable("confirm_action_params", params);
        PaymentsConfirmDialogFragment fragment = new PaymentsConfirmDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ConfirmActionParams params = (ConfirmActionParams) getArguments().getParcelable("confirm_action_params");
        // The params decide whether back or an outside tap may dismiss the dialog.
        setCancelable(params.cancelable);
        DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The field is read at click time, so a listener set after the dialog is built
                // still gets the click.
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setTitle(params.title).setPositiveButton(params.confirmText, buttonListener);
        // The message and cancel button are optional; with no cancel text the dialog has only the
        // confirm button.
        if (params.body != null) {
            builder.setMessage(params.body);
        }
        if (params.cancelText != null) {
            builder.setNegativeButton(params.cancelText, buttonListener);
        }
        return builder.create();
    }
}
