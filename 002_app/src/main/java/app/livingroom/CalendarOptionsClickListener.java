/*
 * Opens a two-button bottom sheet from the appointment calendar. The primary button is wired to
 * ClientListClickListener and the secondary one to CalendarSettingsOpenListener, and both are
 * bound to the same calendar fragment. Before the sheet is built, the click collapses the
 * fragment's actions view if it is expanded.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;
import com.google.common.collect.ImmutableList;

public final class CalendarOptionsClickListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;

    public CalendarOptionsClickListener(AppointmentCalendarV3Fragment appointmentCalendarV3Fragment) {
        this.fragment = appointmentCalendarV3Fragment;
    }

    @Override
    public final void onClick(View view) {
        AppointmentActionsView appointmentActionsView = this.fragment.actionsView;
        // actionsView may be null, so it is checked before its expanded flag is read.
        if (appointmentActionsView != null && appointmentActionsView.actionsExpanded) {
            appointmentActionsView.collapseActions();
        }
        Activity activity = ((BaseFragment)this.fragment).getActivity();
        AppointmentCalendarV3Fragment appointmentCalendarV3Fragment = this.fragment;
        // The list keeps the primary button first and the secondary button second; each label is
        // whatever A0x returns on the fragment for the given resource id.
        ImmutableList.Builder codeFirstBottomSheetActionBuilder = ImmutableList.builder();
        DialogButtonBuilder dialogButton = DialogButtonFactory.create(((Fragment)appointmentCalendarV3Fragment).A0x(2131821755), new ClientListClickListener(appointmentCalendarV3Fragment));
        dialogButton.style = ButtonStyle.PRIMARY;
        codeFirstBottomSheetActionBuilder.add(dialogButton.build());
        DialogButtonBuilder settingsButton = DialogButtonFactory.create(((Fragment)appointmentCalendarV3Fragment).A0x(2131822128), new CalendarSettingsOpenListener(appointmentCalendarV3Fragment));
        settingsButton.style = ButtonStyle.SECONDARY;
        codeFirstBottomSheetActionBuilder.add(settingsButton.build());
        BottomSheetFactory.create(activity, codeFirstBottomSheetActionBuilder.build()).build().show(true);
    }
}
