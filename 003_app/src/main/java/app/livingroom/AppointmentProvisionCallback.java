package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the flow after the check whether the new page gets appointments set up: the page opens
 * whatever the answer, and a failed check is only reported.
 */
public final class AppointmentProvisionCallback implements FutureCallback<Object> {
    public final PageCreationFbAppointmentFragment fragment;

    public AppointmentProvisionCallback(PageCreationFbAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.fragment.isAdded()) {
            PageCreationFbAppointmentFragment.completeCreation(this.fragment);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LoggerProvider2.getInstance(ServiceLocator.get(this.fragment.getContext())).softReport("PageCreationFbAppointmentFragment", "fetch_should_auto_provision_fb_appt", throwable);
        if (this.fragment.isAdded()) {
            PageCreationFbAppointmentFragment.completeCreation(this.fragment);
        }
    }
}
