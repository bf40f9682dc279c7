/*
 * Loyalty-program step of movie checkout. A22 gets the shared checkout controller, a logger and a
 * loyalty data loader, builds logging parameters and registers a listener with the controller.
 * onViewCreated then records the current step, sets the toolbar and an optional footer, and mounts
 * a Litho loyalty component in the layout container. onViewCreated reads controller and
 * loggingParams, so A22 must have run first. showValidationDialog logs a validation event and
 * shows a reusable error dialog, and A16 unregisters the listener before handing off to the
 * superclass.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.movies.checkout.common.MovieShowtimeInfoModel;
import com.facebook.movies.checkout.common.MovieTheaterInfoModel;

import java.lang.ref.WeakReference;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class LoyaltyProgramFragment extends CheckoutBaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.movies.checkout.loyaltyprogram.MovieCheckoutLoyaltyProgramFragment";

    public ComponentContext componentContext;
    public MovieCheckoutController controller;
    public CheckoutAnalyticsLogger analyticsLogger;
    public LoggingParams loggingParams;
    public LoyaltyDataLoader loyaltyDataLoader;
    private BaseDialog validationErrorDialog;
    public final LoyaltyProgramFragment self = this;
    /**
     * Kept in a strong field because the controller holds listeners only through WeakReference;
     * without this field the listener could be collected and stop receiving checkout changes.
     */
    private final CheckoutListener checkoutListener = new LoyaltyCheckoutListener(this);
    /**
     * Progress dialog created with the fragment; showValidationDialog dismisses it before it shows
     * the validation error.
     */
    public final DialogFragmentCompat validationFragment = ProgressDialogs.create("", 2131827936, true, true, true, true);

    /**
     * Starts from refParams and tags the events with this step's mechanism. Showtime, theater,
     * city and the loyalty flag are filled only when the controller has showtime info with a
     * theater; otherwise they keep whatever the factory set. Calling this before A22 sets
     * controller fails on the null field.
     */
    public static EventBuilder createEventBuilder(LoyaltyProgramFragment loyaltyProgramFragment) {
        EventBuilder eventBuilder = EventBuilderFactory.createEventBuilder(loyaltyProgramFragment.refParams);
        eventBuilder.mechanism = "NATIVE_CHECKOUT_LOYALTY";
        NullChecks.checkNotNull("NATIVE_CHECKOUT_LOYALTY", "mechanism");
        MovieCheckoutController checkoutController = loyaltyProgramFragment.controller;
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

    /**
     * Inflates through a clone of the inflater bound to the base fragment's themed context, so the
     * layout uses that theme.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.cloneInContext(super.themedContext).inflate(2132279825, viewGroup, false);
    }

    @Override
    public final void A16() {
        // Unregistered by identity, so the controller stops notifying this fragment.
        controller.removeListener(checkoutListener);
        super.A16();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        componentContext = new ComponentContext(getContext());
        MovieCheckoutController checkoutController = controller;
        // Records this step on the shared controller, where handleNavigation reads it.
        checkoutController.currentStep = CheckoutStates.STATE_LOYALTY;
        GSTModelShape1S0000000 loyaltyProgram = checkoutController.loyaltyProgramModel;
        // Uses the loyalty program model's string when the model exists and the string is
        // non-empty; otherwise it falls back to a resource string.
        String title = loyaltyProgram != null && !TextChecks.isEmpty(loyaltyProgram.getString(286))
                ? controller.loyaltyProgramModel.getString(286)
                : getContext().getResources().getString(2131827938);
        setupToolbar(2131301105, ToolbarStyle.CLOSE, title, super.refParams);
        // The footer and its click handler are set up only while the controller holds no loyalty
        // number.
        if (TextChecks.isEmpty(controller.loyaltyNumber)) {
            setupFooter(true, false, new EventHandler(new LoyaltyFooterClickHandler(this), -1, null));
        }
        BaseLinearLayout container = (BaseLinearLayout) findView(2131301101);
        LithoView lithoView = new LithoView(getContext());
        lithoView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        container.addView(lithoView);
        ComponentContext context = componentContext;
        LoyaltyProgramComponent component = new LoyaltyProgramComponent(context.androidContext);
        Component scope = context.componentScope;
        // When the context has a component scope, the new component records that scope's global
        // key as its owner.
        if (scope != null) {
            ((Component) component).ownerGlobalKey = scope.globalKey;
        }
        component.loggingParams = loggingParams;
        Activity activity = getHostActivity();
        // The submit handler captures this fragment and the host activity as they are now.
        component.submitHandler = new EventHandler(new LoyaltySubmitHandler(this, activity), -1, null);
        ComponentTree.Builder treeBuilder = ComponentTree.A04(context, component);
        treeBuilder.incrementalMountEnabled = false;
        lithoView.setComponentTree(treeBuilder.build());
    }

    @Override
    public final void A22(Bundle bundle) {
        super.A22(bundle);
        ServiceLocator injector = ServiceLocator.get(getContext());
        // The controller comes from its scoped getInstance, the same call SeatmapFragment uses, so
        // state written here is shared through it.
        controller = MovieCheckoutController.getInstance(injector);
        analyticsLogger = new CheckoutAnalyticsLogger(injector);
        loyaltyDataLoader = new LoyaltyDataLoader(injector);
        EventBuilder eventBuilder = createEventBuilder(this);
        loggingParams = new LoggingParams(eventBuilder);
        MovieCheckoutController checkoutController = controller;
        CheckoutListener listener = checkoutListener;
        // Only a weak reference is stored; the checkoutListener field keeps the listener reachable
        // until A16 removes it.
        checkoutController.listeners.add(new WeakReference(listener));
        CheckoutAnalyticsLogger checkoutAnalyticsLogger = analyticsLogger;
        LoggingParams params = loggingParams;
        // The screen is logged at most once per logger instance. The flag is set after the attempt
        // even when createLogEvent returns null, so a null event is not retried.
        if (!checkoutAnalyticsLogger.loyaltyScreenLogged) {
            USLEBaseShape0S0000000 event = CheckoutAnalyticsLogger.createLogEvent(checkoutAnalyticsLogger, params,
                    GraphQLMoviesLoggerActionTarget.NATIVE_CHECKOUT_LOYALTY_SCREEN, CheckoutStates.STATE_SCREEN);
            if (event != null) {
                event.setString(params.theaterId, 239);
                event.setString(params.city, 422);
                event.setString(params.showtimeId, 243);
                event.log();
            }
            checkoutAnalyticsLogger.loyaltyScreenLogged = true;
        }
    }

    /**
     * Logs the validation event only when z is true. Whatever z is, it then dismisses
     * validationFragment when that is non-null and BTK() returns true, and shows the error dialog.
     * That dialog is built once, on first use, against the controller's activity, and is reused on
     * later calls.
     */
    public final void showValidationDialog(boolean z) {
        if (z) {
            CheckoutAnalyticsLogger checkoutAnalyticsLogger = analyticsLogger;
            EventBuilder eventBuilder = createEventBuilder(this);
            // Fresh logging parameters are built from the current controller state rather than
            // reusing loggingParams from A22.
            LoggingParams params = new LoggingParams(eventBuilder);
            USLEBaseShape0S0000000 event = CheckoutAnalyticsLogger.createLogEvent(checkoutAnalyticsLogger, params,
                    GraphQLMoviesLoggerActionTarget.NATIVE_CHECKOUT_LOYALTY_ACCOUNT_VALIDATION, CheckoutStates.STATE_LOYALTY);
            if (event != null) {
                event.setString(params.theaterId, 239);
                event.setString(params.city, 422);
                event.setString(params.showtimeId, 243);
                event.log();
            }
        }
        DialogFragmentCompat dialogFragment = validationFragment;
        if (dialogFragment != null && ((Fragment) dialogFragment).BTK()) {
            dialogFragment.dismiss();
        }
        if (validationErrorDialog == null) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(controller.activity);
            alertDialogBuilder.setMessage(2131827934);
            alertDialogBuilder.setPositiveButton(2131828485, new LoyaltyValidationClickListener());
            alertDialogBuilder.setCancelable(true);
            validationErrorDialog = alertDialogBuilder.create();
        }
        validationErrorDialog.show();
    }
}
