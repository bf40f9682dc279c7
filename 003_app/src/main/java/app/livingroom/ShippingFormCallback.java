package app.livingroom;

import android.content.Intent;

/**
 * The host of a shipping address form: it shows the form's title, follows its progress and takes
 * the form's result.
 */
public interface ShippingFormCallback {
    void setTitle(String title);

    void setProgressState(ProgressVisibility progressVisibility);

    void onResult(Intent result);

    void onError(Throwable error);
}
