/*
 * Runs a screen for creating one appointment by hand. onFragmentCreate gets collaborators from the
 * ServiceLocator and copies the arguments into fields. onViewCreated binds the views, logs an
 * impression, shows the loading state and starts a background task. The static helpers each take
 * the fragment and change its public fields, and so do the listener objects built with it. The
 * mode field chooses between two paths: above zero uses editAdapter and summaryView, zero or below
 * uses listAdapter, nameInput and a Litho preview. Every change to appointmentModel copies it into
 * an AppointmentModelBuilder, builds a new model and then calls refreshAdapter to redraw the list.
 */
package com.facebook.pages.app.booking.create;

import app.livingroom.StringTable;
import androidx.fragment.app.FragmentTransaction;
import app.livingroom.BaseFragment;
import app.livingroom.StringUtil;
import app.livingroom.SearchEditText;
import app.livingroom.BaseRecyclerView;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.CustomDialogView;
import app.livingroom.GraphQLModel;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.BaseLinearLayout;
import app.livingroom.IntentLauncher;
import app.livingroom.BaseRecyclerAdapter;
import app.livingroom.BackgroundTaskManager;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.ContextProvider;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import app.livingroom.TimeSelectionListener;
import app.livingroom.AnalyticsEvent3;
import app.livingroom.VisibilityState2;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StringConstants5;
import app.livingroom.BookNowSetupPlugin;
import app.livingroom.UriIntentResolver;
import app.livingroom.ViewClickHandler;
import app.livingroom.TitleBarController;
import app.livingroom.IntentExtras;
import app.livingroom.Toaster;
import app.livingroom.ToastMessage;
import app.livingroom.ExpandButton;
import app.livingroom.KeyboardHelper;
import app.livingroom.TimeRange2;
import app.livingroom.FetchManualClientCallable;
import app.livingroom.OpenClientListClickListener;
import app.livingroom.OpenClientListButtonListener;
import app.livingroom.CreateAppointmentCall;
import app.livingroom.CreateSuccessCallback;
import app.livingroom.BookingAnalyticsHolder;
import app.livingroom.PhoneNumberUtilModule;
import app.livingroom.BookingClock;
import app.livingroom.AppointmentValidator;
import app.livingroom.ManualAppointmentLoadCallback;
import app.livingroom.StartDateSelectionListener;
import app.livingroom.EndTimeSelectionListener;
import app.livingroom.NotesFocusListener;
import app.livingroom.AppointmentScrollListener;
import app.livingroom.StartTimeSelectionListener;
import app.livingroom.AppointmentModelBuilder;
import app.livingroom.BaseAppointmentFragment;
import app.livingroom.AppointmentAdapter;
import app.livingroom.DateSelectionListener;
import app.livingroom.BooleanProvider;
import app.livingroom.CachePolicy4;
import app.livingroom.FetchTask;
import app.livingroom.ClientImporter;
import app.livingroom.ManualInputComponent;
import app.livingroom.ManualInputPreviewListener;
import app.livingroom.CustomerSearchCallback;
import app.livingroom.SearchTextWatcher6;
import app.livingroom.DurationSelectionListener;
import app.livingroom.CustomerSearcher;
import app.livingroom.TitleBarClickHandler2;
import app.livingroom.ServiceItemListener;
import app.livingroom.ServiceSelectionListener;
import app.livingroom.NameTextWatcher;
import app.livingroom.ClientImportFragment;
import app.livingroom.ClientImportInputBuilder;
import app.livingroom.ClientImportFieldSetter;
import app.livingroom.SelectionCallback;
import app.livingroom.AppointmentListAdapter;
import app.livingroom.AnalyticsEventLogger;
import app.livingroom.ServiceModelConverter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLLDPDurationType;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.inject.APAProviderShape;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;
import com.facebook.pages.app.clientimport.util.ClientImportManualInputData;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The static helpers and the listener objects built with this fragment read and write its public
 * fields directly, so those fields are shared state and not private to the fragment.
 */
public final class ManualAppointmentCreationFragment extends BaseAppointmentFragment {
    /**
     * A value above zero selects the edit path: editAdapter, summaryView, the footer shown on
     * save, and applyManualInput for picker results. Zero or below selects the list path, and the
     * default 0 falls there.
     */
    public int mode;
    /**
     * Set only by applySelectedService. It is reset to 0 and then, for a service whose duration
     * type is not NO_DURATION, it is set to the service's number times 1000, so 3600 becomes
     * 3,600,000 ms.
     */
    public long durationMillis;
    public Context context;
    public UriIntentResolver intentFactory;
    public ExpandButton progressView;
    public GraphServiceClient queryExecutor;
    public APAProviderShape adapterProvider;
    public LithoView lithoView;
    public AppointmentValidator appointmentSaver;
    public AppointmentListAdapter listAdapter;
    public BookingAnalyticsHolder analyticsLogger;
    public AppointmentAdapter editAdapter;
    public ClientImporter clientImporter;
    public CreateBookingAppointmentModel appointmentModel;
    public CustomerSearcher customerSearcher;
    public ClientImportManualInputData manualInputData;
    public BookNowSetupPlugin creationHelper;
    public AnalyticsEventLogger uiHelper;
    public BookingClock clock;
    public PhoneNumberUtil phoneNumberUtil;
    public BackgroundTaskManager mutationRunner;
    public SearchEditText summaryView;
    public SearchEditText nameInput;
    public Toaster toaster;
    public BaseLinearLayout contentView;
    public BaseLinearLayout emptyView;
    public BaseRecyclerView searchResultsList;
    /**
     * Passed to whichever adapter refreshAdapter picks, and set to null whenever manual input data
     * is stored.
     */
    public ImmutableList services;
    /**
     * Holds the last text given to searchCustomers, which uses it to skip a repeat of the same
     * non-empty query.
     */
    public String searchQuery;
    public String pageId;
    public String pageContactId;
    public String serviceId;
    public String pageTitle;
    public String referrerComponent;
    public String referrerSurface;
    /**
     * Read from the arguments. When it is non-empty, applyTimeRange writes it into both text
     * fields. When it is empty, setUpAdapter clears nameInput.
     */
    public String prefilledText;
    public boolean allowEdits;
    /**
     * Read only in handleContactResult. With mode above zero, true pushes ClientImportFragment in
     * place of launching the manual entry intent.
     */
    public boolean showContactPicker;
    public boolean shouldRedirectCalendarTab;
    private View footerView;
    private CustomDialogView loadingSpinner;
    private BaseRecyclerView servicesList;
    private TitleBarController titleBar;
    /**
     * startTime and endTime are argument strings counted in seconds. applyTimeRange uses them only
     * when both are non-empty.
     */
    private String endTime;
    private String startTime;
    /**
     * True from showLoading until showLoaded. While it is true, the title bar has no button and
     * updateLoadingState shows the spinner in place of the content.
     */
    private boolean isLoading;
    /**
     * Takes the device zone when the fragment is constructed and is copied onto listAdapter in
     * setUpAdapter.
     */
    public TimeZone timeZone = TimeZone.getDefault();

    /**
     * Installed by updateTitleBar only when the bar shows its action button.
     */
    private final ViewClickHandler titleBarClickListener = new TitleBarClickHandler2(this);

    /**
     * These final listeners are built once per fragment, each bound to this instance, and
     * setUpAdapter hands the same objects to listAdapter.
     */
    public final View.OnClickListener itemClickListener = new OpenClientListButtonListener(this);
    public final View.OnClickListener headerClickListener = new OpenClientListClickListener(this);
    public final SelectionCallback selectionListener = new ServiceSelectionListener(this);
    public final DateSelectionListener customerSelectListener = new StartDateSelectionListener(this);
    public final TimeSelectionListener timeSelectListener = new EndTimeSelectionListener(this);
    public final DateSelectionListener staffSelectListener = new StartTimeSelectionListener(this);
    public final TimeSelectionListener durationSelectListener = new DurationSelectionListener(this);
    public final TextWatcher textWatcher = new SearchTextWatcher6(this);

    /**
     * The spinner and the content are never shown together.
     */
    private void updateLoadingState() {
        // Both visibilities come from the one flag, so callers must set isLoading before calling
        // this.
        loadingSpinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        contentView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * Pushes the current model and services into the adapter that mode selects and then notifies
     * it. Any helper that replaces appointmentModel, services or manualInputData has to call this
     * afterwards, or the list keeps showing old rows. Only listAdapter also receives
     * manualInputData.
     */
    public static void refreshAdapter(ManualAppointmentCreationFragment fragment) {
        if (fragment.mode > 0) {
            fragment.editAdapter.setData(fragment.appointmentModel, fragment.services);
            ((BaseRecyclerAdapter) fragment.editAdapter).notifyDataSetChanged();
        } else {
            fragment.listAdapter.setData(fragment.appointmentModel, fragment.services, fragment.manualInputData);
            ((BaseRecyclerAdapter) fragment.listAdapter).notifyDataSetChanged();
        }
    }

    /**
     * Shows a fixed error toast and then finishes the host activity if it is still attached.
     * handleContactResult ends here whenever it cannot use the contact.
     */
    public static void showErrorAndExit(ManualAppointmentCreationFragment fragment) {
        fragment.toaster.show(new ToastMessage(2131821764));
        if (((BaseFragment) fragment).getHostActivity() != null) {
            ((BaseFragment) fragment).getHostActivity().finish();
        }
    }

    /**
     * Logs a sampled tap event, then checks for a name, then asks the validator for a time range.
     * Only a non-null range goes on to the loading state and the background create task.
     */
    public static void saveAppointment(ManualAppointmentCreationFragment fragment) {
        boolean isEditing = true;
        BookingAnalyticsHolder holder = fragment.analyticsLogger;
        String pageId = fragment.pageId;
        String referrerComponent = fragment.referrerComponent;
        String referrerSurface = fragment.referrerSurface;
        ClientImportManualInputData data = fragment.manualInputData;
        // Ends up true exactly when manual input data has been stored.
        boolean contactSelected = false;
        if (data != null) {
            contactSelected = true;
        }
        AnalyticsEvent3 event = holder.analyticsLogger.createEvent("services_booking_appt_manual_create_tap_save");
        USLEBaseShape builder = new USLEBaseShape(event, 702);
        // Only the logging depends on sampling; the save checks below run either way.
        if (builder.isSampled()) {
            USLEBaseShape withPage = builder.withString(pageId, 262);
            withPage.withString(referrerComponent, 341);
            withPage.withString(referrerSurface, 342);
            withPage.withString("manual_creation", 368);
            withPage.withBoolean("contact_selected", contactSelected);
            withPage.withString("pages_public_view", 276);
            withPage.log();
        }
        // The text checked is nameInput on the list path and summaryView on the edit path. It is
        // trimmed, so "  " counts as empty: the toast is shown and the method returns before
        // validation. Stored manual input data skips this check entirely.
        if (fragment.manualInputData == null && StringUtil.isNullOrEmpty((fragment.mode <= 0 ? fragment.nameInput : fragment.summaryView).getText().toString().trim())) {
            fragment.toaster.show(new ToastMessage(2131828209));
            return;
        }
        // isEditing is always true here, so the flag passed is true exactly when mode is above
        // zero. A null result ends the method without showing the loading state.
        TimeRange2 timeRange = fragment.appointmentSaver.validateAppointment(fragment.appointmentModel, fragment.context, fragment.mode <= 0 ? false : isEditing);
        if (timeRange != null) {
            if (fragment.mode > 0) {
                fragment.footerView.setVisibility(View.VISIBLE);
            }
            KeyboardHelper.hideSoftKeyboard(((Fragment) fragment).getActivity());
            // showLoading sets isLoading before the task starts. This removes the title bar button
            // for as long as the create task runs.
            fragment.showLoading(fragment.context.getString(2131830546));
            // The task runs under a fixed key. CreateAppointmentCall receives the validated range
            // and CreateSuccessCallback receives this fragment.
            fragment.mutationRunner.runTask("admin_create_one_appointment", new CreateAppointmentCall(fragment, timeRange), new CreateSuccessCallback(fragment));
        }
    }

    /**
     * Builds and wires listAdapter, attaches it to servicesList, hooks nameInput, applies any
     * client passed in the activity intent, and ends the loading state. The adapter must exist
     * before showManualInputPreview runs, because that helper calls refreshAdapter, which uses
     * listAdapter on the list path.
     */
    public static void setUpAdapter(ManualAppointmentCreationFragment fragment) {
        APAProviderShape provider = fragment.adapterProvider;
        Context context = fragment.context;
        AppointmentListAdapter adapter;
        try {
            adapter = new AppointmentListAdapter(provider, context);
        } catch (Throwable e) {
            throw e;
        }
        fragment.listAdapter = adapter;

        AppointmentListAdapter adapter2 = fragment.listAdapter;
        adapter2.itemClickListener = fragment.itemClickListener;
        adapter2.serviceItemListener = new ServiceItemListener(fragment);
        adapter2.customerSelectListener = fragment.customerSelectListener;
        adapter2.timeSelectListener = fragment.timeSelectListener;
        adapter2.staffSelectListener = fragment.staffSelectListener;
        adapter2.durationSelectListener = fragment.durationSelectListener;
        adapter2.textWatcher = fragment.textWatcher;
        adapter2.timeZone = fragment.timeZone;
        adapter2.headerClickListener = fragment.headerClickListener;
        adapter2.allowEdits = fragment.allowEdits;
        // Data is set before setAdapter, so the first layout already has the model's rows.
        adapter2.setData(fragment.appointmentModel, fragment.services, fragment.manualInputData);

        ((RecyclerView) fragment.servicesList).setAdapter(fragment.listAdapter);

        fragment.nameInput.setOnFocusChangeListener(new NotesFocusListener(fragment));
        fragment.nameInput.addTextChangedListener(new NameTextWatcher(fragment));

        // Only the empty case is handled here; a non-empty prefilled text is written by
        // applyTimeRange.
        if (StringUtil.isNullOrEmpty(fragment.prefilledText)) {
            fragment.nameInput.setText("");
        }

        Activity activity = ((Fragment) fragment).getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            // hasExtra is checked first, so an intent without the key leaves the screen untouched.
            // A null parcel under the key is ignored by showManualInputPreview.
            if (intent != null && intent.hasExtra("arg_manual_creation_data")) {
                showManualInputPreview(fragment, (ClientImportManualInputData) activity.getIntent().getParcelableExtra("arg_manual_creation_data"));
            }
        }
        // Passing true hides progressView and, now that isLoading is false, puts the action button
        // back on the title bar.
        showLoaded(fragment, fragment.context.getString(2131829788), true);
    }

    /**
     * List-path presentation of a chosen client. It stores the data, clears services, swaps
     * nameInput for the Litho view, refreshes the list and renders a ManualInputComponent. A null
     * argument does nothing.
     */
    public static void showManualInputPreview(ManualAppointmentCreationFragment fragment, ClientImportManualInputData data) {
        if (data != null) {
            fragment.manualInputData = data;
            fragment.services = null;

            fragment.nameInput.setVisibility(View.GONE);
            ((ComponentHost) fragment.lithoView).setVisibility(View.VISIBLE);

            refreshAdapter(fragment);

            ComponentContext componentContext = new ComponentContext(fragment.context);
            LithoView view = fragment.lithoView;
            ManualInputComponent component = new ManualInputComponent();
            Component parent = componentContext.A04;
            if (parent != null) {
                ((Component) component).A08 = parent.A06;
            }
            component.inputData = data;
            component.dismissListener = null;
            // An editable component with no dismiss handler. Taps on the preview go to
            // ManualInputPreviewListener, which is bound to this fragment.
            component.clickListener = new ManualInputPreviewListener(fragment);
            component.editable = true;
            view.setComponent(component);
        }
    }

    /**
     * Edit-path counterpart of showManualInputPreview. It hides the Litho view, writes the
     * formatted first and last name into summaryView, and copies the phone details into a new
     * model. A null argument does nothing.
     */
    public static void applyManualInput(ManualAppointmentCreationFragment fragment, ClientImportManualInputData data) {
        if (data != null) {
            fragment.manualInputData = data;
            fragment.services = null;

            ((ComponentHost) fragment.lithoView).setVisibility(View.GONE);

            SearchEditText summary = fragment.summaryView;
            Resources resources = fragment.context.getResources();
            Object[] args = new Object[2];
            ClientImportManualInputData input = fragment.manualInputData;
            args[0] = input.firstName;
            args[1] = input.lastName;
            summary.setText(resources.getString(2131823463, args));
            // Focus is dropped after the text is set programmatically.
            fragment.summaryView.clearFocus();

            AppointmentModelBuilder modelBuilder = AppointmentModelBuilder.of(fragment.appointmentModel);
            String countryCode = data.countryCode;
            // A code such as "44" is parsed to 44, and PhoneNumberUtil maps it to the region "GB".
            // A null code keeps the old region, and a non-numeric code makes Integer.parseInt
            // throw NumberFormatException.
            if (countryCode != null) {
                modelBuilder.regionCode = fragment.phoneNumberUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCode));
            }
            // This is always overwritten, even when the new phone number is null.
            modelBuilder.phoneNumber = data.phoneNumber;
            fragment.appointmentModel = new CreateBookingAppointmentModel(modelBuilder);

            refreshAdapter(fragment);
        }
    }

    /**
     * A null selection clears the service: id null, name "", description null, model null,
     * duration 0, and the times are left as they were. A non-null selection copies the service's
     * fields, and only a timed service recomputes the end through updateTimes.
     */
    public static void applySelectedService(ManualAppointmentCreationFragment fragment, Object o) {
        AppointmentModelBuilder modelBuilder = AppointmentModelBuilder.of(fragment.appointmentModel);
        modelBuilder.serviceId = o == null ? null : GSTModelShape1S0000000.stringFrom((PrivacyOptionSource) o, 28);
        modelBuilder.serviceName = o == null ? "" : GSTModelShape1S0000000.stringFrom((PrivacyOptionSource) o, 69);
        modelBuilder.serviceDescription = o == null ? null : GSTModelShape1S0000000.stringFrom((PrivacyOptionSource) o, 8);
        modelBuilder.serviceModel = o != null ? ServiceModelConverter.convert(o) : null;

        // The reset comes before the check, so a service with NO_DURATION does not keep the
        // previous service's duration.
        fragment.durationMillis = 0L;
        if (o != null && GSTModelShape1S0000000.durationTypeFrom((PrivacyOptionSource) o, 1043817606) != GraphQLLDPDurationType.NO_DURATION) {
            fragment.durationMillis = GSTModelShape1S0000000.numberFrom((PrivacyOptionSource) o, 11) * 1000L;

            CreateBookingAppointmentModel model = fragment.appointmentModel;
            // The start values and current end come from the old model, and the new duration is
            // given so the builder can work out the times.
            modelBuilder.updateTimes(model.startTime, model.startDate, model.getEndTime(), fragment.durationMillis);
        }

        fragment.appointmentModel = new CreateBookingAppointmentModel(modelBuilder);
        refreshAdapter(fragment);
    }

    /**
     * Runs a network-only customer search for this page. The same non-empty query twice is
     * skipped, but an empty query always runs again.
     */
    public static void searchCustomers(ManualAppointmentCreationFragment fragment, String searchText) {
        if (searchText.equals(fragment.searchQuery) && !StringUtil.isNullOrEmpty(searchText)) {
            return;
        }

        fragment.searchQuery = searchText;
        // Any request still running under the same key is cancelled before a new one starts under
        // that key, so only the latest query's task stays registered.
        fragment.customerSearcher.taskManager.cancel("search_customer_list");

        CustomerSearcher searcher = fragment.customerSearcher;
        String pageId = fragment.pageId;
        String query = fragment.searchQuery;
        CustomerSearchCallback callback = new CustomerSearchCallback(fragment);
        GQSQStringShape queryShape = new GQSQStringShape(667);
        queryShape.putStringArgument(pageId, 79);
        queryShape.putStringArgument(query, 99);
        queryShape.putIntArgument(2, 15);
        GraphServiceClient client = searcher.graphServiceClient;
        GraphQLRequest request = GraphQLRequest.of(queryShape);
        request.setPriority(RequestPriority.INTERACTIVE);
        // The priority is set to INTERACTIVE, and NETWORK_ONLY means the request does not answer
        // from cache.
        request.setFetchPolicy(CachePolicy4.NETWORK_ONLY);

        FetchTask task = client.fetch(request);
        searcher.taskManager.startTask("search_customer_list", task, callback);
    }


    /**
     * Turns a chosen contact into client import input. A contact is used only when no manual input
     * data is stored yet, the contact is non-null and contactId is non-empty. The list path, or
     * any case with showContactPicker false, launches the manual entry screen and finishes this
     * activity. The edit path with the picker pushes ClientImportFragment. Every other outcome
     * ends in showErrorAndExit.
     */
    public static void handleContactResult(ManualAppointmentCreationFragment fragment, String contactId, GSTModelShape1S0000000 contact) {
        if (fragment.manualInputData == null && contact != null && !StringUtil.isNullOrEmpty(contactId)) {
            ClientImportInputBuilder inputBuilder = new ClientImportInputBuilder();

            ClientImportFieldSetter.setField(VisibilityState2.FIRST_NAME, inputBuilder, contact.getStringField(187));
            ClientImportFieldSetter.setField(VisibilityState2.LAST_NAME, inputBuilder, contact.getStringField(259));

            GSTModelShape1S0000000 nested = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) contact).getModelField(-612351174, GSTModelShape1S0000000.class, 871326541);
            // The phone number is copied only when the nested model exists; otherwise that field
            // is left unset.
            if (nested != null) {
                ClientImportFieldSetter.setField(VisibilityState2.PHONE_NUMBER, inputBuilder, nested.getStringField(536));
            }

            ClientImportFieldSetter.setField(VisibilityState2.CONTACT_ID, inputBuilder, contactId);

            if (fragment.mode <= 0 || !fragment.showContactPicker) {
                inputBuilder.isEditable = ((TreeJNI) (Object) contact).getBooleanValue(-1414646863);

                // The page id fills the %s in the fixed URI pattern.
                String uri = StringFormatUtil.formatStrLocaleSafe("fbinternal://page/client_import_manual_entry/?page_id=%s", fragment.pageId);

                Intent intentForUri = fragment.intentFactory.getIntentForUri(fragment.context, uri);
                if (intentForUri != null) {
                    intentForUri.putExtra("edit_data", new ClientImportManualInputData(inputBuilder));
                    intentForUri.putExtra("is_from_appointment_creation", true);
                    intentForUri.putExtra("should_show_trash_icon", false);
                    intentForUri.putExtra("contact_id", contact.getStringField(231));

                    IntentLauncher.launch(intentForUri, fragment.context);
                    if (((BaseFragment) fragment).getHostActivity() != null) {
                        ((BaseFragment) fragment).getHostActivity().finish();
                    }
                    // The method returns only when an intent was found. A null intent falls
                    // through to showErrorAndExit.
                    return;
                }
            } else {
                String pageId = fragment.pageId;
                String pageContactId = contact.getStringField(231);
                ClientImportManualInputData data = new ClientImportManualInputData(inputBuilder);
                CreateBookingAppointmentModel model = fragment.appointmentModel;
                String referrerComponent = fragment.referrerComponent;
                String referrerSurface = fragment.referrerSurface;

                // The fragment is given the input data, the current model, the page and contact
                // ids, and both referrer values.
                Bundle bundle = new Bundle();
                bundle.putParcelable("arg_client_import_input_data", data);
                bundle.putParcelable(StringConstants5.get(29), model);
                bundle.putString("arg_page_id", pageId);
                bundle.putString("arg_page_contact_id", pageContactId);
                bundle.putString("arg_referrer_ui_component", referrerComponent);
                bundle.putString("arg_referrer_ui_surface", referrerSurface);

                Fragment nextFragment = new ClientImportFragment();
                nextFragment.setArguments(bundle);

                FragmentTransaction transaction = ((BaseFragment) fragment).getHostFragmentManager().A0g();
                transaction.A09(((Fragment) fragment).A0F, nextFragment);
                transaction.A0I(null);
                transaction.A03();
                // Returning here skips the error exit after the fragment transaction is committed.
                return;
            }
        }
        showErrorAndExit(fragment);
    }

    /**
     * Clears isLoading first, so updateTitleBar can show the button when loaded is true.
     * progressView stays visible when loaded is false.
     */
    public static void showLoaded(ManualAppointmentCreationFragment fragment, String title, boolean loaded) {
        fragment.isLoading = false;
        fragment.progressView.setVisibility(loaded ? View.GONE : View.VISIBLE);
        fragment.updateTitleBar(title, loaded);
        fragment.updateLoadingState();
    }

    /**
     * Sets the model's start and end. By default the start comes from the clock and the end is 30
     * minutes later. When both argument strings are present, they are used instead, converted from
     * seconds to milliseconds: "600" becomes 600,000 ms. The locale comes from the first entry of
     * the locale list on API 24 and later, and from the older locale field below that.
     */
    public static void applyTimeRange(ManualAppointmentCreationFragment fragment, TimeZone zone) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            locale = fragment.context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = fragment.context.getResources().getConfiguration().locale;
        }

        long startMillis = fragment.clock.getNextFiveMinuteMillis();
        Calendar startCalendar = Calendar.getInstance(zone, locale);
        startCalendar.setTimeInMillis(startMillis);

        // Default appointment length is 30 minutes.
        long endMillis = startMillis + 1800000L;
        Calendar endCalendar = Calendar.getInstance(zone, locale);

        // Both strings must be non-empty. If only one is given, both defaults stay. A value that
        // is not a number makes Long.parseLong throw.
        if (!StringUtil.isNullOrEmpty(fragment.startTime) && !StringUtil.isNullOrEmpty(fragment.endTime)) {
            startMillis = Long.parseLong(fragment.startTime) * 1000L;
            endMillis = Long.parseLong(fragment.endTime) * 1000L;
        }

        startCalendar.setTimeInMillis(startMillis);
        endCalendar.setTimeInMillis(endMillis);

        AppointmentModelBuilder modelBuilder = AppointmentModelBuilder.of(fragment.appointmentModel);
        // The same Calendar object serves as both time and date, and likewise for the end, so a
        // change to one of them shows up in the other.
        modelBuilder.startTime = startCalendar;
        modelBuilder.startDate = startCalendar;
        modelBuilder.endTime = endCalendar;
        modelBuilder.endDate = endCalendar;
        fragment.appointmentModel = new CreateBookingAppointmentModel(modelBuilder);

        // Prefilled text goes into both text fields, whichever path mode selects.
        if (!StringUtil.isNullOrEmpty(fragment.prefilledText)) {
            fragment.nameInput.setText(fragment.prefilledText);
            fragment.summaryView.setText(fragment.prefilledText);
        }
    }

    /**
     * Ends the creation flow: the host activity closes, when it is still there.
     */
    public final void finishFlow() {
        if (getHostActivity() != null) {
            getHostActivity().finish();
        }
    }

    /**
     * Enters the loading state and removes the title bar button. On the edit path, only the
     * spinner is shown and the content stays visible. On the list path, updateLoadingState hides
     * the content.
     */
    private void showLoading(String title) {
        isLoading = true;
        updateTitleBar(title, true);

        if (mode > 0) {
            loadingSpinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        } else {
            updateLoadingState();
        }
    }

    private void updateTitleBar(String title, boolean loaded) {
        TitleBarController controller = titleBar;
        // titleBar is null until onViewCreated resolves it, and stays null if the host does not
        // provide one. In that case the call does nothing.
        if (controller != null) {
            controller.setHasBackButton(true);
            titleBar.setTitle(title);

            // The action button is shown only when not loading and loaded is true. In every other
            // case the spec is cleared, which removes the save entry point.
            if (isLoading || !loaded) {
                titleBar.clearButtonSpec();
            } else {
                TitleBarController controller1 = titleBar;
                TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
                builder.title = context.getString(2131825899);
                controller1.setButtonSpec(builder.build());
                titleBar.setOnToolbarButtonListener(titleBarClickListener);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return inflater.inflate(2132279810, group, false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only RESULT_OK is handled, so cancelled pickers change nothing. Request codes 10021
        // and 10031 choose the handler.
        if (resultCode == Activity.RESULT_OK) {
            if (10021 == requestCode) {
                // Whatever the extra lookup returns goes straight to applySelectedService. A null
                // value clears the service.
                applySelectedService(this, IntentExtras.getExtra(intent, "extra_selected_service_item"));
            } else if (10031 == requestCode) {
                ClientImportManualInputData parcelableExtra = (ClientImportManualInputData) intent.getParcelableExtra("edit_data");
                if (parcelableExtra != null) {
                    // A null edit_data extra is ignored. Otherwise mode decides between filling
                    // summaryView and showing the Litho preview.
                    if (mode > 0) {
                        applyManualInput(this, parcelableExtra);
                    } else {
                        showManualInputPreview(this, parcelableExtra);
                    }
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        BookingAnalyticsHolder holder = analyticsLogger;
        String pageId = this.pageId;
        String referrerComponent = this.referrerComponent;
        String referrerSurface = this.referrerSurface;
        // The impression is logged before any view is bound. It uses the fields that
        // onFragmentCreate set.
        AnalyticsEvent3 event = holder.analyticsLogger.createEvent("services_booking_appt_manual_create_view_impr");
        USLEBaseShape builder = new USLEBaseShape(event, 703);
        if (builder.isSampled()) {
            USLEBaseShape withPage = builder.withString(pageId, 262);
            withPage.withString(referrerComponent, 341);
            withPage.withString(referrerSurface, 342);
            withPage.withString("manual_creation", 368);
            withPage.withString("pages_public_view", 276);
            withPage.log();
        }

        contentView = (BaseLinearLayout) view.findViewById(2131300862);
        loadingSpinner = (CustomDialogView) view.findViewById(2131300863);
        nameInput = (SearchEditText) view.findViewById(2131297527);
        lithoView = (LithoView) view.findViewById(2131303592);
        summaryView = (SearchEditText) view.findViewById(2131297909);

        // servicesList and progressView are looked up through BaseFragment, while the other views
        // come from the inflated view.
        servicesList = (BaseRecyclerView) ((BaseFragment) this).findViewById(2131297901);
        ((RecyclerView) servicesList).setLayoutManager(new LinearLayoutManager(1, false));

        emptyView = (BaseLinearLayout) view.findViewById(2131297919);
        footerView = view.findViewById(2131297943);
        // In Android, passing null still marks the footer clickable, so taps on it are consumed
        // and do not reach the views behind it.
        footerView.setOnClickListener(null);

        progressView = (ExpandButton) ((BaseFragment) this).findViewById(2131297912);

        searchResultsList = (BaseRecyclerView) view.findViewById(2131297921);
        ((RecyclerView) searchResultsList).setLayoutManager(new LinearLayoutManager(1, false));
        ((RecyclerView) searchResultsList).A10(new AppointmentScrollListener(this));

        // The host may not supply a title bar; updateTitleBar handles the null.
        titleBar = (TitleBarController) ((BaseFragment) this).getHostInterface(TitleBarController.class);
        // The titled bar with its button is set up first, and showLoading then blanks the title
        // and removes the button. The screen therefore opens in the loading state.
        updateTitleBar(context.getString(2131829788), true);
        showLoading("");

        // Starts the initial load task. FetchManualClientCallable and
        // ManualAppointmentLoadCallback both receive this fragment.
        mutationRunner.runTask("fetch_manual_creation_experiment_info", new FetchManualClientCallable(this), new ManualAppointmentLoadCallback(this));
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);

        // All collaborators come from the fragment's context, so this runs once the fragment is
        // attached.
        ServiceLocator locator = ServiceLocator.get(((Fragment) this).getContext());
        new ScopeSnapshot(1, locator);

        adapterProvider = new APAProviderShape(locator, 1724);
        intentFactory = (UriIntentResolver) ServiceLocator.get(0, 17378, locator);
        customerSearcher = new CustomerSearcher(locator);
        mutationRunner = BackgroundTaskManager.getInstance(locator);
        queryExecutor = GraphServiceClient.getInstance(locator);
        toaster = Toaster.getInstance(locator);
        appointmentSaver = new AppointmentValidator(locator);
        analyticsLogger = new BookingAnalyticsHolder(locator);
        clock = new BookingClock();
        IntentExtras.getInstance(locator);
        clientImporter = new ClientImporter(locator);
        uiHelper = AnalyticsEventLogger.getInstance(locator);
        creationHelper = BookNowSetupPlugin.getInstance(locator);
        BooleanProvider.prepare(locator);
        editAdapter = new AppointmentAdapter(locator, ContextProvider.getInstance(locator));
        phoneNumberUtil = PhoneNumberUtilModule.getPhoneNumberUtil(locator);

        // The context is kept in a field, because the static helpers and later callbacks use it
        // for strings, resources and intents.
        context = ((Fragment) this).getContext();

        // An empty model is the starting point. applyTimeRange and the other helpers replace it
        // with copies.
        AppointmentModelBuilder modelBuilder = new AppointmentModelBuilder();
        appointmentModel = new CreateBookingAppointmentModel(modelBuilder);

        Bundle arguments = super.A0H;
        // If there is no arguments bundle, every field below stays null and
        // shouldRedirectCalendarTab stays false.
        if (arguments != null) {
            pageId = arguments.getString("arg_page_id");
            prefilledText = arguments.getString(StringTable.get(85));
            startTime = arguments.getString("arg_start_time");
            endTime = arguments.getString("arg_end_time");
            referrerComponent = arguments.getString("arg_referrer_ui_component");
            referrerSurface = arguments.getString("arg_referrer_ui_surface");
            shouldRedirectCalendarTab = arguments.getBoolean("arg_should_redirect_calendar_tab", false);
            serviceId = arguments.getString("arg_service_id");
        }
    }
}
