package app.livingroom;

import android.app.Activity;
import android.content.Intent;

/**
 * A React module that wants the activity results its host receives.
 */
public interface ReactActivityResultListener {
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
