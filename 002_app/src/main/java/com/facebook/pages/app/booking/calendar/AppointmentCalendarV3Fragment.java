/*
 * Builds the appointment calendar screen in code and keeps one selected day in step across the
 * month spinner, the mini calendar and the pageable day view. onFragmentCreate reads the page id,
 * referrer and start timestamp, derives selectedDate and the hour to scroll to, and registers a
 * TimestampEventListener on the bus that onDestroy unregisters. onCreateView must run after it,
 * because it reads calendarUtils, locale, selectedDate and targetScrollHour. Every date change
 * goes through setSelectedDate, which updates each view and calls refresh, where the day view's
 * date becomes selectedDate and timestampSeconds.
 */
package com.facebook.pages.app.booking.calendar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livingroom.AppointmentActionsView;
import app.livingroom.AppointmentAnalyticsProvider;
import app.livingroom.BookingEventLogger;
import app.livingroom.BaseFragment;
import app.livingroom.BookNowSetupPlugin;
import app.livingroom.CalendarEventLogger;
import app.livingroom.CalendarOptionsClickListener;
import app.livingroom.CalendarRefreshListener;
import app.livingroom.CalendarSettingsClickListener;
import app.livingroom.CalendarDayLoader;
import app.livingroom.CalendarUtils;
import app.livingroom.DonationLinkHandler;
import app.livingroom.FabWithLabelView;
import app.livingroom.IntentLauncher;
import app.livingroom.MiniCalendarView;
import app.livingroom.MonthSpinnerListener;
import app.livingroom.NativeTemplateScreenIntentTree;
import app.livingroom.RequestedTabClickListener;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ScrollToCurrentTimeRunnable;
import app.livingroom.ScrollableDayView;
import app.livingroom.SelectedDateChangedListener;
import app.livingroom.ServiceLocator;
import app.livingroom.TimestampEventListener;

import com.facebook.litho.LithoView;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * The page's appointment calendar: a month picker and week strip over a pageable day view, or,
 * toggled, the appointment list. The selected date follows the day view's paging, the month
 * picker, the week strip and appointments created elsewhere (TimestampedEvent).
 */
public final class AppointmentCalendarV3Fragment extends BaseFragment {
    /**
     * Built in onFragmentCreate from the service locator, then passed to
     * ServiceLocator.getInstance when openCalendarSettings looks up the settings component.
     */
    public ScopeSnapshot injector;
    /**
     * Holds the same Context as context; openCalendarSettings launches its intent with it.
     */
    public Context A03;
    public Context context;
    /**
     * Always equal to pageId, so the settings intent carries the same id the event logger was
     * given.
     */
    public String profileId;
    public String pageId;
    public String referrer;
    /** "calendar" or "list": the view being shown, logged with each tap. */
    public String currentViewName = "calendar";
    /** True while the calendar shows, so the next toggle switches to the list. */
    public boolean showingCalendar = true;
    public BookingEventLogger bookingEventLogger;
    public CalendarEventLogger calendarEventLogger;
    public AppointmentAnalyticsProvider analytics;
    public AppointmentAnalyticsProvider analyticsProvider;
    public DonationLinkHandler donationLinkHandler;
    public CalendarUtils calendarUtils;
    public Locale locale;
    /** Seconds since the epoch of the date to open on. */
    public long timestampSeconds;
    /**
     * The selected day with its time cleared, so two dates on the same day compare equal; refresh
     * replaces it with the day view's own date.
     */
    public Calendar selectedDate;
    /**
     * The hour of day of the opening timestamp; it stays -1 until onFragmentCreate sets it, and
     * onCreateView gives it to the day view.
     */
    public int targetScrollHour = -1;
    public View rootView;
    public Toolbar toolbar;
    public View headerView;
    public View calendarContainer;
    public SwipeRefreshLayout refreshLayout;
    public LithoView appointmentListView;
    public LithoView lithoView;
    public TextView requestedCountView;
    /**
     * Its twelve positions line up with Calendar.MONTH, so index 0 is January.
     */
    public Spinner monthSpinner;
    public MiniCalendarView miniCalendar;
    public ScrollableDayView scrollableDayView;
    public AppointmentActionsView fabMenu;
    public AppointmentActionsView actionsView;
    public FabWithLabelView shareLinkButton;
    /**
     * A single loader instance, created with the fragment and kept for its whole life.
     */
    public final CalendarDayLoader loader = new CalendarDayLoader();
    /** The screen intent of the calendar's status, from the calendar info query; null until then. */
    public NativeTemplateScreenIntentTree screenIntentTree;
    /**
     * Registered with timestampListener in onFragmentCreate and unregistered in onDestroy, so
     * appointments created elsewhere can move the selected date while the fragment lives.
     */
    private BookNowSetupPlugin eventBus;
    private TimestampEventListener timestampListener;

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(5, locator);
        this.context = getContext();
        this.A03 = this.context;
        this.calendarUtils = CalendarUtils.create(locator);
        this.locale = this.context.getResources().getConfiguration().locale;
        this.analyticsProvider = new AppointmentAnalyticsProvider(locator);
        this.analytics = this.analyticsProvider;
        this.bookingEventLogger = new BookingEventLogger(locator);
        this.donationLinkHandler = DonationLinkHandler.getInstance(locator);
        this.eventBus = BookNowSetupPlugin.getInstance(locator);
        // When A0H is null, a new empty Bundle is read instead, so each lookup below gives null,
        // or 0 for the timestamp.
        Bundle args = this.A0H == null ? new Bundle() : this.A0H;
        String id = args.getString("com.facebook.katana.profile.id");
        // com.facebook.katana.profile.id wins when both keys are present; page_id is read only
        // when it is absent.
        this.pageId = id == null ? args.getString("page_id") : id;
        this.profileId = this.pageId;
        this.referrer = args.getString("referrer");
        this.calendarEventLogger = new CalendarEventLogger(locator);
        this.calendarEventLogger.pageId = this.pageId;
        this.calendarEventLogger.referrer = this.referrer;
        long seconds = args.getLong("timestamp", 0L);
        // A missing, zero or negative timestamp opens on the current time, in whole seconds.
        this.timestampSeconds = seconds > 0L ? seconds : System.currentTimeMillis() / 1000L;
        Calendar start = this.calendarUtils.getCalendar(this.locale);
        start.setTimeInMillis(1000L * this.timestampSeconds);
        // The hour must be read before clearTime zeroes the time of day; for a timestamp at 14:30
        // local time the day view is told to scroll to hour 14.
        this.targetScrollHour = start.get(Calendar.HOUR_OF_DAY);
        CalendarUtils.clearTime(start);
        this.selectedDate = start;
        this.timestampListener = new TimestampEventListener(this);
        // From here on, TimestampEventListener can be called with this fragment until onDestroy
        // unregisters it.
        this.eventBus.register(this.timestampListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context viewContext = inflater.getContext();
        FrameLayout frame = new FrameLayout(viewContext);
        LinearLayout root = new LinearLayout(viewContext);
        root.setOrientation(LinearLayout.VERTICAL);
        frame.addView(root);
        this.rootView = frame;

        this.toolbar = new Toolbar(viewContext);
        root.addView(this.toolbar);

        LinearLayout header = new LinearLayout(viewContext);
        header.setOrientation(LinearLayout.VERTICAL);
        LinearLayout monthRow = new LinearLayout(viewContext);
        monthRow.setOrientation(LinearLayout.HORIZONTAL);
        this.monthSpinner = new Spinner(viewContext);
        // getMonths can return thirteen entries; keeping the first twelve makes each spinner
        // position match a Calendar.MONTH value.
        String[] months = Arrays.copyOf(new DateFormatSymbols(this.locale).getMonths(), 12);
        this.monthSpinner.setAdapter(new ArrayAdapter<>(viewContext, android.R.layout.simple_spinner_item, months));
        // Weight 1 with zero width lets the spinner take the row's width left over by the count
        // and the two buttons.
        monthRow.addView(this.monthSpinner, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        // The requested-appointments count; hidden until a count above zero arrives.
        this.requestedCountView = new TextView(viewContext);
        this.requestedCountView.setVisibility(View.GONE);
        this.requestedCountView.setOnClickListener(new RequestedTabClickListener(this));
        monthRow.addView(this.requestedCountView);
        ImageButton settingsButton = new ImageButton(viewContext);
        settingsButton.setImageResource(android.R.drawable.ic_menu_preferences);
        settingsButton.setOnClickListener(new CalendarSettingsClickListener(this));
        monthRow.addView(settingsButton);
        ImageButton optionsButton = new ImageButton(viewContext);
        optionsButton.setImageResource(android.R.drawable.ic_menu_more);
        optionsButton.setOnClickListener(new CalendarOptionsClickListener(this));
        monthRow.addView(optionsButton);
        header.addView(monthRow);
        this.miniCalendar = new MiniCalendarView(viewContext, this.calendarUtils);
        header.addView(this.miniCalendar);
        this.headerView = header;
        root.addView(header);

        this.lithoView = new LithoView(viewContext);
        this.lithoView.setVisibility(View.GONE);
        root.addView(this.lithoView);

        this.refreshLayout = new SwipeRefreshLayout(viewContext);
        this.scrollableDayView = new ScrollableDayView(viewContext);
        this.refreshLayout.addView(this.scrollableDayView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.calendarContainer = this.refreshLayout;
        // Height 0 with weight 1 gives the refresh layout all the vertical space left under the
        // toolbar and header; the list view added next has the same weight but takes no space
        // while GONE.
        root.addView(this.refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        this.appointmentListView = new LithoView(viewContext);
        this.appointmentListView.setVisibility(View.GONE);
        root.addView(this.appointmentListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        // The actions menu floats over the screen; the background view under it collapses it.
        View menuBackground = new View(viewContext);
        // The ARGB colour is black with partial alpha, dimming the screen behind the open menu.
        menuBackground.setBackgroundColor(0x66000000);
        menuBackground.setVisibility(View.GONE);
        frame.addView(menuBackground);
        this.actionsView = new AppointmentActionsView(viewContext);
        this.fabMenu = this.actionsView;
        // The actions view gets the background view here, so the background view that collapses
        // the menu is tied to it.
        this.actionsView.setFloatingButtonBackgroundView(menuBackground);
        // Shown by the calendar info query only when the page has a share link.
        this.shareLinkButton = new FabWithLabelView(viewContext);
        this.shareLinkButton.setVisibility(View.GONE);
        // Index 0 puts the share link button before the menu's other children.
        this.actionsView.addView(this.shareLinkButton, 0);
        frame.addView(this.actionsView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        // The same listener instance serves day view paging and mini calendar taps, so both lead
        // into the same date update.
        SelectedDateChangedListener dateListener = new SelectedDateChangedListener(this);
        this.scrollableDayView.setOnSelectedDateChangedListener(dateListener);
        this.miniCalendar.setOnSelectedDateChangedListener(dateListener);
        final CalendarRefreshListener refreshListener = new CalendarRefreshListener(this);
        // A pull runs onRetry on a listener built for this fragment.
        this.refreshLayout.setOnRefreshListener(refreshListener::onRetry);
        // Set before the scroll runnable is posted below, so that scroll knows the hour it is
        // aiming for.
        this.scrollableDayView.targetScrollHour = this.targetScrollHour;
        // The views now exist, so this call does more than store the date: it moves the mini
        // calendar, the day view and the spinner to it and refreshes.
        setSelectedDate(this, this.selectedDate);
        // Attached after setSelectedDate has set the spinner, so the month it reports matches the
        // selected date.
        this.monthSpinner.setOnItemSelectedListener(new MonthSpinnerListener(this));
        // Posting queues the scroll until after onCreateView returns and the view has been
        // attached, rather than running it while the view has no size.
        this.scrollableDayView.post(new ScrollToCurrentTimeRunnable(this.scrollableDayView));
        return frame;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // eventBus is set only in onFragmentCreate; the check keeps a destroy without that step
        // from failing.
        if (this.eventBus != null) {
            this.eventBus.unregister(this.timestampListener);
        }
    }

    /**
     * Selects the day of the given date (its time is cleared) on every part of the screen and
     * reloads what shows for it.
     */
    public static void setSelectedDate(AppointmentCalendarV3Fragment fragment, Calendar date) {
        // A fresh Calendar is filled from the given one, so the caller's object is never changed
        // by clearing its time.
        Calendar day = fragment.calendarUtils.getCalendar(fragment.locale);
        day.setTimeInMillis(date.getTimeInMillis());
        CalendarUtils.clearTime(day);
        fragment.selectedDate = day;
        // Before onCreateView the views are null; the date is only stored, and onCreateView
        // applies it later.
        if (fragment.scrollableDayView == null) {
            return;
        }
        fragment.miniCalendar.setSelectedDate(day);
        fragment.scrollableDayView.setSelectedDate(day);
        // The spinner's month now matches, so MonthSpinnerListener ignores this selection.
        fragment.monthSpinner.setSelection(day.get(Calendar.MONTH));
        // refresh reads the date back from the day view, so the stored fields end up matching what
        // the day view accepted.
        refresh(fragment);
    }

    /**
     * Shows the selected day: the day view's old and new pages are rebound and the stored
     * timestamp follows it.
     */
    public static void refresh(AppointmentCalendarV3Fragment fragment) {
        // The day view is the source here: both selectedDate and timestampSeconds are taken from
        // it.
        Calendar day = fragment.scrollableDayView.getSelectedDate();
        fragment.selectedDate = day;
        // A day whose midnight is 86,400,000 ms after the epoch is stored as 86,400 seconds.
        fragment.timestampSeconds = day.getTimeInMillis() / 1000L;
        // The day's position among the adapter's pages, as getDayPosition computes it, tells the
        // adapter which page to bind.
        fragment.scrollableDayView.adapter.updatePosition(fragment.calendarUtils.getDayPosition(day, fragment.locale));
    }

    /** Loads the selected day again for the list the screen is switching to. */
    public static void refreshForList(AppointmentCalendarV3Fragment fragment) {
        refresh(fragment);
    }

    /** Opens the calendar settings screen for the page. */
    public static void openCalendarSettings(AppointmentCalendarV3Fragment fragment) {
        // The component comes from a locator lookup; the target_fragment extra and the page id go
        // with it to the settings screen.
        Intent intent = new Intent()
                .setComponent((ComponentName) ServiceLocator.getInstance(33822, fragment.injector))
                .putExtra("target_fragment", 597)
                .putExtra("com.facebook.katana.profile.id", fragment.profileId);
        IntentLauncher.launch(intent, fragment.A03);
    }

    /** Pull to refresh: the selected day is shown again from the current state. */
    public static void reloadSelectedDate(AppointmentCalendarV3Fragment fragment) {
        // Passing selectedDate back through setSelectedDate copies it, clears its time again,
        // resyncs every view and calls refresh.
        setSelectedDate(fragment, fragment.selectedDate);
    }

    /** Shows the number of requested appointments, or hides the count when there are none. */
    public static void showRequestedCount(AppointmentCalendarV3Fragment fragment, int count) {
        // A count of zero or below hides the view; a count of 3 shows "3".
        if (count <= 0) {
            fragment.requestedCountView.setVisibility(View.GONE);
            return;
        }
        fragment.requestedCountView.setText(String.valueOf(count));
        fragment.requestedCountView.setVisibility(View.VISIBLE);
    }
}
