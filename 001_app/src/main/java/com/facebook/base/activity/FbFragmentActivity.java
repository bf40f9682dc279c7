package com.facebook.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The app's base activity. Subclasses set themselves up in onActivityCreate, after the fragments
 * are restored, and tear down in onActivityDestroy.
 */
public abstract class FbFragmentActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies(savedInstanceState);
        onPreActivityCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        onActivityCreate(savedInstanceState);
        onCreateContent(savedInstanceState);
    }

    /** Looks up what the activity uses; runs first, before the other create hooks. */
    public void injectDependencies(Bundle savedInstanceState) {
    }

    public void onPreActivityCreate(Bundle savedInstanceState) {
    }

    public void onActivityCreate(Bundle savedInstanceState) {
    }

    public void onCreateContent(Bundle savedInstanceState) {
    }

    @Override
    public void finish() {
        onBeforeFinish();
        super.finish();
    }

    public void onBeforeFinish() {
    }

    @Override
    protected void onDestroy() {
        onActivityDestroy();
        super.onDestroy();
    }

    public void onActivityDestroy() {
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        onFragmentAttached(fragment);
    }

    public void onFragmentAttached(Fragment fragment) {
    }

    /** The name this screen's navigation and analytics events are logged under. */
    public String getAnalyticsName() {
        return getClass().getSimpleName();
    }

    /** The view with id in this activity's content; it must be there. */
    public <T extends View> T findView(int id) {
        T view = findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + getResources().getResourceName(id) + " not found");
        }
        return view;
    }

    public <T extends View> T lookupView(int id) {
        return findView(id);
    }

    public <T extends View> T getViewById(int id) {
        return findViewById(id);
    }
}
