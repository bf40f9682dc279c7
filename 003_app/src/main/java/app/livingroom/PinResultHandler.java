package app.livingroom;

import android.app.Activity;
import android.content.Intent;

/** Hands the result of a PIN flow to the activity hosting it, which then finishes. */
public final class PinResultHandler {
    public final Activity activity;

    public PinResultHandler(Activity activity) {
        this.activity = activity;
    }

    public final void setResult(int resultCode, Intent data) {
        this.activity.setResult(resultCode, data);
        this.activity.finish();
    }
}
