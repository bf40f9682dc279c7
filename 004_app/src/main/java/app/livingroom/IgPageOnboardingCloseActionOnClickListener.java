package app.livingroom;

import android.content.DialogInterface;

/** The cancel button of the Instagram onboarding bar's close dialog: the dialog goes, the bar stays. */
public final class IgPageOnboardingCloseActionOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
