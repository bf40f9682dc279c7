package app.livingroom;

import com.facebook.pages.common.requesttime.admin.FBAppointmentSettingFragmentHost;

/** The appointment settings screen's done listener: the host screen and the step it shows. */
public final class AppointmentSettingHolder {
    public final FBAppointmentSettingFragmentHost host;
    public final AppointmentSettingStep step;

    public AppointmentSettingHolder(FBAppointmentSettingFragmentHost host, AppointmentSettingStep step) {
        this.host = host;
        this.step = step;
    }
}
