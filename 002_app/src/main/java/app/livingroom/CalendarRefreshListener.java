package app.livingroom;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

public final class CalendarRefreshListener implements RetryListener {
    public final AppointmentCalendarV3Fragment fragment;

    public CalendarRefreshListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRetry() {
        // The spinner is cleared as soon as reloadSelectedDate returns, not when any work it starts
        // completes.
        AppointmentCalendarV3Fragment.reloadSelectedDate(this.fragment);
        ((SwipeRefreshLayout) this.fragment.refreshLayout).setRefreshing(false);
    }
}
