/*
 * Builds a full-screen translucent dialog that holds a bottom sheet: a white panel with a close
 * button at its end edge. onCreateDialog supplies a translucent dialog with no title bar.
 * onCreateView builds the sheet with a closed anchor at 0 and an open anchor at 0.6, where the
 * sheet starts, and dims the area around it. A1I then stretches the dialog window to the full
 * screen, so the sheet layout has the whole screen to lay out and dim.
 */
package com.facebook.video.socialfabric.watchtogether.dialog;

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
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.livingroom.AnchorPosition;
import app.livingroom.BaseDialogFragment;
import app.livingroom.BottomSheetLayout;
import app.livingroom.DialogCloseClickListener2;
import app.livingroom.DialogViewActionHandler;
import app.livingroom.FractionAnchor;

/**
 * The watch-together creation sheet: it rises from the bottom over the video, closes from its
 * close button or a tap above it, and goes away once it is dragged down to nothing.
 */
public class WatchTogetherCreationDialog extends BaseDialogFragment {
    /** The anchor with no height: the sheet comes to rest there only when dragged closed. */
    public static final AnchorPosition DISMISS_CALLBACK = new FractionAnchor(0f);

    /**
     * Set in onCreateView and returned as the dialog's content view.
     */
    public BottomSheetLayout sheetLayout;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        this.sheetLayout = new BottomSheetLayout(context);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        ImageView closeButton = new ImageView(context);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setContentDescription(context.getString(android.R.string.cancel));
        // The close button and taps outside the sheet both use a close listener bound to this
        // dialog.
        closeButton.setOnClickListener(new DialogCloseClickListener2(this));
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        sheet.addView(closeButton, closeParams);
        // The panel fills the sheet layout in both directions.
        this.sheetLayout.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The sheet starts at the 0.6 anchor. Together with the zero anchor, these are the only
        // two resting positions.
        AnchorPosition open = new FractionAnchor(0.6f);
        this.sheetLayout.setDefaultAnchor(open);
        this.sheetLayout.setAnchors(new AnchorPosition[] {DISMISS_CALLBACK, open});
        this.sheetLayout.setDimAlpha(0.5f);
        // Position changes are reported to a handler bound to this dialog.
        this.sheetLayout.setPositionChangeListener(new DialogViewActionHandler(this));
        this.sheetLayout.setOnOuterAreaClickListener(new DialogCloseClickListener2(this));
        return this.sheetLayout;
    }

    @Override
    public void A1I(Bundle savedInstanceState) {
        super.A1I(savedInstanceState);
        // getDialog can be null, for instance when the fragment is not shown as a dialog, so the
        // window is resized only when it exists.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // Without this, the window keeps the dialog's default size instead of covering the
            // screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
