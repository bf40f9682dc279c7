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
        // The spinner is cleared as soon as A03 returns, not when any work A03 starts completes.
        AppointmentCalendarV3Fragment.A03(this.fragment);
        ((SwipeRefreshLayout) this.fragment.A0U).setRefreshing(false);
    }
}
