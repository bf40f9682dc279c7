/*
 * Builds a full-screen translucent dialog whose view is a BottomSheetLayout holding a white
 * vertical sheet: a grey handle on top and a content container that takes the rest of the height.
 * The anchors stay null until onDrawerLaidOut first runs after a layout pass, so collapseDrawer
 * does nothing before then. Key events go to SproutsDrawerBackKeyListener, handle taps to
 * SproutsHandleClickListener, and every anchor change of the layout is forwarded to stateListener,
 * while a tap outside the sheet dismisses the dialog.
 */
package com.facebook.feedback.comments.composer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.livingroom.AnalyticsLogger;
import app.livingroom.AnchorPosition;
import app.livingroom.BaseDialogFragment;
import app.livingroom.BottomSheetLayout;
import app.livingroom.DrawerListener;
import app.livingroom.FractionAnchor;
import app.livingroom.Injector;
import app.livingroom.InjectorContext;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SproutsContentView;
import app.livingroom.SproutsDrawerBackKeyListener;
import app.livingroom.SproutsDrawerLayoutListener;
import app.livingroom.SproutsDrawerStateListener;
import app.livingroom.SproutsHandleClickListener;

/**
 * The comment composer's sprouts drawer: a sheet over the composer that rests half open, is
 * pulled or tapped open at its handle, and goes back to half, then away, on Back.
 */
public class SproutsDrawerFragment extends BaseDialogFragment {
    /**
     * Set in A1J, so it is null before that runs.
     */
    public ScopeSnapshot injector;
    public AnalyticsLogger actionLogger;
    public BottomSheetLayout drawerLayout;
    /**
     * Null until onDrawerLaidOut first runs; collapseDrawer tests this field to tell whether the
     * anchors exist yet.
     */
    public AnchorPosition middleAnchor;
    public AnchorPosition expandedAnchor;
    public FrameLayout contentContainer;
    public SproutsContentView contentView;
    public Drawable drawerBackground;
    /**
     * Recomputed on every onDrawerLaidOut call as the drawer height minus the height the middle
     * anchor gives; if a 1000 px drawer gets 500 px from the middle anchor, this is 500.
     */
    public int collapsedBottomPadding;
    public boolean bottomPaddingApplied;
    public boolean contentViewAdded;
    public boolean expanded;
    /**
     * Receives each anchor change through the DrawerListener set in onCreateView.
     */
    public final SproutsDrawerStateListener stateListener = new SproutsDrawerStateListener(this);

    @Override
    public void A1J(Bundle savedInstanceState) {
        super.A1J(savedInstanceState);
        InjectorContext injectorContext = Injector.get(getContext());
        this.injector = new ScopeSnapshot(5, injectorContext);
        this.actionLogger = AnalyticsLogger.getInstance(injectorContext);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The translucent, title-less theme lets only the white sheet draw over the host; A1I then
        // stretches the window to the whole screen.
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        // Every key event the dialog receives goes to this listener together with this fragment.
        dialog.setOnKeyListener(new SproutsDrawerBackKeyListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        this.drawerLayout = new BottomSheetLayout(context);
        this.drawerBackground = new ColorDrawable(Color.TRANSPARENT);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        View handle = new View(context);
        handle.setBackgroundColor(Color.LTGRAY);
        handle.setContentDescription(context.getString(R.string.sprouts_drawer_handle));
        handle.setOnClickListener(new SproutsHandleClickListener(this));
        // Pixel height from resources; the handle spans the full width of the sheet.
        int handleHeight = context.getResources().getDimensionPixelSize(R.dimen.sprouts_drawer_handle_height);
        sheet.addView(handle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, handleHeight));
        this.contentContainer = new FrameLayout(context);
        // Zero height with weight 1 makes the container take all the height the handle leaves.
        sheet.addView(this.contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        this.contentView = new SproutsContentView(context);
        this.contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.drawerLayout.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.drawerLayout.setPositionChangeListener(new DrawerListener() {
            @Override
            public void onAnchorChanged(View view, AnchorPosition anchor) {
                stateListener.onDrawerStateChanged(view, anchor);
            }
        });
        // The lambda closes the whole dialog, not just the sheet.
        this.drawerLayout.setOnOuterAreaClickListener(view -> dismiss());
        // The drawer height is 0 until layout has run, so reading it here would be useless; the
        // listener gets control after each global layout pass.
        this.drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new SproutsDrawerLayoutListener(this));
        return this.drawerLayout;
    }

    /**
     * Once the drawer has its height, it gets its anchors (half and full) and starts at half; the
     * collapsed inset is the part of the content that half leaves below the screen.
     */
    public static void onDrawerLaidOut(SproutsDrawerFragment fragment) {
        int height = fragment.drawerLayout.getHeight();
        // Anchors are made only once, so later layout passes keep the same anchor objects and
        // recompute only the padding for the new height.
        if (fragment.middleAnchor == null) {
            fragment.middleAnchor = new FractionAnchor(0.5f);
            fragment.expandedAnchor = new FractionAnchor(1f);
            fragment.drawerLayout.setDefaultAnchor(fragment.middleAnchor);
            // The middle anchor is both the default and the first anchor, so the sheet starts half
            // open and can be moved to full.
            fragment.drawerLayout.setAnchors(new AnchorPosition[] {fragment.middleAnchor, fragment.expandedAnchor});
        }
        fragment.collapsedBottomPadding = height - fragment.middleAnchor.calculateHeight(fragment.contentContainer, height);
    }

    /** Goes back to the middle anchor, at once or sliding there. */
    public void collapseDrawer(boolean immediate) {
        // Before onCreateView or before the first layout there is no layout or anchor to move to,
        // so the call is dropped.
        if (this.drawerLayout == null || this.middleAnchor == null) {
            return;
        }
        // snapTo jumps straight to the anchor; moveTo slides there.
        if (immediate) {
            this.drawerLayout.snapTo(this.middleAnchor);
        } else {
            this.drawerLayout.moveTo(this.middleAnchor);
        }
    }

    /**
     * Only records the flag; nothing moves here.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void A1I(Bundle savedInstanceState) {
        super.A1I(savedInstanceState);
        // Without a dialog or window there is nothing to size, so this step is skipped.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // A full-screen window lets the BottomSheetLayout cover the screen, so taps outside
            // the sheet reach it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
