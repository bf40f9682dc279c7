package com.facebook.leadgen.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import app.livingroom.AbstractDialogFragment;
import app.livingroom.PhoneUpdateClickListener;
import app.livingroom.InputFieldInfo;
import app.livingroom.LeadGenTextInputView;
import app.livingroom.PhoneUpdateCallback;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

/**
 * The dialog in which a lead-gen form's phone field takes a new number. Its update button checks
 * the number and adds it to the field as a new, selected choice.
 */
public final class LeadGenUpdatePhoneNumberFragment extends AbstractDialogFragment {
    public InputFieldInfo infoField;
    /** Set by the field that opened the dialog; read when the update button is pressed. */
    public PhoneUpdateCallback callback;
    public LeadGenTextInputView inputView;
    public ScopeSnapshot serviceRef;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        this.serviceRef = new ScopeSnapshot(1, ServiceLocator.get(context));
        this.inputView = new LeadGenTextInputView(context);
        this.inputView.bindInfoField(this.infoField, null, 0);
        Button updateButton = new Button(context);
        updateButton.setText(android.R.string.ok);
        updateButton.setOnClickListener(new PhoneUpdateClickListener(this));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(this.inputView);
        content.addView(updateButton);
        Dialog dialog = new Dialog(context, getTheme());
        dialog.setContentView(content);
        return dialog;
    }
}
