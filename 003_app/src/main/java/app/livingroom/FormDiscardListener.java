/*
 * The discard button sets a cancelled result with an empty intent on the boost activity. It then
 * posts a ResultEvent carrying that same intent to the activity's state holder.
 */
package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/** Discards a lead form's changes: the flow returns a cancelled result and closes. */
public final class FormDiscardListener implements DialogInterface.OnClickListener {
    public final AdInterfacesObjectiveActivity activity;

    public FormDiscardListener(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The intent carries no extras, so nothing from the form goes back with the cancellation.
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.mBoostedComponentStateHolder.postEvent(new ResultEvent(intent, true));
    }
}
