/*
 * Shows an accept or decline dialog each time the fragment starts and dismisses it when the
 * fragment is destroyed. A button press and a cancel both go through finishWith, which logs the
 * result funnel event first and then hands the answer to the activity's dialog controller.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.facebook.location.upsell.BaseLocationUpsellActivity;

/**
 * Asks the viewer to turn location sharing on. The answer, or leaving the dialog, ends the upsell
 * through its activity's controller.
 */
public final class LocationUpsellFragment extends Fragment implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    private AlertDialog dialog;

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is built once and reused, so a stop and restart shows the same instance
        // rather than stacking a second one.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.ls_upsell_dialog_title)
                    .setMessage(R.string.ls_upsell_dialog_message)
                    .setPositiveButton(R.string.ls_upsell_accept, this)
                    .setNegativeButton(R.string.ls_upsell_decline, this)
                    .setOnCancelListener(this)
                    .create();
        }
        dialog.show();
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any button other than the positive one, here only the negative button, counts as a
        // decline.
        finishWith(which == DialogInterface.BUTTON_POSITIVE);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        finishWith(false);
    }

    private void finishWith(boolean accepted) {
        BaseLocationUpsellActivity activity = (BaseLocationUpsellActivity) getActivity();
        // Null once the fragment is detached, so a late click or cancel then does nothing; a host
        // activity of any other type fails the cast above.
        if (activity == null) {
            return;
        }
        OptInLogger logger = activity.logger;
        logger.eventLogger.logFunnelEvent(OptInLogger.resultEventName("ls_dialog_result", accepted), "", logger.extras);
        activity.dialogController.onResult(accepted);
    }
}
