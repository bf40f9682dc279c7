package app.livingroom;

import android.view.View;

import com.facebook.wem.shield.AddOverlayActivity;

/** The overlay screen's primary action: goes on with the chosen overlay. */
public final class AddOverlayPrimaryClick implements View.OnClickListener {
    public final AddOverlayActivity activity;

    public AddOverlayPrimaryClick(AddOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onPrimaryClick(v);
    }
}
