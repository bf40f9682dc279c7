package com.facebook.widget.popover;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import app.livingroom.DialogFragmentCompat;

/**
 * A full-screen sheet shown over the current screen as a dialog. Its view is the popover frame
 * (popoverView) holding the content container (contentView, id 2131297807) that subclasses fill.
 * Back, a swipe away or dismissPopover() close it.
 */
public class PopoverFragment extends DialogFragmentCompat {
    public View popoverView;
    public View contentView;
    public Window window;
    public View anchorView;
    // Set by a popover that fills its content container with a child fragment of its own.
    public boolean A0i;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(2131297807);
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.popoverView = frame;
        this.contentView = content;
        return frame;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.popoverView = null;
        this.contentView = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The sheet fills the window unless the popover names a theme of its own.
        return new Dialog(getContext(), getTheme() != 0 ? getTheme() : app.livingroom.R.style.FullWindowDialog) {
            @Override
            public void onBackPressed() {
                if (!PopoverFragment.this.onBackPressed()) {
                    super.onBackPressed();
                }
            }
        };
    }

    /** Shows the popover over window, for the screen whose root view is anchor. */
    public final void showInWindow(FragmentManager fragmentManager, Window window, View anchor) {
        this.window = window;
        this.anchorView = anchor;
        this.dismissed = false;
        this.showRequested = true;
        fragmentManager.beginTransaction().add(this, getPopoverName()).commit();
    }

    public final boolean isShowingDialog() {
        return this.showsDialog;
    }

    public final boolean isPopoverVisible() {
        return this.popoverView != null && !this.dismissed;
    }

    public String getPopoverName() {
        return "popover";
    }

    /** Called once a swipe has carried the popover off the screen. */
    public void onSwipeDismiss() {
        dismissPopover();
    }

    public void dismissPopover() {
        dismissAllowingStateLoss();
    }

    /** Back closes the popover; subclasses handle it first where their content steps back. */
    public boolean onBackPressed() {
        dismissPopover();
        return true;
    }
}
