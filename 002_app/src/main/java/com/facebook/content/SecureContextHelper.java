package com.facebook.content;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts the app's own activities, from any context or for a result to an activity or fragment.
 */
public class SecureContextHelper {
    /** Starts the activity; from a context that is not an activity it starts in a new task. */
    public void startFacebookActivity(Intent intent, Context context) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startActivity(Intent intent, Context context) {
        startFacebookActivity(intent, context);
    }

    /** Starts an activity of another app, always in a task of its own. */
    public void startNonFacebookActivity(Intent intent, Context context) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void launchIntent(Intent intent, Context context) {
        startFacebookActivity(intent, context);
    }

    public void launchActivity(Intent intent, Context context) {
        startFacebookActivity(intent, context);
    }

    /** Starts the activity; false when no activity takes the intent. */
    public boolean launch(Intent intent, Context context) {
        try {
            startFacebookActivity(intent, context);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public boolean dispatch(Intent intent, Context context) {
        return launch(intent, context);
    }

    public void startFacebookActivityForResult(Intent intent, int requestCode, Activity activity) {
        activity.startActivityForResult(intent, requestCode);
    }

    public void startActivityForResult(Intent intent, int requestCode, Activity activity) {
        startFacebookActivityForResult(intent, requestCode, activity);
    }

    public void launchForResult(Intent intent, int requestCode, Activity activity) {
        startFacebookActivityForResult(intent, requestCode, activity);
    }

    public void startForResult(Intent intent, int requestCode, Activity activity) {
        startFacebookActivityForResult(intent, requestCode, activity);
    }

    public void Ccb(Intent intent, int requestCode, Activity activity) {
        startFacebookActivityForResult(intent, requestCode, activity);
    }

    /** The result comes back to the fragment's onActivityResult. */
    public void startFacebookActivityForResult(Intent intent, int requestCode, Fragment fragment) {
        startFacebookActivityFragment(intent, requestCode, fragment);
    }

    public void startFacebookActivityFragment(Intent intent, int requestCode, Fragment fragment) {
        fragment.startActivityForResult(intent, requestCode);
    }

    public void startActivityForResult(Intent intent, int requestCode, Fragment fragment) {
        startFacebookActivityFragment(intent, requestCode, fragment);
    }

    public void startForResult(Intent intent, int requestCode, Fragment fragment) {
        startFacebookActivityFragment(intent, requestCode, fragment);
    }

    public void Ccc(Intent intent, int requestCode, Fragment fragment) {
        startFacebookActivityFragment(intent, requestCode, fragment);
    }
}
