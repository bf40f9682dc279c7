package com.facebook.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.livingroom.ActivityCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's base activity. Subclasses set themselves up in onActivityCreate, after the fragments
 * are restored, and tear down in onActivityDestroy.
 */
public abstract class FbFragmentActivity extends FragmentActivity {
    private final List<ActivityCallbacks> activityListeners = new ArrayList<>();
    /** Receives this activity's permission results; set by the permission requester that asks. */
    public ActivityCompat.OnRequestPermissionsResultCallback activityListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies(savedInstanceState);
        onPreActivityCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        onActivityCreate(savedInstanceState);
        onCreateContent(savedInstanceState);
        for (ActivityCallbacks listener : listenersSnapshot()) {
            listener.onActivityCreated(this);
        }
    }

    /** Adds a listener of this activity's lifecycle, after those of the same or higher priority. */
    public void addActivityListener(ActivityCallbacks listener) {
        synchronized (this.activityListeners) {
            int index = 0;
            while (index < this.activityListeners.size() && this.activityListeners.get(index).getPriority() >= listener.getPriority()) {
                index++;
            }
            this.activityListeners.add(index, listener);
        }
    }

    public void removeActivityListener(ActivityCallbacks listener) {
        synchronized (this.activityListeners) {
            this.activityListeners.remove(listener);
        }
    }

    /** A copy, so a listener may remove itself while it is told of an event. */
    private List<ActivityCallbacks> listenersSnapshot() {
        synchronized (this.activityListeners) {
            return new ArrayList<>(this.activityListeners);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (ActivityCallbacks listener : listenersSnapshot()) {
            listener.onActivityStarted(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (ActivityCallbacks listener : listenersSnapshot()) {
            listener.onActivityResumed(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (ActivityCallbacks listener : listenersSnapshot()) {
            listener.onActivityPaused(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (ActivityCallbacks listener : listenersSnapshot()) {
            listener.onActivityStopped(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityCallbacks listener : listenersSnapshot()) {
            listener.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.activityListener != null) {
            this.activityListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onActivityNewIntent(intent);
    }

    /** Runs when the activity, already running, is started again with a new intent. */
    public void onActivityNewIntent(Intent intent) {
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
        for (ActivityCallbacks listener : listenersSnapshot()) {
            listener.onActivityDestroyed(this);
        }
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
