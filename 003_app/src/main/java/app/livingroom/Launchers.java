package app.livingroom;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts activities on behalf of a fragment, whose onActivityResult gets the result.
 */
public final class Launchers {
    private Launchers() {
    }

    public static void launchActivity(Intent intent, int requestCode, Fragment fragment) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
