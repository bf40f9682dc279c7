/*
 * Hosts a ViewPager with one page per ComposerTab, a title bar and a pager indicator, and opens on
 * the tab named in the intent's minutiae configuration. The configuration is parsed once and given
 * a generated uuid when it has none. The first fragment to attach creates the shared picker state,
 * and each PickerFragment registers with it. Saving instance state writes the state's
 * configuration back into the intent. A result from request 1240 is forwarded and closes the
 * activity.
 */
package com.facebook.composer.minutiae.activity;

import android.view.View;
import app.livingroom.BackHandler;
import app.livingroom.ComposerTab;
import app.livingroom.GatekeeperStore;
import app.livingroom.MinutiaeConfigurationBuilder;
import app.livingroom.PagerIndicator;
import app.livingroom.PickerFragment;
import app.livingroom.MinutiaePickerState;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.MinutiaeTabPagerAdapter;
import app.livingroom.TabSelectedListener;
import app.livingroom.TitleBarBackListener;
import app.livingroom.TitleBarView;
import app.livingroom.UuidGenerator;
import app.livingroom.VideoPlayerHost3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Tabbed picker whose tab fragments share one MinutiaePickerState built from the intent's configuration.
 */
public class MinutiaeTabbedPickerActivity extends FbFragmentActivity implements VideoPlayerHost3 {
    private MinutiaeConfiguration mConfiguration;
    public MinutiaeTabPagerAdapter mPagerAdapter;
    public MinutiaePickerState mPickerState;
    public ScopeSnapshot mInjector;
    public ViewPager mViewPager;
    public TitleBarView mTitleBar;

    /**
     * Reads the configuration once and caches it. A missing extra throws IllegalArgumentException,
     * and a configuration without a uuid is rebuilt through a builder copy carrying a freshly
     * generated one.
     */
    private MinutiaeConfiguration getConfiguration() {
        MinutiaeConfiguration configuration;
        if (this.mConfiguration == null) {
            Intent intent = getIntent();
            Preconditions.checkArgument(intent.hasExtra("minutiae_configuration"));
            configuration = (MinutiaeConfiguration) intent.getParcelableExtra("minutiae_configuration");
            if (configuration.uuid == null) {
                MinutiaeConfigurationBuilder builder = new MinutiaeConfigurationBuilder(configuration);
                String generate = UuidGenerator.generate().toString();
                builder.uuid = generate;
                configuration = new MinutiaeConfiguration(builder);
            }
            this.mConfiguration = configuration;
        }
        configuration = this.mConfiguration;
        return configuration;
    }

    @Override
    public final void onFragmentAttached(Fragment fragment) {
        super.onFragmentAttached(fragment);
        // Whichever fragment attaches first creates the state, so it exists before any
        // PickerFragment is handed it.
        if (this.mPickerState == null) {
            this.mPickerState = new MinutiaePickerState(getConfiguration());
        }
        if (fragment instanceof PickerFragment) {
            MinutiaePickerState pickerState = this.mPickerState;
            PickerFragment pickerFragment = (PickerFragment) fragment;
            // A weak reference keeps the state's listener list from holding detached fragments in
            // memory.
            pickerState.listeners.add(new WeakReference(pickerFragment));
            pickerFragment.setPickerState(pickerState);
        }
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.mInjector = new ScopeSnapshot(2, serviceLocator);
        setContentView(2132216007);
        this.mTitleBar = (TitleBarView) findView(2131301072);
        this.mTitleBar.setBackButtonListener(new TitleBarBackListener(this));
        this.mViewPager = (ViewPager) findView(2131301073);
        // The adapter gets every ComposerTab value in order, so a page index equals the enum
        // ordinal, which setCurrentItem below depends on.
        MinutiaeTabPagerAdapter tabPagerAdapter = new MinutiaeTabPagerAdapter(BJ3(), ComposerTab.values(), this);
        this.mPagerAdapter = tabPagerAdapter;
        this.mViewPager.setAdapter(this.mPagerAdapter);
        PagerIndicator pagerIndicator = (PagerIndicator) findView(2131301071);
        pagerIndicator.setVisibility(View.VISIBLE);
        pagerIndicator.setViewPager(this.mViewPager);
        ComposerTab composerTab = getConfiguration().getTab();
        this.mViewPager.setCurrentItem(composerTab.ordinal());
        MinutiaeTabbedPickerActivity.updateTitle(this, composerTab);
        pagerIndicator.setOnTabSelectedListener(new TabSelectedListener(this));
        // Only when restoring with an existing state whose configuration has no minutiae, the
        // result is preset to -1 (RESULT_OK) with a null minutiae_object extra.
        if (bundle != null && this.mPickerState != null && this.mPickerState.configuration.minutiae == null) {
            Intent intent = new Intent();
            intent.putExtra("minutiae_object", (Parcelable) null);
            setResult(-1, intent);
        }
    }

    public static void updateTitle(MinutiaeTabbedPickerActivity minutiaeTabbedPickerActivity, ComposerTab composerTab) {
        String resString;
        // The activities tab title may come from the gatekeeper store, which falls back to the
        // tab's resource string; other tabs read the resource directly.
        if (composerTab == ComposerTab.ACTIVITIES_TAB) {
            GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getInstance(1, 41425, minutiaeTabbedPickerActivity.mInjector);
            resString = gatekeeperStore.getStringWithFallback(846142917050601L, composerTab.mTitleBarResource, minutiaeTabbedPickerActivity.getResources());
        } else {
            resString = minutiaeTabbedPickerActivity.getResources().getString(composerTab.mTitleBarResource);
        }
        minutiaeTabbedPickerActivity.mTitleBar.setTitle(resString);
    }

    @Override
    public final String getAnalyticsName() {
        return "minutiae_tabbed_picker";
    }

    @Override
    public final void finish() {
        if (this.mViewPager != null) {
            // The keyboard is hidden against the pager's window before closing, and this is
            // skipped if the pager was never created.
            InputMethodManager imm = (InputMethodManager) ServiceLocator.getInstance(0, 25864, mInjector);
            if (imm != null) {
                imm.hideSoftInputFromWindow(this.mViewPager.getWindowToken(), 0);
            }
        }
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code and data, even null, are passed straight through for request 1240.
        if (requestCode == 1240) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, the adapter's back handler is notified if one is set.
        super.onBackPressed();
        BackHandler backHandler = mPagerAdapter.backHandler;
        if (backHandler != null) {
            backHandler.handleBack();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.mPickerState != null) {
            // Copies the current configuration into the activity's intent, where getConfiguration
            // looks for it.
            getIntent().putExtra("minutiae_configuration", this.mPickerState.configuration);
        }
    }
}
