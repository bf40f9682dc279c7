package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.wem.ui.ChangeProfilePhotoFragment;

/** The change photo screen's secondary button: opens the gallery; its pick comes back under request code 1. */
public final class ChangeSecondaryClickListener implements View.OnClickListener {
    public final ChangeProfilePhotoFragment fragment;

    public ChangeSecondaryClickListener(ChangeProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 1);
    }
}
