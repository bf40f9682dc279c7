/*
 * Shows a dialog with two clickable views, each wired to its own listener that receives this
 * fragment, and lets a tap outside the dialog dismiss it.
 */
package com.facebook.pages.common.pagecreation.page_creation_flow_v2;

import app.livingroom.ListenerDialogFragment;
import app.livingroom.PageCreationNextStepFragment;
import app.livingroom.PublishFirstClickListener;
import app.livingroom.PublishSecondClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PageCreationPublishDialogFragment extends ListenerDialogFragment {

	/**
	 * Not read in this class; the listeners get this fragment and can reach the helper through
	 * this public field.
	 */
	public PageCreationNextStepFragment publishFlowHelper;

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		return layoutInflater.inflate(2131492924, viewGroup, false);
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		// Each listener holds this fragment, so its click handler can act on the dialog and on
		// publishFlowHelper.
		findViewById2(2131298127).setOnClickListener(new PublishFirstClickListener(this));
		findViewById2(2131298128).setOnClickListener(new PublishSecondClickListener(this));
	}

	@Override
	public final Dialog onCreateDialog(Bundle bundle) {
		Dialog dialog = super.onCreateDialog(bundle);
		// A tap outside the dialog cancels it rather than being ignored.
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
	}

}
