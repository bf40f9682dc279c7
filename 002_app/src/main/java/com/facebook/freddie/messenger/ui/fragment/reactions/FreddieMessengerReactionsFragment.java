/*
 * Shows a full-screen translucent dialog whose only view is a black FrameLayout at half alpha,
 * with clicks going to ReactionsFragmentClickListener; A1I stretches the dialog window to match
 * the screen.
 */
package com.facebook.freddie.messenger.ui.fragment.reactions;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.livingroom.BaseDialogFragment;
import app.livingroom.ReactionsFragmentClickListener;

/**
 * The reactions overlay over a message thread: it dims the thread, and a tap on it closes it.
 */
public class FreddieMessengerReactionsFragment extends BaseDialogFragment {
    public FrameLayout rootView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        this.rootView = new FrameLayout(context);
        // Alpha 128 of 255 is about half opacity, so the thread stays visible under the dimming.
        this.rootView.setBackgroundColor(Color.argb(128, 0, 0, 0));
        this.rootView.setOnClickListener(new ReactionsFragmentClickListener(this));
        return this.rootView;
    }

    @Override
    public void A1I(Bundle savedInstanceState) {
        super.A1I(savedInstanceState);
        // The window is only sized when a dialog and window exist.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
