package com.facebook.photos.viewandmore.core;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.livingroom.DialogFragmentCompat;
import app.livingroom.ViewAndMoreCallbacks;

/**
 * The popover a feed photo opens in before the gallery: the photo (its address under
 * "image_uri" in the arguments), which opens the gallery through the callbacks when tapped.
 */
public final class ViewAndMoreFragment extends DialogFragmentCompat {
    public ViewAndMoreCallbacks callbacks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView photo = new ImageView(inflater.getContext());
        photo.setAdjustViewBounds(true);
        Bundle arguments = getArguments();
        Uri uri = arguments == null ? null : (Uri) arguments.getParcelable("image_uri");
        if (uri != null) {
            photo.setImageURI(uri);
        }
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callbacks != null) {
                    callbacks.openGallery(view);
                }
                dismiss();
            }
        });
        return photo;
    }
}
