/*
 * Handles taps on a lead-gen form's close control by choosing among three exits. On the thank-you
 * page it closes, logs abandonment and flushes the logger. Otherwise, if config enables exit
 * confirmation and enough form time has built up, it shows a bottom sheet whose destructive button
 * discards the form and whose cancel and X-out only log. In every other case it closes and
 * finishes the form at once.
 */
package app.livingroom;

import android.os.SystemClock;
import android.view.View;

import com.google.common.collect.ImmutableList;

public final class XOutClickListener implements View.OnClickListener {
    public final LeadGenFragment host;

    public XOutClickListener(LeadGenFragment leadGenFragment) {
        this.host = leadGenFragment;
    }

    @Override
    public final void onClick(View view) {
        LeadGenFragment leadGenFragment = this.host;
        // The early return keeps a finished submission from reaching the confirmation check below.
        if (leadGenFragment.showingThankYouPage) {
            leadGenFragment.closeHandler.onClose();
            this.host.logger.logClick("cta_lead_gen_xout_on_top");
            this.host.logger.logClickWithData("click_xout_on_thank_you_page", EventParams.create("thank_you_screen", "abandon_form", "xOut", null, null, null, null));
            // Flushing right after close pushes the queued click events out without waiting for a
            // later flush.
            this.host.logger.flush();
            return;
        }

        boolean exitConfirmationEnabled = ((ConfigHolder2) ServiceLocator.getInstance(0, 33589, leadGenFragment.injectionContext)).isExitConfirmationEnabled(leadGenFragment.formConfig);
        if (exitConfirmationEnabled) {

            LeadGenFragment leadGenFragment2 = this.host;
            LeadGenManager leadGenManager = (LeadGenManager) ServiceLocator.getInstance(1, 33594, leadGenFragment2.injectionContext);
            // Time on the form is stored time plus the current run since startTime, e.g.
            // accumulated 20000 with start 10000 ms ago gives 30000, which shows the dialog.
            // SystemClock.uptimeMillis does not advance during deep sleep.
            long timeSpentMs = leadGenManager.accumulatedTime + SystemClock.uptimeMillis() - leadGenManager.startTime;

            // Only ask for confirmation once the user has spent at least 26 seconds on the form
            if (timeSpentMs >= 26000L) {

                ImmutableList.Builder<DialogButtonFactory> dialogBtn = new ImmutableList.Builder<>();

                DialogButtonBuilder dialogDismissBtn = DialogButtonFactory.create(
                        leadGenFragment2.getContext().getString(2131827175),
                        v -> {
                            leadGenFragment2.logger.logEvent(LeadGenAnalytics.INSTANCE.buttonTappedEvent("dialog_discard_dismiss_button_tapped", "confirmation_dialog"));
                            leadGenFragment2.closeHandler.onClose();
                            // Discarding runs the same close-then-finish sequence as the direct
                            // exits further down.
                            LeadGenFragment.finishForm(leadGenFragment2);
                        });

                dialogDismissBtn.style = ButtonStyle.DESTRUCTIVE;
                dialogDismissBtn.placement = ButtonPlacement.STACKED;
                dialogBtn.add(dialogDismissBtn.build());


                DialogButtonBuilder dialogCancelBtn = DialogButtonFactory.create(
                        leadGenFragment2.getContext().getString(2131827174),
                        v -> {
                            // Cancel only logs and calls neither onClose nor finishForm, so the
                            // form stays open.
                            leadGenFragment2.logger.logEvent(LeadGenAnalytics.INSTANCE.buttonTappedEvent("dialog_discard_cancel_dismiss_button_tapped", "confirmation_dialog"));
                        });

                dialogCancelBtn.style = ButtonStyle.SECONDARY;
                dialogCancelBtn.placement = ButtonPlacement.STACKED;
                dialogBtn.add(dialogCancelBtn.build());



                BottomSheetBuilder dialogBuilder = BottomSheetFactory.create(
                        leadGenFragment2.getContext(), dialogBtn.build());

                dialogBuilder.title = DialogTitleBuilder.create(
                        leadGenFragment2.getContext().getString(2131827176)).build();
                // The sheet's own X-out also just logs twice and never closes or finishes the
                // form.
                dialogBuilder.onXOutClicked = () -> {
                    leadGenFragment2.logger.logClick("dialog_discard_xout_button_tapped");
                    leadGenFragment2.logger.logEvent(LeadGenAnalytics.INSTANCE.xOutTappedEvent("dialog_discard_xout_button_tapped", "confirmation_dialog"));
                    return null;
                };
                dialogBuilder.build().show(true);
                // The impression is logged after show is called, not when the user acts on the
                // sheet.
                this.host.logger.logImpression("confirmation_dialog_shown");
            } else {
                // Short sessions below the threshold skip confirmation and exit directly.
                this.host.closeHandler.onClose();
                LeadGenFragment.finishForm(host);
            }
        } else {
            this.host.closeHandler.onClose();
            LeadGenFragment.finishForm(host);
        }
    }
}
