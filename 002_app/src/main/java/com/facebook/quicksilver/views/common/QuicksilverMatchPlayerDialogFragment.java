package com.facebook.quicksilver.views.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.livingroom.DialogFragmentCompat;
import app.livingroom.QuicksilverDismissListener;
import app.livingroom.QuicksilverMatchClickListener;

/**
 * Shows the player a game matched the viewer with, by the name in its "player_name" argument, with
 * a button that closes it. The dismiss listener hears of the close once, whichever way it closed.
 */
public final class QuicksilverMatchPlayerDialogFragment extends DialogFragmentCompat {
    public QuicksilverDismissListener dismissListener;
    public boolean listenerNotified;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView playerName = new TextView(getContext());
        Bundle arguments = getArguments();
        playerName.setText(arguments == null ? null : arguments.getString("player_name"));
        layout.addView(playerName);
        Button closeButton = new Button(getContext());
        closeButton.setText(android.R.string.ok);
        closeButton.setOnClickListener(new QuicksilverMatchClickListener(this));
        layout.addView(closeButton);
        dialog.setContentView(layout);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!this.listenerNotified && this.dismissListener != null) {
            this.listenerNotified = true;
            this.dismissListener.onDismiss();
        }
    }
}
