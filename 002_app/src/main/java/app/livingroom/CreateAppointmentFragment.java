/*
 * Drives the screen for creating or editing an appointment. At creation it reads arguments into an
 * appointment model, wires shared listeners into two adapters and starts a background fetch whose
 * callback fills in defaults. A RecyclerView shows one of the two adapters, picked by the
 * simplified, public-view and read-only flags. Every edit builds a new model from the old one and
 * then refreshes that adapter. Callbacks reach back through public fields and through the static
 * helpers updateAdapter, refreshAdapter and applyServiceItem.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLLDPDurationType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Calendar;
import java.util.TimeZone;
import com.facebook.litho.EventHandler;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class CreateAppointmentFragment extends BaseAppointmentFragment implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.pages.app.booking.create.CreateBookingAppointmentFragment";
    /**
     * Assigned only in onViewCreated, so it can still be null before then; setSubmitting checks
     * for that.
     */
    public ExpandButton submitButton;
    private CountdownTextView progressView;
    private RecyclerView recyclerView;
    /**
     * Used whenever the screen is not the simplified editable form; see updateAdapter.
     */
    public AppointmentAdapter3 calendarAdapter;
    /**
     * Used only when isSimplified is set and the view is neither public nor read-only.
     */
    public AppointmentAdapter2 appointmentAdapter;
    public BackgroundTaskManager taskManager;
    public ActivityStatus activityStatus;
    public AnalyticsEventLogger analyticsLogger;
    public GraphServiceClient analyticsHelper;
    public BookingUpsellHelper timeSlotHelper;
    public BookingClock clock;
    public PhoneNumberUtil phoneNumberUtil;
    public boolean isPublicView;
    public boolean isReadOnly;
    public boolean isSimplified;
    /**
     * Set by applyServiceItem: 0 when there is no service or its duration type is A04. The start
     * and end listeners pass it to setTimes.
     */
    public long durationMillis;
    /**
     * Starts as the device default and is replaced by the page's zone when the fetch returns one.
     */
    public TimeZone timeZone;
    public AppointmentValidator bookingDataLoader;
    public String pageId;
    public String referrer;
    public String serviceName;
    public String entryPoint;
    public String customerId;
    public String serviceId;
    /**
     * Never edited in place here: each change builds a new model from a builder seeded with the
     * old one and assigns it back.
     */
    public CreateBookingAppointmentModel appointmentModel;
    private View.OnClickListener clickListener;
    private AppointmentChangeListener appointmentChangeListener;
    private DateSelectionListener startTimeListener;
    private DateSelectionListener secondaryStartTimeListener;
    private TimeSelectionListener endTimeListener;
    private TimeSelectionListener secondaryEndTimeListener;
    public UriIntentResolver viewerContextProvider;
    public Provider viewerUserIdSupplier;
    public ErrorReporter7 errorReporter;
    private EventHandler debouncer;

    /**
     * Shows a short toast only when the flow was entered with the BANNER referrer. Then, if the
     * fragment is still attached to an activity, it sets result code 2 on that activity and
     * finishes it.
     */
    public static void showErrorAndFinish(CreateAppointmentFragment fragment) {
        if (StringUtil.areEqual(fragment.referrer, "BANNER")) {
            Toast.makeText(fragment.getContext(), fragment.A0n().getString(2131823339), 0).show();
        }

        if (fragment.A0t() != null) {
            fragment.A0t().setResult(2);
            fragment.A0t().finish();
        }
    }

    /**
     * The listeners are created once here and later handed to both adapters, so either adapter
     * reports edits into the same fragment state.
     */
    public CreateAppointmentFragment() {
        this(0);
        this.timeZone = TimeZone.getDefault();
        this.clickListener = new AddAppointmentClickListener2(this);
        this.appointmentChangeListener = new AppointmentModelListener(this);
        this.startTimeListener = new StartTimeListener(this);
        this.endTimeListener = new EndTimeListener(this);
        this.secondaryStartTimeListener = new SecondaryStartTimeListener(this);
        this.secondaryEndTimeListener = new SecondaryEndTimeListener(this);
        this.debouncer = new EventHandler(new AddServiceIntentFactory(this), -1, null);
    }

    public CreateAppointmentFragment(int i) {
    }

    /**
     * Picks the adapter by the same rule as refreshAdapter and binds it to the RecyclerView, which
     * exists only after onViewCreated. isNewAppointment is true only for a simplified, non-public,
     * read-only screen whose model has no appointment id.
     */
    public static void updateAdapter(CreateAppointmentFragment fragment) {
        boolean isNewAppointment;
        if (!fragment.isSimplified || fragment.isPublicView || fragment.isReadOnly) {
            AppointmentAdapter3 adapter = fragment.calendarAdapter;
            if (!fragment.isSimplified || fragment.isPublicView) {
                isNewAppointment = false;
            }
            else {
                isNewAppointment = fragment.appointmentModel.appointmentId == null;
            }

            adapter.isNewAppointment = isNewAppointment;
            adapter.timeZone = fragment.timeZone;
            adapter.showTimeSlots = true;
            adapter.showCalendar = true;
            // Each call installs a fresh day listener, plus the model listener that copies
            // calendar edits back into appointmentModel.
            fragment.calendarAdapter.calendarDayListener = new CalendarDayListener(fragment);
            fragment.calendarAdapter.appointmentChangeListener = fragment.appointmentChangeListener;
            fragment.calendarAdapter.setAppointment(fragment.appointmentModel, null);
            fragment.recyclerView.setAdapter(fragment.calendarAdapter);
        }
        else {
            fragment.appointmentAdapter.setAppointment(fragment.appointmentModel);
            if (fragment.timeZone != null) {
                fragment.appointmentAdapter.timeZone = fragment.timeZone;
            }

            fragment.recyclerView.setAdapter(fragment.appointmentAdapter);
        }
    }

    /**
     * Unlike updateAdapter, this leaves the RecyclerView's adapter as it is and only pushes the
     * current model and asks for a redraw.
     */
    public static void refreshAdapter(CreateAppointmentFragment fragment) {
        if (fragment.isSimplified && !fragment.isPublicView && !fragment.isReadOnly) {
            fragment.appointmentAdapter.setAppointment(fragment.appointmentModel);
            fragment.appointmentAdapter.notifyDataSetChanged();
        }
        else {
            fragment.calendarAdapter.setAppointment(fragment.appointmentModel, null);
            fragment.calendarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies a picked or prefilled service and always clears the selection flag. A null item
     * clears the image, description, title and info, and sets the duration to 0.
     */
    public static void applyServiceItem(CreateAppointmentFragment fragment, Object serviceItem) {
        long duration;
        AppointmentModelBuilder builder = AppointmentModelBuilder.of(fragment.appointmentModel);
        builder.needsServiceSelection = false;
        builder.serviceImage = serviceItem == null ? null : GSTModelShape1S0000000.A3O((TreeModel) serviceItem, 28);
        builder.serviceDescription = serviceItem == null ? null : GSTModelShape1S0000000.A3O((TreeModel) serviceItem, 69);
        builder.serviceTitle = serviceItem == null ? null : GSTModelShape1S0000000.A3O((TreeModel) serviceItem, 8);
        builder.serviceInfo = serviceItem == null ? null : ServiceInfoParser.parse(serviceItem);
        if (serviceItem == null) {
            duration = 0;
        }
        else if (GSTModelShape1S0000000.A0n((TreeModel) serviceItem, 1043817606) == GraphQLLDPDurationType.A04) {
            duration = 0;
        }
        else {
            // Field 11 is scaled by 1000, so a value of 1800 gives 1,800,000.
            duration = GSTModelShape1S0000000.A0I((TreeModel) serviceItem, 11) * 1000L;
        }

        fragment.durationMillis = duration;
        CreateBookingAppointmentModel model = fragment.appointmentModel;
        // Times are rebased only when start and end are both set. setTimes gets the model's
        // previous duration and the new service duration.
        if (model.startTime != null && model.endTime != null) {
            builder.setTimes(model.startTime, model.endTime, model.getDurationMillis(), fragment.durationMillis);
        }

        fragment.appointmentModel = new CreateBookingAppointmentModel(builder);
        CreateAppointmentFragment.refreshAdapter(fragment);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2132279506, container, false);
    }

    @Override
    public final void A15() {
        super.A15();
        // After the superclass step, calls cancelAll on the task manager that runs this screen's
        // fetch and create tasks.
        this.taskManager.cancelAll();
    }

    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBar = (TitleBarController) this.getPlugin(TitleBarController.class);
        if (titleBar != null) {
            // The simplified title takes priority. Otherwise the QE flag picks one of two titles,
            // which needs appointmentModel to be set already.
            if (this.isSimplified) {
                titleBar.setTitle(2131830327);
            }
            else if (this.appointmentModel.isQeEnabled) {
                titleBar.setTitle(2131829788);
            }
            else {
                titleBar.setTitle(2131829792);
            }

            titleBar.setHasBackButton(true);
            titleBar.clearButtonSpec();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1000 comes from the service picker: result 1 marks that a service must still be
        // chosen, and RESULT_OK (-1) applies the returned item.
        if (resultCode == 1 && requestCode == 1000) {
            AppointmentModelBuilder builder = AppointmentModelBuilder.of(this.appointmentModel);
            builder.needsServiceSelection = true;
            this.appointmentModel = new CreateBookingAppointmentModel(builder);
            CreateAppointmentFragment.refreshAdapter(this);
        }
        else if (resultCode == -1) {
            if (requestCode == 1000) {
                CreateAppointmentFragment.applyServiceItem(this, IntentExtras.getExtra(data, "extra_selected_service_item"));
            }
            else if (requestCode == 10001 && data.getExtras() != null) {
                String selectedServiceId = data.getExtras().getString("arg_service_id");
                this.setProgressVisible(true);
                this.taskManager.runTask("fetch_pre_fill_serivce", new FetchPageInfoCallable(this, selectedServiceId), new PreFillServiceResultCallback(this));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.recyclerView = (RecyclerView) this.findViewById(2131296727);
        this.submitButton = (ExpandButton) this.findViewById(2131297928);
        this.progressView = (CountdownTextView) this.findViewById(2131302964);
        // This label is replaced below when an existing appointment is being edited.
        if (this.isSimplified) {
            this.submitButton.setText(this.getContext().getString(2131823698));
        }

        // No appointment id means a new appointment. Otherwise the button gets the edit label, the
        // progress view is shown, and clicks go to RecurringEditClickListener.
        if (this.appointmentModel.appointmentId == null) {
            this.submitButton.setOnClickListener(new CreateAppointmentClickListener(this));
        }
        else {
            this.submitButton.setText(this.getContext().getString(2131830193));
            this.progressView.setVisibility(View.VISIBLE);
            this.submitButton.setOnClickListener(new RecurringEditClickListener(this));
        }

        this.getContext();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
    }

    @Override
    public final void A22(Bundle savedInstanceState) {
        super.A22(savedInstanceState);
        Activity activity = this.A0t();
        if (activity != null) {
            // Orientation 1 is portrait.
            activity.setRequestedOrientation(1);
        }

        ServiceLocator locator = ServiceLocator.get(this.getContext());
        this.appointmentAdapter = new AppointmentAdapter2(locator, ContextProvider.get(locator));
        this.calendarAdapter = new AppointmentAdapter3(locator, ContextProvider.get(locator));
        this.viewerUserIdSupplier = ViewerContextProvider.get(locator);
        this.viewerContextProvider = (UriIntentResolver) ServiceLocator.get(0, 17378, locator);
        this.analyticsLogger = AnalyticsEventLogger.get(locator);
        this.taskManager = BackgroundTaskManager.get(locator);
        this.analyticsHelper = GraphServiceClient.get(locator);
        this.bookingDataLoader = new AppointmentValidator(locator);
        this.activityStatus = BooleanProvider.getActivityStatus(locator);
        this.errorReporter = LoggerProvider2.get(locator);
        IntentExtras.get(locator);
        this.timeSlotHelper = new BookingUpsellHelper(locator);
        this.clock = new BookingClock();
        this.phoneNumberUtil = PhoneNumberUtilModule.getPhoneNumberUtil(locator);
        // The model arrives as a parcelable argument and is dereferenced at the QE check below, so
        // the caller must supply it.
        this.appointmentModel = (CreateBookingAppointmentModel) super.A0H.getParcelable(StringTable.get(29));
        this.referrer = super.A0H.getString("referrer");
        this.customerId = super.A0H.getString("customer_id");
        this.pageId = super.A0H.getString("arg_page_id");
        this.entryPoint = super.A0H.getString(StringTable.get(190));
        this.serviceName = super.A0H.getString(StringTable.get(192));
        String customerName = super.A0H.getString(StringTable.get(33));
        // For a page viewer, the viewer id replaces any page id taken from the arguments.
        if (this.activityStatus == ActivityStatus.VIEWER_IS_PAGE) {
            this.pageId = (String) this.viewerUserIdSupplier.get();
        }

        AnalyticsEventLogger logger = this.analyticsLogger;
        String loggedPageId = this.pageId;
        String loggedReferrer = this.referrer;
        String loggedCustomerId = this.customerId;
        AnalyticsEvent3 rawEvent = logger.structuredLogger.newEvent("booking_admin_enter_creation_flow");
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(rawEvent, 100);
        // The entry event is logged only when it is sampled. It carries the page id, referrer,
        // customer id and a fixed public-view marker.
        if (event.isSampled()) {
            event.A0H(loggedPageId, 262);
            event.A0H(loggedReferrer, 337);
            event.A0H(loggedCustomerId, 104);
            event.A0H("pages_public_view", 276);
            event.log();
        }

        this.isSimplified = super.A0H.getBoolean(StringTable.get(623));
        Bundle arguments = super.A0H;
        String startTimeKey = StringTable.get(191);
        // Start and end get the same Calendar. An end argument sets a secondary pair cloned from
        // start, so the pair keeps start's zone. Start 9:00 with end 10:00 gives start and end at
        // 9:00 and a secondary pair at 10:00.
        if (arguments.containsKey(startTimeKey)) {
            long startMillis = super.A0H.getLong(startTimeKey);
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(startMillis);
            this.appointmentAdapter.selectedDate = start;
            AppointmentModelBuilder builder = AppointmentModelBuilder.of(this.appointmentModel);
            builder.startTime = start;
            builder.endTime = start;
            if (super.A0H.containsKey("arg_end_time")) {
                Calendar end = (Calendar) start.clone();
                end.setTimeInMillis(super.A0H.getLong("arg_end_time"));
                builder.secondaryStartTime = end;
                builder.secondaryEndTime = end;
            }

            this.appointmentModel = new CreateBookingAppointmentModel(builder);
        }

        // A null or empty customer name leaves the model's name as it is.
        if (!StringUtil.isNullOrEmpty(customerName)) {
            AppointmentModelBuilder builder = AppointmentModelBuilder.of(this.appointmentModel);
            builder.customerName = customerName;
            this.appointmentModel = new CreateBookingAppointmentModel(builder);
        }

        // Both adapters get the same listener objects before the fetch starts, so the callback's
        // refresh reaches an adapter that is already wired.
        this.appointmentAdapter.clickListener = this.clickListener;
        this.appointmentAdapter.startTimeListener = this.startTimeListener;
        this.appointmentAdapter.endTimeListener = this.endTimeListener;
        this.appointmentAdapter.secondaryStartTimeListener = this.secondaryStartTimeListener;
        this.appointmentAdapter.secondaryEndTimeListener = this.secondaryEndTimeListener;
        this.calendarAdapter.debouncer = this.debouncer;
        this.calendarAdapter.clickListener = this.clickListener;
        this.calendarAdapter.startTimeListener = this.startTimeListener;
        this.calendarAdapter.endTimeListener = this.endTimeListener;
        this.calendarAdapter.secondaryStartTimeListener = this.secondaryStartTimeListener;
        this.calendarAdapter.secondaryEndTimeListener = this.secondaryEndTimeListener;
        // Disables submit and shows the progress; the fetch callbacks turn both back.
        this.setSubmitting(true);
        // Without the QE flag, the service-info task runs with AppointmentDetailCallback. With the
        // flag, AppointmentFetchCallback fills in default times and the page time zone.
        if (!this.appointmentModel.isQeEnabled) {
            this.taskManager.runTask("fetch_new_appointment_creation_qe", new FetchServiceInfoCallable(this), new AppointmentDetailCallback(this));
        }
        else {
            this.taskManager.runTask("fetch_create_appointment", new FetchUpsellTimeInfoCallable(this), new AppointmentFetchCallback(this));
        }
    }

    /**
     * With no page id, this reports the viewer id and shows an error instead of starting the
     * creation task.
     */
    public final void createNewAppointment(String payload, TimeRange2 timeRange) {
        if (this.pageId == null) {
            ErrorReporter7 reporter = this.errorReporter;
            String className = this.getClass().getSimpleName();
            StringBuilder message = new StringBuilder("page id is null, ViewerContextUserId: ");
            message.append((String) this.viewerUserIdSupplier.get());
            reporter.report(className, message.toString());
            this.showError();
        }
        else {
            this.taskManager.runTask("admin_create_new_appointment", new CreateAppointmentCallable(this, payload, timeRange), new UpsellImpressionCallback(this));
        }
    }

    public final void setSubmitting(boolean submitting) {
        // Keeps the button disabled for as long as the progress is shown.
        this.setProgressVisible(submitting);
        ExpandButton button = this.submitButton;
        if (button != null) {
            button.setEnabled(!submitting);
        }
    }

    /** Shows the spinner over the screen while a request runs. */
    public final void setProgressVisible(boolean visible) {
        this.setLoading(visible);
    }

    public final void showError() {
        this.handleError();
    }

    /** Closes the screen; a fragment no longer attached has nothing to close. */
    public final void finish() {
        Activity activity = this.A0t();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Ends the flow after a request failed: the error is shown, then the screen closes. */
    public final void finishFlow() {
        this.showError();
        this.finish();
    }
}
