/*
 * Reactors list shown inside a bottom-sheet BaseDialog2. onCreateDialog makes and keeps the
 * dialog, and onCreateView keeps the view built by the parent. onActivityCreated then puts that
 * view into the dialog, so it relies on both having run first. onDestroyView drops both
 * references. getExtraParams adds the feedback id from the "profileListParams" argument when it is
 * present.
 */
package com.facebook.feedback.reactorslist;

import app.livingroom.BaseDialog2;
import app.livingroom.PopoverContent;
import app.livingroom.ReactorsListBootstrap;
import app.livingroom.ServiceLocator;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.ufiservices.flyout.params.ProfileListParams;

import java.util.HashMap;
import java.util.Map;

public class BottomSheetReactorsListFragment extends TabbedReactorsListFragment
        implements PopoverContent, CallerContextable {

    public final static CallerContext callerContext = CallerContext.A07(
            PermalinkReactorsListFragment.class,
            "bottom_sheet_reactors_list");

    private BaseDialog2 dialog;
    private View rootView;

    @Override
    public final String getListTag() {
        return "bottom_sheet_reactors_list";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that onActivityCreated can move it into the dialog, and cleared again in
        // onDestroyView.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        // Both references are cleared before the parent tears down the view, so the fragment holds
        // neither the view nor the dialog afterwards.
        this.rootView = null;
        this.dialog = null;
        super.onDestroyView();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.dialog.setContentView(this.rootView);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after the parent's setup, with the locator for this fragment's context.
        ReactorsListBootstrap.ensureLoaded(
                ServiceLocator.get(getContext()));
    }

    @Override
    public final Map getExtraParams() {
        Map map = new HashMap();
        // Null arguments, a missing parcelable or a null feedbackId each give an empty map, so
        // "feedback_id" is never stored as null.
        if (getArguments() != null) {
            ProfileListParams params = getArguments().getParcelable("profileListParams");
            if (params != null) {
                String quickReactionTitle = params.feedbackId;
                if (quickReactionTitle != null) {
                    map.put("feedback_id", quickReactionTitle);
                }
            }
        }
        return map;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The parent still does its own dialog setup, but only the BaseDialog2 made here is
        // returned and kept.
        super.onCreateDialog(bundle);
        this.dialog = new BaseDialog2(getContext());
        return this.dialog;
    }
}
