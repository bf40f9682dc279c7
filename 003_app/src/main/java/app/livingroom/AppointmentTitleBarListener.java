package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The title bar button of the appointment step skips it and ends the flow, as back does. */
public final class AppointmentTitleBarListener extends ViewClickHandler {
    public final PageCreationFbAppointmentFragment fragment;

    public AppointmentTitleBarListener(PageCreationFbAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        this.fragment.onBackPressed();
    }
}
