package app.livingroom;

import android.view.View;

import com.facebook.wem.shield.ChangePhotoActivity;

/** The change photo screen's primary action: previews the chosen photo. */
public final class ChangePhotoPrimaryClick implements View.OnClickListener {
    public final ChangePhotoActivity activity;

    public ChangePhotoPrimaryClick(ChangePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onPrimaryClick(v);
    }
}
