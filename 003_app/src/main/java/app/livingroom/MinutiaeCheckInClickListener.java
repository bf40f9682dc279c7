package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;

/**
 * The object selector's title bar action, shown for a check-in: it checks in at the place without
 * an object, so the result carries no minutiae object.
 */
public final class MinutiaeCheckInClickListener implements ClickHandler {
    public final MinutiaeObjectSelectorActivity activity;

    public MinutiaeCheckInClickListener(MinutiaeObjectSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleClick() {
        Intent intent = new Intent();
        intent.putExtra("minutiae_object", (Parcelable) null);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
