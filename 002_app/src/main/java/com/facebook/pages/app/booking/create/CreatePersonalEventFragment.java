/*
 * Shows a form for creating or editing a personal event and keeps the event's title, times and
 * description in one appointment model. onCreate resolves services through ServiceLocator and
 * copies the fragment arguments into fields. onCreateView inflates the layout, and onViewCreated
 * starts a background fetch and logs an impression. The static bindViews reads views that only
 * exist after inflation and values set in onCreate, fills in default or given times, and hands the
 * fragment to each picker's listener. onStart and updateTitleBar configure the title bar according
 * to isEdit and isPreview.
 */
package com.facebook.pages.app.booking.create;

import app.livingroom.AnalyticsEvent3;
import app.livingroom.AppointmentModelBuilder;
import app.livingroom.AppointmentValidator;
import app.livingroom.BackgroundTaskManager;
import app.livingroom.BaseFragment;
import app.livingroom.BaseLinearLayout;
import app.livingroom.BookingClock;
import app.livingroom.CalendarDatePicker;
import app.livingroom.Clock5;
import app.livingroom.ClockProvider;
import app.livingroom.ClearableEditText;
import app.livingroom.ColorableButton;
import app.livingroom.CustomDialogView;
import app.livingroom.DatePickedListener2;
import app.livingroom.EndDatePickedListener;
import app.livingroom.EndTimePickedListener;
import app.livingroom.EventImpressionLogger;
import app.livingroom.FbTextView;
import app.livingroom.FetchPersonalEventCallable;
import app.livingroom.GraphServiceClient;
import app.livingroom.PersonalEventCallback;
import app.livingroom.ServiceLocator;
import app.livingroom.StringConstants5;
import app.livingroom.StringUtil;
import app.livingroom.TimePickedListener;
import app.livingroom.TimePickerView;
import app.livingroom.TitleBarBackListener2;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarController;
import app.livingroom.Toaster;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Form for creating or editing a personal event.
 */
public final class CreatePersonalEventFragment extends BaseFragment {
  /**
   * Supplies the minimum date for both date pickers, so days before now cannot be chosen.
   */
  public Clock5 clock;
  public AppointmentValidator personalEventHelper;
  public GraphServiceClient bookingCache;
  public BackgroundTaskManager graphQLFetcher;
  public EventImpressionLogger eventImpressionLogger;
  /**
   * Supplies the default start time used by bindViews when no start and end arguments are given.
   */
  public BookingClock systemClock;
  public Context context;
  public Toaster dataProviderFactory;

  public String pageId;
  public String referrer;
  public String referrerUiComponent;
  /**
   * Decimal strings of seconds from the arguments; bindViews parses them only when both are
   * non-empty.
   */
  public String startTimeText;
  public String endTimeText;
  private String prefilledTitle;
  private String prefilledDescription;
  /**
   * Never edited in place: each change copies it into an AppointmentModelBuilder with of, sets
   * fields and builds a new model that replaces this reference.
   */
  public CreateBookingAppointmentModel appointmentModel;
  private TitleBarController titleBar;

  private CustomDialogView bottomBar;
  private BaseLinearLayout startRow;
  private BaseLinearLayout endRow;
  public ClearableEditText titleInput;
  private CalendarDatePicker startDatePicker;
  public CalendarDatePicker endDatePicker;
  private TimePickerView startTimePicker;
  public TimePickerView endTimePicker;
  public ClearableEditText descriptionInput;
  /**
   * Used for both picker calendars and for the zone label text.
   */
  public TimeZone timeZone = TimeZone.getDefault();
  private ColorableButton timeZoneLabel;
  private View startSection;
  private View endSection;
  public boolean isEdit;
  /**
   * In preview the bottom bar is shown, the start row is hidden and the title bar gets no action
   * button and no back button.
   */
  public boolean isPreview;
  private Resources resources;
  public boolean useAlternateLayout;

  /**
   * Needs onCreate to have run, because it reads systemClock, clock, resources, context and the
   * argument fields, and needs the inflated view tree for findViewById.
   */
  public static void bindViews(CreatePersonalEventFragment fragment) {
    fragment.bottomBar = (CustomDialogView) fragment.findViewById(2131298467);
    fragment.startRow = (BaseLinearLayout) fragment.findViewById(2131302225);
    fragment.endRow = (BaseLinearLayout) fragment.findViewById(2131302226);

    // A model passed in the arguments is kept; otherwise the form starts from an empty builder.
    if (fragment.appointmentModel == null) {
      AppointmentModelBuilder appointmentBuilder = new AppointmentModelBuilder();
      fragment.appointmentModel = new CreateBookingAppointmentModel(appointmentBuilder);
    }
    // With no time arguments the end is derived from the start; for example, a start of 1,000,000
    // ms gives an end of 2,800,000 ms.
    long startTimeMillis = fragment.systemClock.getNextFiveMinuteMillis();
    Calendar startTimeCalendar = Calendar.getInstance(fragment.timeZone);
    // Default to a 30 minute event.
    long endTimeMillis = 1800000L + startTimeMillis;
    Calendar endTimeCalendar = Calendar.getInstance(fragment.timeZone);

    // If only one of the two strings is present, both defaults stay in effect. A non-numeric
    // string makes Long.parseLong throw NumberFormatException; for example, "90" becomes 90,000
    // ms.
    if (!StringUtil.isNullOrEmpty(fragment.startTimeText)
        && !StringUtil.isNullOrEmpty(fragment.endTimeText)) {
      // Times are given in seconds. Convert seconds to milliseconds.
      startTimeMillis = Long.parseLong(fragment.startTimeText) * 1000L;
      endTimeMillis = Long.parseLong(fragment.endTimeText) * 1000L;
    }

    // Both calendars are in the fragment's timeZone, so the pickers show local wall-clock values
    // for that zone.
    startTimeCalendar.setTimeInMillis(startTimeMillis);
    endTimeCalendar.setTimeInMillis(endTimeMillis);

    // If the model already has a title, rebuild it with that title.
    if (!StringUtil.isNullOrEmpty(fragment.appointmentModel.title)) {
      CreateBookingAppointmentModel model = fragment.appointmentModel;
      AppointmentModelBuilder titleBuilder = AppointmentModelBuilder.of(model);
      titleBuilder.title = model.title;
      fragment.appointmentModel = new CreateBookingAppointmentModel(titleBuilder);
    }

    // The same Calendar object fills both the date and the time of each end, so date and time
    // start out as one instant.
    AppointmentModelBuilder timeBuilder = AppointmentModelBuilder.of(fragment.appointmentModel);
    timeBuilder.startDate = startTimeCalendar;
    timeBuilder.startTime = startTimeCalendar;
    timeBuilder.endDate = endTimeCalendar;
    timeBuilder.endTime = endTimeCalendar;
    fragment.appointmentModel = new CreateBookingAppointmentModel(timeBuilder);

    // Chooses between two sets of view ids; in this branch the title and description inputs are
    // found inside container views rather than directly.
    if (fragment.useAlternateLayout) {
      fragment.startRow.setVisibility(View.GONE);
      fragment.endRow.setVisibility(View.VISIBLE);
      fragment.titleInput =
          (ClearableEditText) fragment.findViewById(2131302229).findViewById(2131297925);
      fragment.titleInput.setHint(fragment.resources.getString(2131829350));
      fragment.endSection = fragment.findViewById(2131296743);
      fragment.startSection = fragment.findViewById(2131296730);
      fragment.startDatePicker =
          (CalendarDatePicker) fragment.endSection.findViewById(2131297914);
      fragment.startTimePicker = (TimePickerView) fragment.endSection.findViewById(2131297926);
      fragment.endDatePicker =
          (CalendarDatePicker) fragment.startSection.findViewById(2131297914);
      fragment.endTimePicker = (TimePickerView) fragment.startSection.findViewById(2131297926);
      fragment.timeZoneLabel = (ColorableButton) fragment.findViewById(2131297938);
      fragment.descriptionInput =
          (ClearableEditText) fragment.findViewById(2131296737).findViewById(2131297925);
      fragment.descriptionInput.setHint(fragment.resources.getString(2131823343));
      fragment.descriptionInput.setMinHeight(
          fragment.resources.getDimensionPixelOffset(2132082850));
    } else {
      // In this branch the two section headings are set from string resources instead of the title
      // and description hints.
      fragment.titleInput = (ClearableEditText) fragment.findViewById(2131302228);
      fragment.endSection = fragment.findViewById(2131296742);
      fragment.startSection = fragment.findViewById(2131296729);
      fragment.startDatePicker =
          (CalendarDatePicker) fragment.endSection.findViewById(2131296725);
      fragment.startTimePicker = (TimePickerView) fragment.endSection.findViewById(2131296744);
      fragment.endDatePicker =
          (CalendarDatePicker) fragment.startSection.findViewById(2131296725);
      fragment.endTimePicker = (TimePickerView) fragment.startSection.findViewById(2131296744);
      ((FbTextView) fragment.endSection.findViewById(2131296726))
          .setText(fragment.context.getString(2131829023));
      ((FbTextView) fragment.startSection.findViewById(2131296726))
          .setText(fragment.context.getString(2131829020));
      fragment.timeZoneLabel = (ColorableButton) fragment.findViewById(2131297937);
      fragment.descriptionInput =
          (ClearableEditText) fragment.findViewById(2131296736).findViewById(2131302567);

      fragment.descriptionInput.setMinHeight(
          fragment.resources.getDimensionPixelOffset(2132082901));
    }

    // A non-null but empty title is still written to the input, whereas the description below is
    // only written when non-empty.
    if (fragment.prefilledTitle != null) {
      fragment.titleInput.setText(fragment.prefilledTitle);
    }

    fragment.startDatePicker.setMinDate(fragment.clock.now());
    fragment.startDatePicker.setDate(fragment.appointmentModel.startDate);
    // Each listener is given the fragment so that a picked value can reach the fragment's fields.
    fragment.startDatePicker.setOnCalendarDatePickedListener(new DatePickedListener2(fragment));
    fragment.startDatePicker.autoClose = false;

    fragment.startTimePicker.setTime(fragment.appointmentModel.startTime);
    fragment.startTimePicker.setOnCalendarTimePickedListener(new TimePickedListener(fragment));
    // Clearing is turned off, so the picker cannot be emptied.
    fragment.startTimePicker.setIsClearable(false);

    fragment.endDatePicker.setMinDate(fragment.clock.now());
    fragment.endDatePicker.setDate(fragment.appointmentModel.endDate);
    fragment.endDatePicker.setOnCalendarDatePickedListener(new EndDatePickedListener(fragment));
    fragment.endDatePicker.autoClose = false;

    fragment.endTimePicker.setTime(fragment.appointmentModel.endTime);
    fragment.endTimePicker.setOnCalendarTimePickedListener(new EndTimePickedListener(fragment));
    fragment.endTimePicker.setIsClearable(false);

    // The label shows the zone's display name inserted into a formatted string resource.
    fragment.timeZoneLabel.setText(fragment.context
        .getString(2131823340, fragment.timeZone.getDisplayName()));

    if (!StringUtil.isNullOrEmpty(fragment.prefilledDescription)) {
      fragment.descriptionInput.setText(fragment.prefilledDescription);
    }
  }

  @Override
  public final View onCreateView(
      LayoutInflater layoutinflater,
      ViewGroup container,
      Bundle bundle) {
    // The view is not attached here; the container only supplies layout parameters.
    return layoutinflater.inflate(2132279939, container, false);
  }

  /**
   * Toggles only the bottom bar and the start row; the end row keeps the visibility that bindViews
   * gave it.
   */
  public static void updateRowVisibility(CreatePersonalEventFragment createPersonalEventFragment) {
    if (createPersonalEventFragment.isPreview) {
      createPersonalEventFragment.bottomBar.setVisibility(View.VISIBLE);
      createPersonalEventFragment.startRow.setVisibility(View.GONE);
    } else {
      createPersonalEventFragment.bottomBar.setVisibility(View.GONE);
      createPersonalEventFragment.startRow.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The title bar is looked up on every start and may be null, which updateTitleBar tolerates.
    titleBar = (TitleBarController) getComponent(TitleBarController.class);
    updateTitleBar(this,
        context.getString((isEdit) ? (2131823794) : (2131823387)));
  }

  /**
   * Does nothing when no title bar was found. Outside preview it adds a titled button whose
   * presses go to TitleBarBackListener2 and returns with the back button on. In preview the back
   * button set just before is turned off again.
   */
  public static void updateTitleBar(
      CreatePersonalEventFragment createPersonalEventFragment, String text) {
    if (createPersonalEventFragment.titleBar != null) {
      createPersonalEventFragment.titleBar.setHasBackButton(true);
      createPersonalEventFragment.titleBar.setTitle(text);
      if (!createPersonalEventFragment.isPreview) {
        TitleBarController controller = createPersonalEventFragment.titleBar;
        TitleBarButtonSpecBuilder buttonBuilder = TitleBarButtonSpec.builder();
        buttonBuilder.title = createPersonalEventFragment.context.getString(2131825899);
        controller.setButtonSpec(buttonBuilder.build());
        createPersonalEventFragment.titleBar.setOnToolbarButtonListener(
            new TitleBarBackListener2(createPersonalEventFragment));
        return;
      }
      createPersonalEventFragment.titleBar.setHasBackButton(false);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // The fetch is keyed by the query name. The callable and the callback both get this fragment,
    // so the fetched result can be applied to its fields.
    graphQLFetcher.fetch(
        "fetch_create_personal_event_query",
        new FetchPersonalEventCallable(this),
        new PersonalEventCallback(this));
    // Field values are copied into locals before building the event; pageId and
    // referrerUiComponent may be null when no arguments were given.
    EventImpressionLogger eventImpressionLogger = this.eventImpressionLogger;
    String pageId = this.pageId;
    boolean isEdit = this.isEdit;
    String referrerUiComponent = this.referrerUiComponent;

    AnalyticsEvent3 event =
        eventImpressionLogger.analyticsLogger.newEvent(
            "services_booking_appt_personal_event_impr");

    USLEBaseShape0S0000000 impressionEvent =
        new USLEBaseShape0S0000000(event, 704);
    // Fields are attached and the event is logged only when isSampled is true; otherwise nothing
    // is sent.
    if (impressionEvent.isSampled()) {
      USLEBaseShape0S0000000 pageEvent = impressionEvent.withString(pageId, 262);
      pageEvent.withString("personal_event_screen", 446);
      pageEvent.withBoolean(isEdit, 25);
      pageEvent.withString(referrerUiComponent, 341);
      pageEvent.withString("manual_creation", 368);
      pageEvent.withString("pages_public_view", 276);
      pageEvent.log();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs the fragment to be attached, since both the locator and context come from getContext.
    ServiceLocator componentProvider = ServiceLocator.get(((Fragment) this).getContext());
    clock = ClockProvider.create();
    dataProviderFactory = Toaster.get(componentProvider);
    personalEventHelper = new AppointmentValidator(componentProvider);
    graphQLFetcher = BackgroundTaskManager.get(componentProvider);
    bookingCache = GraphServiceClient.get(componentProvider);
    eventImpressionLogger = new EventImpressionLogger(componentProvider);
    // Created directly here rather than obtained from the locator.
    systemClock = new BookingClock();
    context = ((Fragment) this).getContext();
    resources = context.getResources();
    // Without arguments every field stays null and isEdit stays false; the model is then created
    // empty in bindViews.
    Bundle bundle = super.A0H;
    // Without arguments every field stays null and isEdit stays false. The model is then created
    // empty in bindViews.
    if (bundle != null) {
      pageId = bundle.getString("arg_page_id");
      referrer = bundle.getString("arg_referrer");
      referrerUiComponent = bundle.getString("arg_referrer_ui_component");
      startTimeText = bundle.getString("arg_start_time");
      endTimeText = bundle.getString("arg_end_time");
      prefilledTitle = bundle.getString("arg_title");
      // The keys for the description and the model come from StringConstants5 lookups rather than
      // literals.
      prefilledDescription = bundle.getString(StringConstants5.getString(620));
      // Null when the arguments carry no model, which makes bindViews start from an empty builder.
      appointmentModel = (CreateBookingAppointmentModel) bundle
          .getParcelable(StringConstants5.getString(29));
      // Missing key reads as false, so the screen defaults to the create title.
      isEdit = bundle.getBoolean("arg_is_edit");
    }
  }
}
