/*
 * Registers a confirmation prompt under its id, fired by the prompt nux trigger. When triggered,
 * the caller's data must be a Runnable; a dialog then shows the message, and OK runs that
 * Runnable.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * The prompt shown before the camera's first share; accepting it runs the listener it was shown
 * with.
 */
public final class ShareNuxTrigger extends AbstractInterstitialController implements NuxSpec {
    @Override
    public final String getInterstitialId() {
        return "5321";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(InspirationNuxHelper.promptNuxId);
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger trigger, Object data) {
        // A payload that is not a Runnable throws IllegalArgumentException before any dialog
        // appears.
        Preconditions.checkArgument(data instanceof Runnable);
        Runnable listener = (Runnable) data;
        // Cancel has no listener, so declining only dismisses the dialog and the listener never
        // runs.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(2131826999))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
