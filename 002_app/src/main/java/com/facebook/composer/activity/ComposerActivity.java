package com.facebook.composer.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.livingroom.ComposerFragment;
import app.livingroom.ComposerPreDrawListener;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * The screen that holds the composer. The window shows at once with an empty container; the
 * composer fragment, which is heavy to build, is added once that first frame has been drawn. Its
 * arguments are the launching intent's extras. Sticky and overlay views that composer features
 * put over the container are kept here so they can be taken off again.
 */
public final class ComposerActivity extends FbFragmentActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View stickyView;
    public View overlayView;
    public FrameLayout container;
    public ComposerFragment composerFragment;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.container = new FrameLayout(this);
        this.container.setId(2131297669);
        setContentView(this.container);
        this.composerFragment = (ComposerFragment) getSupportFragmentManager().findFragmentById(2131297669);
        this.container.getViewTreeObserver().addOnPreDrawListener(new ComposerPreDrawListener(this, this.container));
    }

    /** Runs after the first frame: adds the composer fragment unless it is already there. */
    public static void onPreDrawComplete(ComposerActivity activity) {
        if (activity.isFinishing() || activity.composerFragment != null) {
            return;
        }
        activity.composerFragment = new ComposerFragment();
        ((Fragment) activity.composerFragment).A1M(activity.getIntent().getExtras());
        activity.getSupportFragmentManager().beginTransaction()
                .add(activity.container.getId(), activity.composerFragment)
                .commit();
    }
}
