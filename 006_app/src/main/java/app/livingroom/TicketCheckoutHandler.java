/*
 * Runs ticket purchases inside the payments checkout flow. sendPayment marks the buy-tickets model
 * BUYING, republishes it to the checkout data manager, logs analytics and asks the reservation
 * repository to purchase. The repository reports to a PurchaseCallbackImpl that is created on
 * first use and reused afterwards. onPurchaseError rolls the model back to CHECKOUT and drops the
 * reservation code, plus the reservation id unless seating is reserved. It then reports the error,
 * clears the reservation and shows a dialog. Every path reads the model from
 * checkoutData.extraData, and resultCallback must be set through setResultCallback before the
 * callbacks that use it.
 */
package app.livingroom;

import android.content.Context;
import android.os.Parcelable;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.checkout.EventTicketingCheckoutParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingOption;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

public final class TicketCheckoutHandler implements CheckoutExtension {
    /**
     * Created lazily by resumeReservation or sendPayment with the model and checkout data of that
     * first call; later calls reuse it as is.
     */
    public PurchaseListener purchaseListener;
    /**
     * Cleared by onDestroy. onPaymentResult and onPurchaseError call it with no null check.
     */
    public CheckoutFragmentListener resultCallback;
    /**
     * Scope used for the ServiceLocator lookups of the reservation repository and the purchase
     * step tracker.
     */
    private ScopeSnapshot injectionContext;
    private final DataLoaderProvider checkoutRouter;
    public final Context context;
    public final TicketAnalytics analyticsTracker;
    public final MainThreadExecutor2 ticketingController;
    public final ReservationLogger purchaseHelper;

    private TicketCheckoutHandler(InjectorLike injectorLike) {
        this.injectionContext = new ScopeSnapshot(1, injectorLike);
        this.checkoutRouter = DataLoaderProvider.getInstance(injectorLike);
        this.context = ContextProvider.get(injectorLike);
        this.analyticsTracker = TicketAnalytics.get(injectorLike);
        this.ticketingController = MainThreadExecutor2.get(injectorLike);
        this.purchaseHelper = ReservationLogger.getInstance(injectorLike);
    }

    public static final TicketCheckoutHandler create(InjectorLike injectorLike) {
        return new TicketCheckoutHandler(injectorLike);
    }

    /**
     * Stores checkoutData.withExtraData(model) in the checkout data manager for the data's payment
     * item type. This is how each state change, such as BUYING or CHECKOUT, is published.
     */
    public static void startCheckout(TicketCheckoutHandler ticketCheckoutHandler, SimpleCheckoutData checkoutData, EventBuyTicketsModel buyTicketsModel) {
        ticketCheckoutHandler.checkoutRouter.getCheckoutDataManager(checkoutData.getCheckoutCommonParams().getPaymentItemType()).setCheckoutData(checkoutData.withExtraData(buyTicketsModel));
    }

    /**
     * The rolled-back model is published before resultCallback.onError, and the reservation is
     * cleared before the error dialog appears. Example: with general admission, the reservation id
     * and code both become null, so isReservationMissing then returns true. With RESERVED_SEATING
     * the id is kept.
     */
    public static void onPurchaseError(TicketCheckoutHandler ticketCheckoutHandler, SimpleCheckoutData checkoutData, String errorMessage, Throwable th) {
        ((PurchaseStepTracker) ServiceLocator.lookupDirect(17475, ticketCheckoutHandler.injectionContext)).recordAction("ATTEMPT_PURCHASE");
        EventBuyTicketsModel buyTicketsModel = (EventBuyTicketsModel) checkoutData.extraData;
        BuyTicketsModelBuilder buyTicketsModelBuilder = new BuyTicketsModelBuilder(buyTicketsModel);
        buyTicketsModelBuilder.setState(ReservationState.CHECKOUT);
        EventTicketingPurchaseData purchaseData = buyTicketsModel.getPurchaseData();
        PurchaseDataBuilder purchaseDataBuilder = new PurchaseDataBuilder(purchaseData);
        purchaseDataBuilder.reservationId = buyTicketsModel.getMetadata().seatAssignment == GraphQLEventSeatAssignmentType.RESERVED_SEATING ? purchaseData.reservationId : null;
        purchaseDataBuilder.reservationCode = null;
        buyTicketsModelBuilder.setPurchaseData(new EventTicketingPurchaseData(purchaseDataBuilder));
        startCheckout(ticketCheckoutHandler, checkoutData, new EventBuyTicketsModel(buyTicketsModelBuilder));
        ticketCheckoutHandler.resultCallback.onError(th);
        ((ReservationRepository) ServiceLocator.lookup(0, 17486, ticketCheckoutHandler.injectionContext)).clearReservation();
        CheckoutController.showErrorDialog(ticketCheckoutHandler.context, null, errorMessage, false, null);
    }

    /**
     * Always lets the purchase go ahead by returning an already-completed true future.
     */
    public final ListenableFuture onBeforePurchase(SimpleCheckoutData checkoutData) {
        return FutureCallbacks.immediate(true);
    }

    public final void onPaymentResult(SimpleSendPaymentCheckoutResult paymentCheckoutResult) {
        this.resultCallback.onResult(paymentCheckoutResult);
    }

    /**
     * Clears the held reservation, then detaches the result callback.
     */
    public final void onDestroy() {
        ((ReservationRepository) ServiceLocator.lookup(0, 17486, this.injectionContext)).clearReservation();
        this.resultCallback = null;
    }

    /**
     * Does nothing without a reservation id. Otherwise it shows a non-empty reservation code in
     * the checkout fragment and refreshes the reservation, reporting to purchaseListener.
     */
    public final void resumeReservation(SimpleCheckoutData checkoutData) {
        EventTicketingPurchaseData purchaseData = ((EventBuyTicketsModel) checkoutData.extraData).getPurchaseData();
        String reservationId = purchaseData.reservationId;
        if (reservationId != null) {
            String reservationCode = purchaseData.reservationCode;
            if (!Strings.isNullOrEmpty(reservationCode)) {
                this.resultCallback.checkoutFragment.showReservationCode(reservationCode);
            }
            ReservationRepository reservationRepository = (ReservationRepository) ServiceLocator.lookup(0, 17486, this.injectionContext);
            EventBuyTicketsModel buyTicketsModel = (EventBuyTicketsModel) checkoutData.extraData;
            if (this.purchaseListener == null) {
                this.purchaseListener = new PurchaseCallbackImpl(this, buyTicketsModel, checkoutData);
            }
            reservationRepository.refreshReservation(reservationId, this.purchaseListener);
        }
    }

    /**
     * The model is published as BUYING before purchaseTickets runs, so isPurchaseInProgress turns
     * true; purchaseTickets still receives the model read before that change. checkNotNull throws
     * NullPointerException when extraData is null.
     */
    public final ListenableFuture sendPayment(SimpleCheckoutData checkoutData) {
        String selectedContactInfo = null;
        Parcelable parcelable = checkoutData.extraData;
        Preconditions.checkNotNull(parcelable);
        EventBuyTicketsModel eventBuyTicketsModel = (EventBuyTicketsModel) parcelable;
        BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(eventBuyTicketsModel);
        builder.setState(ReservationState.BUYING);
        startCheckout(this, checkoutData, new EventBuyTicketsModel(builder));
        this.analyticsTracker.trackCheckout(eventBuyTicketsModel.getEventInfo().eventId, eventBuyTicketsModel.getSessionId());
        CheckoutParams checkoutParams = checkoutData.checkoutParams;
        // Analytics params come from EventTicketingCheckoutParams when the checkout params are
        // that type, and from the model otherwise.
        EventAnalyticsParams eventAnalyticsParams = checkoutParams instanceof EventTicketingCheckoutParams ? ((EventTicketingCheckoutParams) checkoutParams).analyticsParams : eventBuyTicketsModel.getAnalyticsParams();
        ReservationRepository reservationRepository = (ReservationRepository) ServiceLocator.lookup(0, 17486, this.injectionContext);
        Optional paymentMethod = checkoutData.selectedPaymentMethod;
        // Each null or absent Optional here and below yields a null value passed to
        // purchaseTickets.
        String paymentMethodId = paymentMethod != null && paymentMethod.isPresent() ? ((PaymentMethod) paymentMethod.get()).getId() : null;
        ContactInfo contactInfo = checkoutData.contactInfo;
        // Contact info is passed as its toString text, not as an id.
        String contactInfoText = contactInfo != null ? contactInfo.toString() : null;
        Optional shippingOption = checkoutData.selectedShippingOption;
        String shippingOptionId = shippingOption != null && shippingOption.isPresent() ? ((ShippingOption) shippingOption.get()).getId() : null;
        Optional mailingAddress = checkoutData.selectedMailingAddress;
        String mailingAddressId = mailingAddress != null && mailingAddress.isPresent() ? ((MailingAddress) mailingAddress.get()).getId() : null;
        Optional contactInfoOption = checkoutData.selectedContactInfo;
        if (contactInfoOption != null && contactInfoOption.isPresent()) {
            selectedContactInfo = ((ContactInfo) contactInfoOption.get()).toString();
        }
        String sessionId = checkoutData.getAnalyticsParams().loggingSessionData.sessionId;
        EventBuyTicketsModel currentModel = (EventBuyTicketsModel) checkoutData.extraData;
        if (this.purchaseListener == null) {
            this.purchaseListener = new PurchaseCallbackImpl(this, currentModel, checkoutData);
        }
        reservationRepository.purchaseTickets(checkoutData, eventBuyTicketsModel, paymentMethodId, contactInfoText, shippingOptionId, mailingAddressId, selectedContactInfo, eventAnalyticsParams, sessionId, this.purchaseListener);
        // The returned future is already true; the purchase outcome arrives through
        // purchaseListener.
        return FutureCallbacks.immediate(true);
    }

    public final void setResultCallback(CheckoutFragmentListener resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Ignores the listener.
     */
    public final void setEventListener(PaymentsComponentCallback eventListener) {
    }

    /**
     * True when the model has no reservation id, as happens after onPurchaseError for seating that
     * is not reserved.
     */
    public final boolean isReservationMissing(SimpleCheckoutData simpleCheckoutData) {
        return ((EventBuyTicketsModel) simpleCheckoutData.extraData).getPurchaseData().reservationId == null;
    }

    /**
     * BUYING is set by sendPayment and replaced by CHECKOUT in onPurchaseError.
     */
    public final boolean isPurchaseInProgress(SimpleCheckoutData checkoutData) {
        return ((EventBuyTicketsModel) checkoutData.extraData).getReservationState() == ReservationState.BUYING;
    }
}
