package com.facebook.inspiration.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.livingroom.InspirationCameraActivityHolder;
import app.livingroom.InspirationCameraFragment;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Hosts the inspiration camera. The launch intent's extras ("extra_system_data",
 * "modal_camera_close_transition") become the camera fragment's arguments; back goes through the
 * fragment, which decides whether the camera may close.
 */
public class InspirationCameraActivity extends FbFragmentActivity {
    public InspirationCameraFragment fragment;
    /** The services of the camera, such as the intent factory that reopens it. */
    public ScopeSnapshot serviceContext;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.serviceContext = new ScopeSnapshot(1, ServiceLocator.get(this));
        setContentView(R.layout.inspiration_camera_activity);
        FragmentManager fm = getSupportFragmentManager();
        this.fragment = (InspirationCameraFragment) fm.findFragmentById(R.id.inspiration_camera_fragment_container);
        if (this.fragment == null) {
            this.fragment = new InspirationCameraFragment();
            Bundle extras = getIntent().getExtras();
            this.fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            fm.beginTransaction().add(R.id.inspiration_camera_fragment_container, this.fragment).commit();
        }
        this.fragment.activityHolder = new InspirationCameraActivityHolder(this);
    }

    @Override
    public void onBackPressed() {
        this.fragment.onBackPressed();
    }
}
