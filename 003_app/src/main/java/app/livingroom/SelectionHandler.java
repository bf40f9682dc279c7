package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;
import com.facebook.composer.minutiae.model.MinutiaeObject;

/**
 * Hands the picked object back to the screen that opened the selector and closes it.
 */
public final class SelectionHandler {
    public final MinutiaeObjectSelectorActivity activity;

    public SelectionHandler(MinutiaeObjectSelectorActivity activity) {
        this.activity = activity;
    }

    public final void onObjectSelected(MinutiaeObject minutiaeObject) {
        Intent intent = new Intent();
        intent.putExtra("minutiae_object", minutiaeObject);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
