/*
 * Sets up an activity that shows a title bar with a single text button and hosts an invite
 * fragment, which is asked to finish this activity when its flow ends. onActivityCreate fills the
 * preference and user-id fields and looks up the title bar before anything writes through them.
 * The title bar methods and onStart rely on that setup having run. On each start, when a user id
 * is available, a per-user contacts preference is set to true.
 */
package com.facebook.growth.nux;

import app.livingroom.TitleBarListener;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.livingroom.CiFlow;
import app.livingroom.ContactsPreferenceKeys;
import app.livingroom.EmptyLists;
import app.livingroom.InviteFragment;
import app.livingroom.PrefKey;
import app.livingroom.PrefsEditor;
import app.livingroom.PrefsProvider;
import app.livingroom.Provider;
import app.livingroom.TitleBarController;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.TitleBar;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.ToolbarButtonClickListener;
import app.livingroom.ViewClickHandler;
import app.livingroom.UserIdProviderFactory;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

/**
 * Hosts the invite screen for the CCU_INTERSTITIAL_NUX flow and gives it a title bar. Several
 * TitleBarController callbacks do nothing here, so those requests have no effect.
 */
public class CILegalNuxActivity extends FbFragmentActivity implements TitleBarController {
    /**
     * Assigned in onActivityCreate and read in onStart, so onStart assumes creation has already
     * run.
     */
    public FbSharedPreferences mFbSharedPreferences;
    public Provider<String> mViewerContext;
    /**
     * Set by the lookup in onActivityCreate; every non-empty setter below dereferences it, so none
     * of them can run before that lookup.
     */
    private TitleBar mTitleBar;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        mFbSharedPreferences = PrefsProvider.get(serviceLocator);
        mViewerContext = UserIdProviderFactory.create(serviceLocator);
        setContentView(2132214586);
        SmsRetrieverStarter.start(this);
        // Must come before setTitle, setButtonSpec and setOnToolbarButtonListener below, which all
        // write through mTitleBar.
        this.mTitleBar = (TitleBar) lookupView(2131304626);
        this.setTitle(2131832398);
        String buttonText = getResources().getString(2131832393);
        TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.title = buttonText;
        // The content description reuses the button text, so accessibility services read the same
        // label that is shown.
        builder.contentDescription = buttonText;
        this.setButtonSpec(builder.build());
        setOnToolbarButtonListener(new ToolbarButtonClickListener(this));
        CiFlow flowInitializer = CiFlow.CCU_INTERSTITIAL_NUX;

        Fragment fragment = InviteFragment.newInstance(flowInitializer ,flowInitializer.value, false);
        // The flag goes into the arguments before the transaction is committed, so the fragment
        // can read it as soon as it is attached.
        fragment.getArguments().putBoolean("FINISH_CONTAINING_ACTIVITY", true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace leaves only this fragment in the container. On recreation the restored copy is
        // kept instead.
        if (savedInstanceState == null) {
            transaction.replace(2131299387, fragment);
            transaction.commit();
        }
    }

    @Override
    public final void setHasBackButton(boolean visible) {
    }

    @Override
    public final void setOnToolbarButtonListener(ViewClickHandler handler) {
        this.mTitleBar.setOnToolbarButtonListener(handler);
    }

    @Override
    public final void clearButtonSpec() {
    }

    @Override
    public final void setButtonSpec(TitleBarButtonSpec spec) {
        // A null spec clears the buttons by passing an empty list. Otherwise the list holds
        // exactly one spec, replacing any buttons set earlier.
        mTitleBar.setButtonSpecs(spec == null ? EmptyLists.EMPTY : ImmutableList.of(spec));
    }

    public final void setSecondaryButtonSpec(TitleBarButtonSpec spec) {
    }

    @Override
    public final void setTitle(int titleRes) {
        this.mTitleBar.setTitle(titleRes);
    }

    @Override
    public final void setTitle(CharSequence title) {
        mTitleBar.setTitle(title);
    }

    @Override
    public final void setBottomDividerVisibility(boolean visible) {
    }

    @Override
    public final void setSearchEnabled(boolean enabled) {
        // Only a title bar that also implements TitleBarListener can toggle search. For any other
        // title bar the call has no effect.
        if (this.mTitleBar instanceof TitleBarListener) {
            ((TitleBarListener) this.mTitleBar).setSearchButtonVisible(enabled);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        final String text = this.mViewerContext.get();
        // A null id means there is no user to scope the key to, so nothing is written.
        if (text != null) {
            PrefsEditor editor = this.mFbSharedPreferences.edit();
            // forUser scopes the key to this id, so each user keeps a separate flag. Setting it on
            // every start is harmless because the value is always true.
            editor.putBoolean(ContactsPreferenceKeys.configStore.forUser(text), true);
            editor.apply();
        }
    }

    public void setCustomTitle(View view) {
    }
}
