package com.facebook.timeline.coverphoto.activity;

import app.livingroom.CoverPhotoRepositionView;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Lets the user drag a new cover photo, given by "cover_photo_uri", to choose the part the cover
 * shows. Leaving the screen hands the chosen focus point and the photo back as the result.
 */
public final class CoverPhotoRepositionActivity extends FbFragmentActivity {
    private CoverPhotoRepositionView repositionView;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        this.repositionView = new CoverPhotoRepositionView(this);
        root.addView(this.repositionView);
        setContentView(root);
        int width = getResources().getDisplayMetrics().widthPixels;
        // The cover's frame is as wide as the screen, at the cover's aspect of about 16:9.
        this.repositionView.setPhoto(getIntent().getStringExtra("cover_photo_uri"), width, width * 9 / 16,
                savedInstanceState == null ? null : (PointF) savedInstanceState.getParcelable("focus_point"), null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("focus_point", this.repositionView.getFocusPoint());
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        result.putExtras(getIntent());
        result.putExtra("arg_focus_point", this.repositionView.getFocusPoint());
        setResult(RESULT_OK, result);
        super.onBackPressed();
    }
}
