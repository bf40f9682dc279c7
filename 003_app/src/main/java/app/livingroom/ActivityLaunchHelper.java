/*
 * Starts activities through one shared SecureContextHelper, which all four static methods forward
 * their intent to.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.content.SecureContextHelper;

/**
 * Starts the activities of payments screens, through the secure context helper.
 */
public final class ActivityLaunchHelper {
    /**
     * One helper for the whole process, built when the class loads.
     */
    private static final SecureContextHelper HELPER = new SecureContextHelper();

    public static void launchActivity(Intent intent, Context context) {
        HELPER.launchActivity(intent, context);
    }

    public static void startFacebookActivity(Intent intent, Context context) {
        HELPER.startFacebookActivity(intent, context);
    }

    /**
     * Fragment form: the result comes back to the given fragment under requestCode.
     */
    public static void startFacebookActivityForResult(Intent intent, int requestCode, Fragment fragment) {
        HELPER.startFacebookActivityFragment(intent, requestCode, fragment);
    }

    public static void launchActivityForResult(Intent intent, int requestCode, Fragment fragment) {
        HELPER.startActivityForResult(intent, requestCode, fragment);
    }
}
