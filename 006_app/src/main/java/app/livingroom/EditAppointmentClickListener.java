/*
 * Opens appointment settings on click after logging the click with the page id and referrer. The
 * launch needs both the appointmentModel set by CtaModelFetchCallback and a context. If either is
 * missing, the user sees an error toast and a message is reported instead.
 */
package app.livingroom;

import android.view.View;

public final class EditAppointmentClickListener implements View.OnClickListener {
    public final ConfigureCtaFragment fragment;

    public EditAppointmentClickListener(ConfigureCtaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CtaLoggingHelper.logClick((CtaLoggingHelper) ServiceLocator.getService(4, 8640, this.fragment.injector), "click_edit_appointment_settings", this.fragment.pageId, this.fragment.referrer, (String) null);
        if (this.fragment.appointmentModel != null && this.fragment.getContext() != null) {
            ((IntentLauncher3) ServiceLocator.getService(2, 10182, this.fragment.injector)).launch(this.fragment.appointmentModel, this.fragment.getContext());
        } else {
            this.fragment.toaster.show(new ToastMessage(2131825904));
            ((ErrorReporter7) ServiceLocator.getService(0, 16967, this.fragment.injector)).reportMessage("PageConfigureCallToActionFragment", "Appointment setting NT intent or context is null");
        }

    }
}
