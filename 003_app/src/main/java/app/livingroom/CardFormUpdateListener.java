package app.livingroom;

import android.os.Bundle;

/**
 * The host of a payments form: it takes the form's updates and closes the form with a result.
 */
public interface CardFormUpdateListener {
    void onUpdate(Bundle update);

    void dismiss(int resultCode);
}
