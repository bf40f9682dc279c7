package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.adinterfaces.AdInterfacesExtendedObjectivesOfflineActivity;

/**
 * The cancel-order link of an offline boost summary: the order is dropped and the summary closes
 * with a cancelled result.
 */
public final class CancelOrderClickListener extends ClickableSpan {
    public final AdInterfacesExtendedObjectivesOfflineActivity activity;
    public final Context context;

    public CancelOrderClickListener(AdInterfacesExtendedObjectivesOfflineActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        this.activity.setResult(Activity.RESULT_CANCELED);
        this.activity.finish();
    }
}
