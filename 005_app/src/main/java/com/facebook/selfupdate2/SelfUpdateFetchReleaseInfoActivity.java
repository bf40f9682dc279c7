package com.facebook.selfupdate2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.livingroom.ExecutorProvider;
import app.livingroom.FetchReleaseInfoRunnable;
import app.livingroom.PrefsProvider;
import app.livingroom.ReleaseInfoFetchFragment;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SelfUpdateInitializer;
import app.livingroom.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Opened when no valid release info is stored: shows the app icon while FetchReleaseInfoRunnable
 * asks the server for a release on a background thread, then hands on to SelfUpdateActivity with
 * the release, or shows the up-to-date screen when there is none.
 */
public class SelfUpdateFetchReleaseInfoActivity extends FbFragmentActivity {
    public SelfUpdateInitializer initializer;
    public FbSharedPreferences prefs;
    public ScopeSnapshot lazyContext;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ServiceLocator injector = ServiceLocator.get(this);
        this.lazyContext = new ScopeSnapshot(2, injector);
        this.initializer = (SelfUpdateInitializer) ServiceLocator.get(34053, injector);
        this.prefs = PrefsProvider.get(injector);

        showFragment(this, ReleaseInfoFetchFragment.class);
        ExecutorProvider.getBackgroundExecutor(injector).execute(new FetchReleaseInfoRunnable(this));
    }

    /** Replaces the activity's content with a new fragment of the given class. */
    public static void showFragment(SelfUpdateFetchReleaseInfoActivity activity, Class<? extends Fragment> fragmentClass) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragmentClass.newInstance())
                    .commitAllowingStateLoss();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
