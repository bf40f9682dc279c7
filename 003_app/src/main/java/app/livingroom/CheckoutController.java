/*
 * Drives the payment step of a checkout. sendPayment gathers the checkout data into
 * CheckoutChargeParams, hands them to ChargeProcessor and keeps the returned future.
 * startPaymentFlow resumes a flow after an app switch or a 3DS step by querying the order's
 * payment status. Results and errors go to the CheckoutFragmentListener and
 * PaymentsComponentCallback set through setListener and setDialogHost; these are used without null
 * checks, so they must be set before a charge or error is reported. reset cancels a pending charge
 * and drops both. Callbacks are attached on the main-thread executor.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.configuration.model.ContactInformationScreenComponent;
import com.facebook.payments.checkout.errors.dialog.PaymentsErrorActionDialog;
import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;
import com.facebook.payments.checkout.protocol.model.CheckoutChargeParams;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingOption;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class CheckoutController implements CheckoutControllerApi {
    /**
     * This is set by setListener and cleared by reset. Errors, results and charge progress
     * messages are all delivered through it.
     */
    public CheckoutFragmentListener listener;
    /**
     * This is the host for error dialogs. It is also passed to dialog listeners so they can
     * dismiss checkout; reset clears it.
     */
    public PaymentsComponentCallback eventListener;
    /**
     * This holds the future of the last charge. While it is pending, sendPayment returns it
     * instead of starting a second charge; reset cancels it.
     */
    private ListenableFuture chargeFuture;
    public final Context context;
    /**
     * This is the main-thread executor. Charge and status callbacks are attached with it.
     */
    private final Executor executor;
    private final CheckoutParamsBuilder checkoutParamsBuilder;
    private final ChargeProcessor chargeProcessor;
    public final PaymentFlowLogger paymentFlowLogger;
    public final PaymentsErrorDialogFactory errorDialogFactory;
    private final StatusQueryRunner statusQueryRunner;

    /**
     * This controller never lets the payment step be skipped.
     */
    @Override
    public final boolean canSkipPayment(SimpleCheckoutData simpleCheckoutData) {
        return false;
    }

    /**
     * The query is built for the checkout's order id with critical_read set to true and started on
     * the runner's query executor. Its result is mapped through StatusFunction on the runner's
     * executor, and the callback is then attached on the main executor. The transformed future is
     * returned so the caller can track the status query.
     */
    private ListenableFuture queryPaymentStatus(SimpleCheckoutData simpleCheckoutData, ResultCallback6 resultCallback6) {
        StatusQueryRunner statusQueryRunner = this.statusQueryRunner;
        String orderId = simpleCheckoutData.getCheckoutCommonParams().getOrderId();
        GQSQStringShape0S0000000_0 statusQuery = new GQSQStringShape0S0000000_0(788);
        statusQuery.putStringArgument(orderId, 53);
        statusQuery.putNamedBoolean("critical_read", true);
        GraphQLRequest request = GraphQLRequest.fromQuery(statusQuery);
        ListenableFuture transform = Futures.transform(statusQueryRunner.queryExecutor.start(request), new StatusFunction(), statusQueryRunner.executor);
        FutureCallbacks.addCallback(transform, resultCallback6, this.executor);
        return transform;
    }

    /**
     * Payment is never reported as locked by this controller.
     */
    @Override
    public final boolean isPaymentLocked(SimpleCheckoutData simpleCheckoutData) {
        return false;
    }

    /**
     * The listener is told about the error in every case. A dialog follows only when the params do
     * not hide it; its action listener carries the dismiss-on-error flag and the dialog host, so
     * choosing an action can close checkout.
     */
    public static void handleChargeError(CheckoutController checkoutController, Throwable throwable, CheckoutCommonParams checkoutCommonParams) {
        checkoutController.listener.onError(throwable);
        if (!checkoutCommonParams.shouldHideErrorDialog()) {
            boolean dismissCheckout = checkoutCommonParams.shouldDismissOnError();
            PaymentItemType paymentItemType = checkoutCommonParams.getPaymentItemType();
            PaymentsLoggingSessionData paymentsLoggingSessionData = checkoutCommonParams.getAnalyticsParams().loggingSessionData;
            ListenerDialogFragment errorDialog = checkoutController.errorDialogFactory.createDialog(throwable, paymentItemType, paymentsLoggingSessionData);
            PaymentsComponentCallback eventListener = checkoutController.eventListener;
            ((PaymentsErrorActionDialog) errorDialog).actionListener = new ErrorActionListener(dismissCheckout, eventListener);
            eventListener.showDialog(errorDialog);
        }
    }

    /**
     * Forwards the result unchanged; the listener must be set.
     */
    @Override
    public final void reportResult(SimpleSendPaymentCheckoutResult simpleSendPaymentCheckoutResult) {
        this.listener.onResult(simpleSendPaymentCheckoutResult);
    }

    /**
     * The running charge is cancelled with interruption allowed. Nulling the future lets the next
     * sendPayment start a new charge, and listener and dialog host must be set again afterwards.
     */
    @Override
    public final void reset() {
        ListenableFuture future = this.chargeFuture;
        if (future != null) {
            future.cancel(true);
            this.chargeFuture = null;
        }
        this.listener = null;
        this.eventListener = null;
    }

    /**
     * Changes to the checkout data are ignored; all data is read when a charge or status query
     * starts.
     */
    @Override
    public final void onCheckoutDataChanged(SimpleCheckoutData simpleCheckoutData) {
    }

    @Override
    public final void setDialogHost(PaymentsComponentCallback eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The listener must be a CheckoutFragmentListener, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public final void setListener(CheckoutListener checkoutListener) {
        this.listener = (CheckoutFragmentListener) checkoutListener;
    }

    /**
     * sendPaymentCheckoutResult is required. Result type 1 logs an app-switch status step and
     * queries status with AppSwitchCallback, and type 2 does the same for 3DS with
     * ThreeDsCallback. Any other type returns null and starts nothing.
     */
    @Override
    public final ListenableFuture startPaymentFlow(SimpleCheckoutData simpleCheckoutData) {
        Preconditions.checkNotNull(simpleCheckoutData.sendPaymentCheckoutResult);
        SimpleSendPaymentCheckoutResult result = simpleCheckoutData.sendPaymentCheckoutResult;
        switch (result instanceof SimpleSendPaymentCheckoutResult ? result.resultType : IntConstants.NO_RESULT_TYPE) {
            case 1:
                this.paymentFlowLogger.logEvent(simpleCheckoutData.getAnalyticsParams().loggingSessionData, PaymentsFlowStep.APP_SWITCH_INBOUND_STATUS_UPDATE, "payflows_api_init");
                return queryPaymentStatus(simpleCheckoutData, new AppSwitchCallback(this, simpleCheckoutData));
            case 2:
                this.paymentFlowLogger.logEvent(simpleCheckoutData.getAnalyticsParams().loggingSessionData, PaymentsFlowStep.CC_3DS_STATUS_UPDATE, "payflows_api_init");
                return queryPaymentStatus(simpleCheckoutData, new ThreeDsCallback(this, simpleCheckoutData));
            default:
                return null;
        }
    }

    /**
     * Closing checkout needs the dialog host, so it must be non-null when dismissCheckout is true.
     * An empty or null title is replaced by a string resource. The positive button and the dismiss
     * listener get the same flag and host, so either way of closing the dialog is handled alike.
     */
    public static void showErrorDialog(Context context, String title, String message, boolean dismissCheckout, PaymentsComponentCallback eventListener) {
        if (dismissCheckout) {
            Preconditions.checkNotNull(eventListener);
        }
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context);
        if (StringUtil.isNullOrEmpty(title)) {
            title = context.getResources().getString(2131822398);
        }
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(2131823586, new ErrorDialogClickListener(dismissCheckout, eventListener));
        ErrorDialogDismissListener dismissListener = new ErrorDialogDismissListener(dismissCheckout, eventListener);
        dialogBuilder.params.onDismissListener = dismissListener;
        dialogBuilder.show();
    }

    /**
     * Collaborators are resolved from the injector. Callbacks use the main-thread executor, and
     * status queries go through their own StatusQueryRunner.
     */
    public CheckoutController(InjectorLike injectorLike) {
        this.context = ContextProvider.getContext(injectorLike);
        this.executor = MainThreadExecutor.getInstance(injectorLike);
        this.checkoutParamsBuilder = new CheckoutParamsBuilder(injectorLike);
        GraphQLExecutor.getInstance(injectorLike);
        this.chargeProcessor = ChargeProcessor.getInstance(injectorLike);
        this.paymentFlowLogger = PaymentFlowLogger.getInstance(injectorLike);
        PaymentsSettingsModule.getInstance(injectorLike);
        CheckoutFeatureFlags.getInstance(injectorLike);
        GraphQLRunner.getInstance(injectorLike);
        ExecutorModule.getBackgroundExecutor(injectorLike);
        this.errorDialogFactory = new PaymentsErrorDialogFactory(injectorLike);
        this.statusQueryRunner = new StatusQueryRunner(injectorLike);
    }

    @Override
    public final ListenableFuture sendPayment(SimpleCheckoutData simpleCheckoutData) {
        // A charge still pending means the same future is returned and no new params are built, so
        // repeated taps do not send duplicate charges.
        if (!FutureHelper.isPending(this.chargeFuture)) {
            boolean z;
            CheckoutCommonParams checkoutCommonParams = simpleCheckoutData.getCheckoutCommonParams();
            CheckoutParamsBuilder checkoutParamsBuilder = this.checkoutParamsBuilder;
            // The request id is the logging session id with all hyphens removed; for example,
            // "ab-12-cd" becomes "ab12cd".
            String requestId = simpleCheckoutData.getAnalyticsParams().loggingSessionData.sessionId.replaceAll("-", "");
            CheckoutCommonParams checkoutCommonParams2 = simpleCheckoutData.getCheckoutCommonParams();
            if (checkoutCommonParams2.getCheckoutFlags().enabled) {
                z = true;
            } else {
                z = false;
            }
            // This is the same preparation step the mutation callable runs when checkout flags are
            // enabled, done before any checkout fields are copied.
            if (z) {
                CheckoutIdUtil.prepareCheckoutData(simpleCheckoutData);
            }
            // The builder starts from the logging session data, the session id and the payment
            // item type. A receiver id is required, and the request id computed above is attached.
            CheckoutChargeParamsBuilder chargeParamsBuilder = new CheckoutChargeParamsBuilder(simpleCheckoutData.getAnalyticsParams().loggingSessionData, simpleCheckoutData.getAnalyticsParams().loggingSessionData.sessionId, checkoutCommonParams2.getPaymentItemType());
            String receiverId = checkoutCommonParams2.getReceiverId();
            Assertions.assertNotNull(receiverId);
            chargeParamsBuilder.receiverId = receiverId;
            chargeParamsBuilder.requestId = requestId;
            // Optional values are copied whenever they are non-null, so an empty string is still
            // copied; the mutation callable skips empty strings.
            String paymentToken = CheckoutParamsBuilder.getPaymentToken(checkoutParamsBuilder, simpleCheckoutData);
            if (paymentToken != null) {
                chargeParamsBuilder.paymentToken = paymentToken;
            }
            if (checkoutCommonParams2.getOrderId() != null) {
                chargeParamsBuilder.orderId = checkoutCommonParams2.getOrderId();
            }
            if (checkoutCommonParams2.getSellerId() != null) {
                chargeParamsBuilder.sellerId = checkoutCommonParams2.getSellerId();
            }
            ObjectNode extraData = checkoutCommonParams2.extraData;
            if (extraData != null) {
                chargeParamsBuilder.extraData = extraData;
            }
            String str6 = simpleCheckoutData.securityPin;
            if (str6 != null) {
                chargeParamsBuilder.securityPin = str6;
            }
            String str7 = simpleCheckoutData.biometricNonce;
            if (str7 != null) {
                chargeParamsBuilder.biometricNonce = str7;
            }
            String str8 = simpleCheckoutData.clientAuthToken;
            if (str8 != null) {
                chargeParamsBuilder.clientAuthToken = str8;
            }
            // Which branch runs depends on whether the feature config enables checkout information
            // for this payment item type.
            if (checkoutParamsBuilder.featureConfig.isCheckoutInformationEnabled(checkoutCommonParams2.getPaymentItemType())) {
                CheckoutInformation checkoutInformation = simpleCheckoutData.getCheckoutCommonParams().getCheckoutInformation();
                Assertions.assertNotNull(checkoutInformation);
                ContactInformationScreenComponent contactInformationScreenComponent = checkoutInformation.contactInformationScreenComponent;
                if (contactInformationScreenComponent != null) {
                    Iterator it2 = contactInformationScreenComponent.contactInfos.iterator();
                    while (it2.hasNext()) {
                        ContactInfo contactInfo2 = (ContactInfo) it2.next();
                        // cases are ordinals of ContactInfoType
                        switch (contactInfo2.getContactInfoType().ordinal()) {
                            // The loop goes over the contact infos themselves, so two infos of the
                            // same type write the same field again. Each case reads its selection
                            // with get(), so an absent selection throws.
                            case 0:
                                Assertions.assertNotNull(simpleCheckoutData.selectedEmailContactInfo);
                                chargeParamsBuilder.emailContactInfoId = ((ContactInfo) simpleCheckoutData.selectedEmailContactInfo.get()).getId();
                                break;
                            case 1:
                                Assertions.assertNotNull(simpleCheckoutData.nameContactInfo);
                                chargeParamsBuilder.contactName = simpleCheckoutData.nameContactInfo.getDisplayValue();
                                break;
                            case 2:
                                Assertions.assertNotNull(simpleCheckoutData.selectedPhoneContactInfo);
                                chargeParamsBuilder.phoneContactInfoId = ((ContactInfo) simpleCheckoutData.selectedPhoneContactInfo.get()).getId();
                                break;
                            default:
                                break;
                        }
                    }
                }
                // In this branch a payment method is set only when one is selected; the legacy
                // branch below requires it.
                if (checkoutInformation.paymentMethodsScreenComponent != null) {
                    Optional optional = simpleCheckoutData.selectedPaymentMethod;
                    if (optional != null && optional.isPresent()) {
                        Assertions.assertNotNull(optional);
                        chargeParamsBuilder.paymentMethod = (PaymentMethod) optional.get();
                        chargeParamsBuilder.paymentMethodData = simpleCheckoutData.extraData;
                    }
                }
                // When the address or delivery screen component exists, a selection is required,
                // because get() on an absent Optional throws.
                if (checkoutInformation.shippingAddressScreenComponent != null) {
                    Optional optional6 = simpleCheckoutData.selectedMailingAddress;
                    Assertions.assertNotNull(optional6);
                    chargeParamsBuilder.mailingAddressId = ((MailingAddress) optional6.get()).getId();
                }
                if (checkoutInformation.deliveryOptionsScreenComponent != null) {
                    Optional optional7 = simpleCheckoutData.selectedShippingOption;
                    Assertions.assertNotNull(optional7);
                    chargeParamsBuilder.shippingOptionId = ((ShippingOption) optional7.get()).getId();
                }
                // Both branches require a total amount; it is computed from the checkout data by
                // CheckoutAmountUtil.
                CurrencyAmount totalAmount = CheckoutAmountUtil.getTotalAmount(simpleCheckoutData);
                Assertions.assertNotNull(totalAmount);
                chargeParamsBuilder.amount = totalAmount;
                if (checkoutInformation.couponCodeScreenComponent != null) {
                    String str11 = simpleCheckoutData.couponCode;
                    if (str11 != null) {
                        chargeParamsBuilder.couponCode = str11;
                    }
                }
            } else {
                // This legacy branch is driven by the checkoutComponents and contactInfoTypes
                // lists on the common params.
                CheckoutCommonParams checkoutCommonParams3 = simpleCheckoutData.getCheckoutCommonParams();
                if (checkoutCommonParams3.checkoutComponents.contains(CheckoutComponentType.CONTACT_NAME)) {
                    ContactInfo contactInfo = simpleCheckoutData.nameContactInfo;
                    Assertions.assertNotNull(contactInfo);
                    chargeParamsBuilder.contactName = contactInfo.getDisplayValue();
                }
                if (checkoutCommonParams3.checkoutComponents.contains(CheckoutComponentType.CONTACT_INFO)) {
                    if (checkoutCommonParams3.contactInfoTypes.contains(ContactInfoType.EMAIL)) {
                        Optional optional = simpleCheckoutData.selectedEmailContactInfo;
                        // Email and phone ids are optional here: an absent selection is skipped
                        // rather than failing.
                        if (optional != null && optional.isPresent()) {
                            chargeParamsBuilder.emailContactInfoId = ((ContactInfo) optional.get()).getId();
                        }
                    }
                    if (checkoutCommonParams3.contactInfoTypes.contains(ContactInfoType.PHONE_NUMBER)) {
                        Optional optional2 = simpleCheckoutData.selectedPhoneContactInfo;
                        if (optional2 != null && optional2.isPresent()) {
                            chargeParamsBuilder.phoneContactInfoId = ((ContactInfo) optional2.get()).getId();
                        }
                    }
                }
                if (checkoutCommonParams3.checkoutComponents.contains(CheckoutComponentType.PAYMENT_METHOD)) {
                    Optional optional3 = simpleCheckoutData.selectedPaymentMethod;
                    Assertions.assertNotNull(optional3);
                    chargeParamsBuilder.paymentMethod = (PaymentMethod) optional3.get();
                    chargeParamsBuilder.paymentMethodData = simpleCheckoutData.extraData;
                }
                if (checkoutCommonParams3.checkoutComponents.contains(CheckoutComponentType.MAILING_ADDRESS)) {
                    Optional optional4 = simpleCheckoutData.selectedMailingAddress;
                    Assertions.assertNotNull(optional4);
                    chargeParamsBuilder.mailingAddressId = ((MailingAddress) optional4.get()).getId();
                }
                if (checkoutCommonParams3.checkoutComponents.contains(CheckoutComponentType.SHIPPING_OPTION)) {
                    Optional optional5 = simpleCheckoutData.selectedShippingOption;
                    Assertions.assertNotNull(optional5);
                    chargeParamsBuilder.shippingOptionId = ((ShippingOption) optional5.get()).getId();
                }
                // The builder and a null mutation input tell applyCheckoutOptions to write into
                // these charge params.
                if (checkoutCommonParams3.checkoutComponents.contains(CheckoutComponentType.CHECKOUT_OPTIONS)) {
                    CheckoutParamsBuilder.applyCheckoutOptions(simpleCheckoutData, chargeParamsBuilder, null);
                }
                CurrencyAmount currencyAmount = CheckoutAmountUtil.getTotalAmount(simpleCheckoutData);
                Assertions.assertNotNull(currencyAmount);
                chargeParamsBuilder.amount = currencyAmount;
                // When MEMO is listed, a memo is required.
                if (checkoutCommonParams3.checkoutComponents.contains(CheckoutComponentType.MEMO)) {
                    String str9 = simpleCheckoutData.memo;
                    Assertions.assertNotNull(str9);
                    chargeParamsBuilder.memo = str9;
                }
                if (checkoutCommonParams3.checkoutComponents.contains(CheckoutComponentType.COUPON_CODE)) {
                    String str10 = simpleCheckoutData.couponCode;
                    if (str10 != null) {
                        chargeParamsBuilder.couponCode = str10;
                    }
                }
            }
            // The params are built from the builder before sending, and the charge is logged as
            // not async.
            CheckoutChargeParams checkoutChargeParams = new CheckoutChargeParams(chargeParamsBuilder);
            this.paymentFlowLogger.addEventParam(simpleCheckoutData.getAnalyticsParams().loggingSessionData, "async", false);
            // The future is stored in chargeFuture before the callback is attached, so reset can
            // cancel it while it is in flight. ChargeCallback gets the common params read at the
            // start of this method.
            FutureCallbacks.addCallback(this.chargeFuture = ((ChargeSender) this.chargeProcessor).sendCharge(checkoutChargeParams), new ChargeCallback(this, simpleCheckoutData, checkoutCommonParams), this.executor);
            // The charge message is shown only when the params ask for it and the message is
            // non-empty. It goes through the listener's fragment progress controller, so the
            // listener must be set.
            if (simpleCheckoutData.getCheckoutCommonParams().shouldShowChargeMessage() && !StringUtil.isNullOrEmpty(simpleCheckoutData.getCheckoutCommonParams().getChargeMessage())) {
                CheckoutFragmentListener checkoutListener = this.listener;
                String chargeMessage = simpleCheckoutData.getCheckoutCommonParams().getChargeMessage();
                checkoutListener.checkoutFragment.progressController.showMessage(chargeMessage);
            }
        }
        // Returns either the charge just started or the one still pending from an earlier call.
        return this.chargeFuture;
    }
}
