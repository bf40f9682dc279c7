/*
 * Hosts a music picker screen. On creation it sets up a dependency scope, inflates its layout,
 * titles the title bar and wires its back button, then builds a SearchController over the content
 * container and starts it loading. The browse session id from the launching intent and the
 * "FB_COMPOSER" tag feed both the picker params and the controller. The static helper gives other
 * classes a route to the superclass back handling.
 */
package com.facebook.composer.music.activities;

import com.facebook.litho.ComponentContext;
import app.livingroom.MusicPickerBackListener;
import app.livingroom.MusicPickerCallback;
import app.livingroom.NoOpPlaybackListener;
import app.livingroom.PickerParams;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SearchController;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarView;
import app.livingroom.ViewFinder2;

import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.HashSet;

public class MusicPickerActivity extends FbFragmentActivity {

	public ScopeSnapshot injector;

	// Runs the superclass back handling for the given activity.
	public static void callSuperOnBackPressed(MusicPickerActivity activity) {
		activity.superOnBackPressed();
	}

	@Override
	public final void onActivityCreate(Bundle paramBundle) {
		super.onActivityCreate(paramBundle);
		// Assigned before the service lookups below, because both of them read from this scope.
		this.injector = new ScopeSnapshot(2, ServiceLocator.get(this));
		// The layout is set before the view lookups so that they have a view tree to search.
		setContentView(2132215151);
		TitleBarView localTitleBarView = (TitleBarView) ViewFinder2.findView(this, 2131301169);
		localTitleBarView.setTitle(getResources().getString(2131822912));
		localTitleBarView.setBackButtonListener(new MusicPickerBackListener(this));
		ViewGroup localViewGroup = (ViewGroup) ViewFinder2.findView(this, 2131301168);
		// The launching intent must carry an extras bundle; a missing browse_session_id gives
		// null, which goes to both the params factory and the controller.
		String str = getIntent().getExtras().getString("browse_session_id");

		APAProviderShape0S0000000 s = (APAProviderShape0S0000000) ServiceLocator.getInstance(0, 26611, this.injector);
		MusicPickerCallback pickerCallback = new MusicPickerCallback(this);
		NoOpPlaybackListener playback = (NoOpPlaybackListener) ServiceLocator.getInstance(1, 49243, this.injector);
		HashSet localHashSet = new HashSet();
		ComponentContext context = new ComponentContext(this);
		PickerParams params = PickerParams.createPickerParams(context, "FB_COMPOSER", str, true).config;
		SearchController controller;
		try {
			controller = new SearchController(
					s,
					localViewGroup,
					pickerCallback,
					null,
					playback,
					localHashSet,
					params,
					str,
					"FB_COMPOSER",
					null,
					false,
					null);
		} catch (Throwable t) {
			throw t;
		}
		controller.load(false);
	}

	/**
	 * Code outside this class cannot call super on this activity, so this wrapper exposes it to
	 * the static helper above.
	 */
	private void superOnBackPressed() {
		super.onBackPressed();
	}

}
