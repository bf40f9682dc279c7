package app.livingroom;

import android.content.Intent;

/**
 * Takes back the result of an activity that was started for one, registered under its request
 * code.
 */
public interface ActivityResultListener {
    void onActivityResult(int resultCode, Intent data);
}
