package app.livingroom;

import android.app.Activity;
import android.app.AlertDialog;

/** Tells the person on the activity in front that an action was blocked, and why. */
public class BlockAccessDialogShower {
    public void show(Activity activity, BlockAccessDialogParams params) {
        new AlertDialog.Builder(activity)
                .setTitle(params.model.title)
                .setMessage(params.model.description)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
