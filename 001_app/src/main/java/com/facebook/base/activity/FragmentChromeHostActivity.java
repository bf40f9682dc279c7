package com.facebook.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Collections;

import app.livingroom.FragmentFactory;
import app.livingroom.FragmentRouter;
import app.livingroom.PlacePickerFragment;
import app.livingroom.PlacePickerLauncher2;
import app.livingroom.R;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarController;
import app.livingroom.TitleBarView;
import app.livingroom.ViewClickHandler;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The activity bound as @FragmentChromeActivity: it hosts the fragment whose id the intent carries
 * as "target_fragment". FragmentRouter names the id's class; a FragmentFactory makes the fragment
 * from the intent, a fragment class is made with the intent's extras as its arguments; the place
 * picker's action (PlacePickerLauncher2) opens the place picker. The app's
 * title bar stands above the fragment, which sits in the content id as AppCompat's delegate moves it;
 * the fragment's title bar calls go to it.
 */
public class FragmentChromeHostActivity extends FbFragmentActivity implements TitleBarController {
    private TitleBarView titleBar;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.fragment_chrome_host_activity);
        titleBar = (TitleBarView) findViewById(R.id.titlebar);
        findViewById(android.R.id.content).setId(View.NO_ID);
        findViewById(R.id.fragment_chrome_container).setId(android.R.id.content);
        if (savedInstanceState != null) {
            // The fragment manager restores the fragment this activity added before.
            if (PlacePickerLauncher2.ACTION_PICK_PLACE.equals(getIntent().getAction())) {
                titleBar.setVisibility(View.GONE);
            }
            return;
        }
        Fragment fragment = createFragment();
        if (fragment == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** The fragment this host shows: the one the intent's route names; null when there is none. */
    protected Fragment createFragment() {
        // The place picker, asked for by its action, brings its own title bar.
        if (PlacePickerLauncher2.ACTION_PICK_PLACE.equals(getIntent().getAction())) {
            titleBar.setVisibility(View.GONE);
            return new PlacePickerFragment();
        }
        FragmentRouter router = new FragmentRouter(ServiceLocator.get(this), this);
        String className = router.getClassName(router.getTargetFragment(getIntent()));
        if (className == null) {
            return null;
        }
        try {
            Object target = Class.forName(className).getConstructor().newInstance();
            if (target instanceof FragmentFactory) {
                FragmentFactory factory = (FragmentFactory) target;
                factory.initialize(this);
                return factory.createFragment(getIntent());
            }
            Fragment fragment = (Fragment) target;
            fragment.setArguments(getIntent().getExtras());
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't make the fragment " + className, e);
        }
    }

    @Override
    public void setTitle(int resId) {
        titleBar.setTitle(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleBar.setTitle(title);
    }

    @Override
    public void setButtonSpec(TitleBarButtonSpec spec) {
        titleBar.setButtonSpecs(spec == null ? null : Collections.singletonList(spec));
    }

    @Override
    public void clearButtonSpec() {
        titleBar.setButtonSpecs(null);
    }

    @Override
    public void setOnToolbarButtonListener(ViewClickHandler listener) {
        titleBar.setOnToolbarButtonListener(listener);
    }

    @Override
    public void setHasBackButton(boolean hasBackButton) {
        titleBar.setHasBackButton(hasBackButton);
    }

    @Override
    public void setBottomDividerVisibility(boolean visible) {
        titleBar.setShowDividers(visible);
    }

    @Override
    public void setSearchEnabled(boolean enabled) {
        titleBar.setSearchButtonVisible(enabled);
    }
}
