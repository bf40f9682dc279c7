/*
 * Builds the subscription upsell as a dialog fragment. create stores the message and entry point
 * in the argument bundle held in A0H, and keeps the model and logger in fields. A1D reads the
 * entry point back from that bundle. onCreateView lays out the message, a call-to-action button
 * and a dismiss button in one vertical column, and hands the model and entry point to the click
 * listener. A16 takes any pending dismissRunnable off the view before calling the superclass.
 */
package com.facebook.instantarticles;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.livingroom.DialogFragmentCompat;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.UpsellChoiceLogger;
import app.livingroom.UpsellClickListener;
import app.livingroom.UpsellDialogOnShowListener;
import app.livingroom.UpsellDialogSetupRunnable;
import app.livingroom.UpsellDismissClickListener;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The subscription upsell shown over an article. Outside touches do not cancel it until it has been
 * shown for a moment; its call to action posts an UpsellClickEvent and its dismiss button logs a
 * decline.
 */
public class StonehengeUpsellDialogFragment extends DialogFragmentCompat {
    public ScopeSnapshot injectorProvider;
    public String entryPoint;
    public UpsellChoiceLogger choiceLogger;
    /**
     * Kept in a field rather than in the argument bundle, so only create sets it; an instance made
     * any other way has it null.
     */
    public GSTModelShape1S0000000 upsellModel;
    /** Posted by the show listener; lets outside touches cancel the dialog. */
    public final Runnable dismissRunnable = new UpsellDialogSetupRunnable(this);

    public static StonehengeUpsellDialogFragment create(GSTModelShape1S0000000 upsellModel, String message,
            String entryPoint, UpsellChoiceLogger choiceLogger) {
        StonehengeUpsellDialogFragment fragment = new StonehengeUpsellDialogFragment();
        Bundle args = new Bundle();
        args.putString("upsell_message", message);
        args.putString("upsell_entry_point", entryPoint);
        // A0H holds the argument bundle: A1D and onCreateView read the message and entry point
        // back from it under the same two keys.
        fragment.A0H = args;
        fragment.upsellModel = upsellModel;
        fragment.choiceLogger = choiceLogger;
        return fragment;
    }

    @Override
    public void A1D(Context context) {
        super.A1D(context);
        this.injectorProvider = new ScopeSnapshot(6, ServiceLocator.get(context));
        Bundle args = this.A0H;
        // An instance made without create has no bundle, which leaves entryPoint null.
        if (args != null) {
            this.entryPoint = args.getString("upsell_entry_point");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog are ignored from the start.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new UpsellDialogOnShowListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        Bundle args = this.A0H;
        // With no bundle, the message is set to null and shows as empty text.
        message.setText(args != null ? args.getString("upsell_message") : null);
        root.addView(message);
        Button cta = new Button(context);
        cta.setText(android.R.string.ok);
        // The listener gets the current values of upsellModel and entryPoint, so both must already
        // be set when the view is built.
        cta.setOnClickListener(new UpsellClickListener(this, upsellModel, entryPoint));
        root.addView(cta);
        Button dismiss = new Button(context);
        dismiss.setText(android.R.string.cancel);
        dismiss.setOnClickListener(new UpsellDismissClickListener(this));
        root.addView(dismiss);
        return root;
    }

    @Override
    public void A16() {
        View view = A0q();
        if (view != null) {
            // Takes dismissRunnable off this view's queue in case it was posted there and has not
            // yet run.
            view.removeCallbacks(dismissRunnable);
        }
        super.A16();
    }
}
