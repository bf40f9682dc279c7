/*
 * Shows a page's add-photo menu screen. It inflates the layout, wires the title bar's back button,
 * and places one AddPhotoMenuFragment in the container with a copy of the launching intent's
 * extras as its arguments. Title changes made through this controller go to the title bar.
 */
package com.facebook.localcontent.menus;

import app.livingroom.PhotoMenuUploadBackHandler;
import app.livingroom.R;
import app.livingroom.TitleBarController;
import app.livingroom.TitleBarView;
import app.livingroom.ViewClickHandler;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * Hosts the add-photo menu of a page: the camera and gallery buttons upload the picked photos to
 * the page's menu. The intent's extras (com.facebook.katana.profile.id, the overridden viewer
 * context) go to the fragment as its arguments.
 */
public class PhotoMenuUploadActivity extends FbFragmentActivity implements TitleBarController {
    public TitleBarView titleBar;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.photo_menu_upload_activity);
        this.titleBar = (TitleBarView) findViewById(R.id.photo_menu_upload_title_bar);
        this.titleBar.setOnBackPressedListener(new PhotoMenuUploadBackHandler(this));
        FragmentManager fm = getSupportFragmentManager();
        // On recreation the fragment manager restores the earlier fragment into the container, so
        // adding only when the container is empty avoids stacking a second copy.
        if (fm.findFragmentById(R.id.photo_menu_upload_container) == null) {
            AddPhotoMenuFragment fragment = new AddPhotoMenuFragment();
            Bundle extras = getIntent().getExtras();
            // The fragment gets its own copy, so changes to its arguments stay off the intent.
            // With no extras it still receives an empty bundle rather than null.
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            fm.beginTransaction().add(R.id.photo_menu_upload_container, fragment).commit();
        }
    }

    @Override
    public final void setTitle(int resId) {
        // Relies on onActivityCreate having already found titleBar; before that the field is null.
        this.titleBar.setTitle(resId);
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.titleBar.setTitle(title);
    }

    @Override
    public final void setButtonSpec(TitleBarButtonSpec spec) {
    }

    @Override
    public final void clearButtonSpec() {
    }

    @Override
    public final void setOnToolbarButtonListener(ViewClickHandler listener) {
    }

    @Override
    public final void setHasBackButton(boolean hasBackButton) {
    }

    @Override
    public final void setBottomDividerVisibility(boolean visible) {
    }

    @Override
    public final void setSearchEnabled(boolean enabled) {
    }
}
