package app.livingroom;

import android.content.Intent;
import android.view.View;

/** The cover photo row of group creation: opens the gallery to pick the cover (request 1011). */
public final class CoverPhotoClickListener implements View.OnClickListener {
    public final GroupCreateFragment fragment;
    public final View view;

    public CoverPhotoClickListener(GroupCreateFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        this.fragment.startActivityForResult(intent, 1011);
    }
}
