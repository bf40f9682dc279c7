package com.facebook.freddie.messenger.ui.fragment.reactions;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.livingroom.BaseDialogFragment;
import app.livingroom.ReactionsFragmentClickListener;

/**
 * The reactions overlay over a message thread: a dimmed screen with the reactions bar near the
 * bottom; a tap on the dimmed part closes it.
 */
public class FreddieMessengerReactionsFragment extends BaseDialogFragment {
    public FrameLayout rootView;
    public LinearLayout reactionsBar;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        this.rootView = new FrameLayout(context);
        this.rootView.setBackgroundColor(Color.argb(128, 0, 0, 0));
        this.rootView.setOnClickListener(new ReactionsFragmentClickListener(this));
        this.reactionsBar = new LinearLayout(context);
        this.reactionsBar.setOrientation(LinearLayout.HORIZONTAL);
        this.reactionsBar.setBackgroundColor(Color.WHITE);
        // The bar takes its own taps, so only the dimmed part closes the overlay.
        this.reactionsBar.setClickable(true);
        this.rootView.addView(this.reactionsBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this.rootView;
    }

    @Override
    public void A1I(Bundle savedInstanceState) {
        super.A1I(savedInstanceState);
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
