/*
 * Dialog fragment whose onCreateDialog supplies a DelegatingBackButtonDialog built from this
 * fragment, its context and its theme.
 */
package com.facebook.facecast.core.dialogs;

import app.livingroom.DelegatingBackButtonDialog;
import app.livingroom.DialogFragmentCompat;
import app.livingroom.ListenerDialogFragment;

import android.app.Dialog;
import android.os.Bundle;

public class FacecastDelegatingBackButtonDialog extends ListenerDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new DelegatingBackButtonDialog(this, getContext(), ((DialogFragmentCompat) this).getTheme());
    }
}
