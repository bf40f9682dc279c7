/*
 * Click handler for a contact info section's header button. It looks up the payment flow logger
 * through the section's injector, logs a payflows_click for the stored session and flow step, and
 * then launches the stored intent from the launch context.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

/** A section's header button: logs the step's click, then opens the button's screen. */
public final class HeaderButtonClickListener implements View.OnClickListener {
    public final ContactInfoSectionView section;
    public final PaymentsLoggingSessionData loggingSessionData;
    public final PaymentsFlowStep flowStep;
    public final Intent intent;
    public final Context launchContext;

    public HeaderButtonClickListener(ContactInfoSectionView section, PaymentsLoggingSessionData loggingSessionData, PaymentsFlowStep flowStep, Intent intent, Context launchContext) {
        this.section = section;
        this.loggingSessionData = loggingSessionData;
        this.flowStep = flowStep;
        this.intent = intent;
        this.launchContext = launchContext;
    }

    @Override
    public final void onClick(View view) {
        ((PaymentFlowLogger) ServiceLocator.getService(2, 33699, this.section.injector)).logEvent(this.loggingSessionData, this.flowStep, "payflows_click");
        // Launching comes after the log call, so the click is logged before any new screen opens.
        IntentLauncher.launch(this.intent, this.launchContext);
    }
}
