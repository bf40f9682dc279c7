/*
 * Seat-map step of movie checkout. A22 gets the GraphQL client, shared controller, task manager,
 * logger and perf tracker, registers a weakly held listener, logs the screen and starts a perf
 * marker. onViewCreated records the current step and sets up the toolbar and a disabled footer. If
 * the showtime has not passed, it shows a placeholder and starts a background seat-map query whose
 * SeatmapFetchCallback swaps in the seat map or the null state. A15 cancels tasks, unregisters the
 * listener, ends the marker and drops view references; a late callback then returns early because
 * it checks container for null.
 */
package app.livingroom;

import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.LithoView;
import com.facebook.movies.checkout.common.MovieShowtimeInfoModel;
import com.facebook.movies.checkout.common.MovieTheaterInfoModel;
import com.facebook.yoga.YogaAlign;

import java.lang.ref.WeakReference;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class SeatmapFragment extends CheckoutBaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.movies.checkout.seatmap.MovieCheckoutSeatmapFragment";

    public GraphServiceClient graphServiceClient;
    public ComponentContext componentContext;
    public LithoView headerView;
    public LithoView contentView;
    public MovieCheckoutController controller;
    public CheckoutAnalyticsLogger analyticsLogger;
    public PerfTracker perfTracker;
    public SeatMapView seatMapView;
    public BackgroundTaskManager taskManager;
    public BaseLinearLayout container;
    /**
     * Kept in a strong field because the controller holds only a WeakReference to it.
     */
    private final CheckoutListener checkoutListener = new SeatmapCheckoutListener(this);

    /**
     * Fills the showtime, theater, city and loyalty fields only when the controller has showtime
     * info with a theater, and tags the events with the seat-map mechanism. Needs controller from
     * A22.
     */
    public static EventBuilder createEventBuilder(SeatmapFragment seatmapFragment) {
        EventBuilder eventBuilder = EventBuilderFactory.createEventBuilder(seatmapFragment.refParams);
        eventBuilder.mechanism = "NATIVE_CHECKOUT_SEATMAP";
        NullChecks.checkNotNull("NATIVE_CHECKOUT_SEATMAP", "mechanism");
        MovieCheckoutController checkoutController = seatmapFragment.controller;
        MovieShowtimeInfoModel movieShowtimeInfoModel = checkoutController.showtimeInfo;
        if (movieShowtimeInfoModel != null) {
            MovieTheaterInfoModel theater = movieShowtimeInfoModel.movieTheaterInfo;
            if (theater != null) {
                eventBuilder.showtimeId = movieShowtimeInfoModel.showtimeId;
                eventBuilder.theaterId = theater.theaterId;
                eventBuilder.city = theater.theaterCity;
                eventBuilder.loyaltyEnabled = checkoutController.isLoyaltyEnabled();
            }
        }
        return eventBuilder;
    }

    // Shows the "seatmap unavailable" text and logs the null state once.
    public static void showNullState(SeatmapFragment seatmapFragment) {
        // contentView is reused when present and moved into container only when it is not already
        // the first child. container must be non-null; SeatmapFetchCallback checks this before
        // calling.
        if (seatmapFragment.contentView == null) {
            seatmapFragment.contentView = new LithoView(seatmapFragment.getContext());
        }
        if (seatmapFragment.container.getChildAt(0) != seatmapFragment.contentView) {
            seatmapFragment.container.removeAllViews();
            seatmapFragment.container.addView(seatmapFragment.contentView);
        }
        LithoView lithoView = seatmapFragment.contentView;
        ComponentContext context = seatmapFragment.componentContext;
        TextComponent textComponent = new TextComponent();
        ResourceResolver resourceResolver = context.resourceResolver;
        Component scope = context.componentScope;
        // Links the text component to the context's current component scope when one exists.
        if (scope != null) {
            ((Component) textComponent).ownerGlobalKey = scope.globalKey;
        }
        textComponent.text = resourceResolver.resolveString(2131825904);
        textComponent.clickHandler = null;
        textComponent.alignment = Layout.Alignment.ALIGN_NORMAL;
        lithoView.setComponent(textComponent);
        CheckoutAnalyticsLogger checkoutAnalyticsLogger = seatmapFragment.analyticsLogger;
        EventBuilder eventBuilder = createEventBuilder(seatmapFragment);
        LoggingParams loggingParams = new LoggingParams(eventBuilder);
        // The once-only guard lives on this fragment's analyticsLogger instance and is set even
        // when no event was created.
        if (!checkoutAnalyticsLogger.seatmapNullStateLogged) {
            USLEBaseShape0S0000000 event = CheckoutAnalyticsLogger.createLogEvent(checkoutAnalyticsLogger, loggingParams,
                    GraphQLMoviesLoggerActionTarget.NATIVE_CHECKOUT_SEATMAP_NULL_STATE, CheckoutStates.STATE_SCREEN);
            if (event != null) {
                event.setString(loggingParams.theaterId, 239);
                event.setString(loggingParams.city, 422);
                event.setString(loggingParams.showtimeId, 243);
                event.log();
            }
            checkoutAnalyticsLogger.seatmapNullStateLogged = true;
        }
    }

    /**
     * Inflates through a clone of the inflater bound to the base fragment's themed context.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.cloneInContext(super.themedContext).inflate(2132279825, viewGroup, false);
    }

    /**
     * Pending fetches are cancelled first and the listener removed. Nulling container afterwards
     * makes SeatmapFetchCallback ignore any result that still arrives. The marker ended here is
     * the one A22 started.
     */
    @Override
    public final void A15() {
        taskManager.cancelAll();
        controller.removeListener(checkoutListener);
        perfTracker.marker.end();
        container = null;
        contentView = null;
        headerView = null;
        seatMapView = null;
        super.A15();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        componentContext = new ComponentContext(getContext());
        // Records the seat-map step for handleNavigation.
        controller.currentStep = CheckoutStates.STATE_SEATMAP;
        ToolbarStyle toolbarStyle = ToolbarStyle.BACK;
        ShowtimeRefParams showtimeRefParams = super.refParams;
        setupToolbar(2131301105, toolbarStyle, A0n().getString(2131827968), showtimeRefParams);
        setupFooter(false, true, null);
        bindShowtimeInfo(2131301103, controller.showtimeInfo);
        (super.footerView = (LithoView) findView(2131301102)).setVisibility(View.VISIBLE);
        setFooterEnabled(false);
        container = (BaseLinearLayout) findView(2131301101);
        // When isShowtimeValid returns false, it has already shown its expiry dialog; no fetch is
        // made and the perf marker is ended below.
        if (controller.isShowtimeValid()) {
            if (contentView == null) {
                contentView = new LithoView(getContext());
            }
            if (container.getChildAt(0) != contentView) {
                container.removeAllViews();
                container.addView(contentView);
            }
            container.removeAllViews();
            container.addView(contentView);
            LithoView lithoView = contentView;
            // A placeholder component fills contentView until the fetch callback replaces it.
            ComponentBuilderCBuilderShape0_0S0100000 builder = BadgeRowPropsFactory.create(componentContext);
            builder.A1B(YogaAlign.A05);
            lithoView.setComponent((BadgeRowPropsFactory) builder.A00);
            MovieCheckoutController checkoutController = controller;
            // Reset before fetching, so listeners see the seat map as not loaded until
            // SeatmapFetchCallback sets this back to true.
            checkoutController.seatmapLoaded = false;
            MovieShowtimeInfoModel movieShowtimeInfoModel = checkoutController.showtimeInfo;
            // Without a showtime id there is nothing to query, so the null state is shown
            // directly.
            if (movieShowtimeInfoModel != null && movieShowtimeInfoModel.showtimeId != null) {
                perfTracker.marker.markPoint("seatmap_query");
                GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(619);
                query.setString(controller.showtimeInfo.showtimeId, 69);
                GQLCallInputCInputShape0S0000000 callInput = CallInputFactory.create(super.refParams);
                callInput.setString("SURFACE", 74);
                query.setInput(callInput, 6);
                GraphQLRequest request = GraphQLRequest.of(query);
                FetchTask future = graphServiceClient.submit(request);
                // Started under the task manager so that A15 can cancel it; the callback gets this
                // fragment so it can update the views.
                taskManager.start("fetch_seatmap_task", future, new SeatmapFetchCallback(this));
                return;
            }
            showNullState(this);
            return;
        }
        perfTracker.marker.end();
    }

    @Override
    public final void A22(Bundle bundle) {
        super.A22(bundle);
        ServiceLocator injector = ServiceLocator.get(getContext());
        graphServiceClient = GraphServiceClient.getInstance(injector);
        controller = MovieCheckoutController.getInstance(injector);
        taskManager = BackgroundTaskManager.getInstance(injector);
        analyticsLogger = new CheckoutAnalyticsLogger(injector);
        perfTracker = new PerfTracker(injector);
        MovieCheckoutController checkoutController = controller;
        CheckoutListener listener = checkoutListener;
        // Weak registration; the checkoutListener field keeps the listener alive until A15 removes
        // it.
        checkoutController.listeners.add(new WeakReference(listener));
        CheckoutAnalyticsLogger checkoutAnalyticsLogger = analyticsLogger;
        EventBuilder eventBuilder = createEventBuilder(this);
        LoggingParams loggingParams = new LoggingParams(eventBuilder);
        // The screen is logged at most once per logger instance, and the flag is set even when no
        // event was created.
        if (!checkoutAnalyticsLogger.seatmapScreenLogged) {
            USLEBaseShape0S0000000 event = CheckoutAnalyticsLogger.createLogEvent(checkoutAnalyticsLogger, loggingParams,
                    GraphQLMoviesLoggerActionTarget.NATIVE_CHECKOUT_SEATMAP_SCREEN, CheckoutStates.STATE_SCREEN);
            if (event != null) {
                event.setString(loggingParams.theaterId, 239);
                event.setString(loggingParams.city, 422);
                event.setString(loggingParams.showtimeId, 243);
                event.log();
            }
            checkoutAnalyticsLogger.seatmapScreenLogged = true;
        }
        PerfTracker tracker = perfTracker;
        // Starts the perf marker that onViewCreated marks at the query and that A15, or an expired
        // showtime, ends.
        tracker.marker = tracker.markerFactory.start(19267603);
    }
}
