package app.livingroom;

import android.view.View;

import com.facebook.wem.shield.PreviewActivity;

/** The preview screen's primary action: turns the protection on. */
public final class PreviewPrimaryClick implements View.OnClickListener {
    public final PreviewActivity activity;

    public PreviewPrimaryClick(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onPrimaryClick(v);
    }
}
