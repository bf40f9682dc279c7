/*
 * Routes payment-component callbacks to the screen object that owns them. Every interface method
 * tests the runtime type of this against a chain of dispatcher types, casts to the first match and
 * acts on that type's target field. Dialogs, tracked futures, result events and activity launches
 * each go to a fragment, controller, helper or delegate, and a type not listed for a method makes
 * that method throw UnsupportedOperationException. handleResult also switches on the event's
 * integer type and reads its payload from keyed extras. Three targets keep one pending future that
 * trackFuture cancels and replaces, and card-form submissions are skipped while a task keyed
 * mutate_card_form_data is running.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.common.locale.Country;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.payments.confirmation.SimpleConfirmationData;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.cardform.CardFormAnalyticsParams;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.cardform.CardFormStyle;
import com.facebook.payments.paymentmethods.model.BillingAddress;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.picker.model.CoreClientData;
import com.facebook.payments.picker.model.PickerScreenConfig;
import com.facebook.payments.picker.model.PickerScreenFetcherParams;
import com.facebook.payments.picker.model.SimplePickerRunTimeData;
import com.facebook.payments.shipping.model.ShippingAddressFormInput;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Every method is final, so behaviour for a given kind of dispatcher is chosen here by its runtime
 * type rather than by overriding. The order of the instanceof chains decides which branch runs
 * when an object matches more than one type. Adding a new dispatcher type means adding a branch to
 * each method that should support it; otherwise that method throws.
 */
public class PaymentsCallbackDispatcher implements PaymentsComponentCallback {

    /**
     * Opens a URI, and only a ReceiptDispatcher supports it. The URI is launched against the
     * context of the receipt target, which is cast to Fragment, so a target that is not a Fragment
     * fails with ClassCastException.
     */
    @Override
    public final void openUri(Uri result) {
        if (this instanceof ReceiptDispatcher) {
            ReceiptDispatcher receiptEventListener = (ReceiptDispatcher) this;
            // A new launcher is built on each call, wrapping an intent builder for the
            // android.intent.action.VIEW action, so the URI is handed to whatever the platform
            // resolves for viewing it.
            UriLauncher uriLauncher = new IntentUriLauncher(new ActionIntentBuilder("android.intent.action.VIEW"));
            uriLauncher.launch(result, ((Fragment) receiptEventListener.target).getContext());
            return;
        }
        throw new UnsupportedOperationException("Not needed in simple callback!");
    }

    /**
     * Shows a dialog on the fragment manager of the dispatcher's target. Two display styles are
     * used, and the dialog is cast to whichever one the branch needs. Some branches call show on a
     * DialogFragmentCompat, passing the manager from Atm(). The others open a transaction with
     * A0g() and pass it to showFragment on an AbstractDialogFragment. A dialog of the wrong class
     * for the branch fails with ClassCastException. The tag string differs per target and is the
     * name the dialog is registered under.
     */
    @Override
    public final void showDialog(ListenerDialogFragment result) {
        // Declared once and assigned only in the branches that use the transaction style; the
        // show-style branches leave it unassigned.
        FragmentTransaction transaction;
        if (this instanceof ComponentFragmentDispatcher) {
            ((DialogFragmentCompat) result).show(((Fragment) ((ComponentFragmentDispatcher) this).target).Atm(), "payments_component_dialog_fragment");
        } else if (this instanceof ShippingDispatcher) {
            // Shipping opens the transaction on the fragment's own manager from Atm(), registering
            // the dialog under shipping_dialog_fragment_tag.
            transaction = ((Fragment) ((ShippingDispatcher) this).target).Atm().A0g();
            ((AbstractDialogFragment) result).showFragment(transaction, "shipping_dialog_fragment_tag", true);
        } else if (this instanceof ReceiptDispatcher) {
            // Receipt, picker and the two later card-form branches go through
            // getHostFragmentManager() instead of Atm(), so the dialog is added to the host's
            // manager rather than to the target's own.
            transaction = ((BaseFragment) ((ReceiptDispatcher) this).target).getHostFragmentManager().A0g();
            ((AbstractDialogFragment) result).showFragment(transaction, "payments_dialog_fragment", true);
        } else if (this instanceof PickerDispatcher) {
            // PickerDispatcher's target already exposes getHostFragmentManager, so no cast to
            // BaseFragment is needed here.
            transaction = ((PickerDispatcher) this).target.getHostFragmentManager().A0g();
            ((AbstractDialogFragment) result).showFragment(transaction, "payments_dialog_fragment", true);
        } else if (this instanceof CardFormInputDispatcher) {
            ((DialogFragmentCompat) result).show(((Fragment) ((CardFormInputDispatcher) this).target).Atm(), "payments_component_dialog_fragment");
        } else if (this instanceof CardFormControllerDispatcher) {
            ((DialogFragmentCompat) result).show(((Fragment) ((CardFormControllerDispatcher) this).target).Atm(), "payments_component_dialog_fragment");
        } else if (this instanceof CardFormViewDispatcher) {
            // The card-form view and result branches reuse the tag
            // payments_component_dialog_fragment in transaction style. The show-style branches
            // above register under that same tag.
            transaction = ((BaseFragment) ((CardFormViewDispatcher) this).target).getHostFragmentManager().A0g();
            ((AbstractDialogFragment) result).showFragment(transaction, "payments_component_dialog_fragment", true);
        } else if (this instanceof CardFormResultDispatcher) {
            transaction = ((BaseFragment) ((CardFormResultDispatcher) this).target).getHostFragmentManager().A0g();
            ((AbstractDialogFragment) result).showFragment(transaction, "payments_component_dialog_fragment", true);
        } else if (this instanceof CheckoutNavigationDispatcher) {
            // Checkout navigation registers its dialogs under checkout_navigation_fragment_dialog.
            // CheckoutDispatcher, by contrast, passes the dialog unchanged to its delegate's
            // showDialog.
            transaction = ((Fragment) ((CheckoutNavigationDispatcher) this).target).Atm().A0g();
            ((AbstractDialogFragment) result).showFragment(transaction, "checkout_navigation_fragment_dialog", true);
        } else if (this instanceof CheckoutDispatcher) {
            ((CheckoutDispatcher) this).target.delegate.showDialog(result);
        } else if (this instanceof CheckoutDialogDispatcher) {
            // The checkout dialog fragment uses its own tag, checkout_fragment_dialog, on a
            // transaction from its Atm() manager.
            transaction = ((Fragment) ((CheckoutDialogDispatcher) this).target).Atm().A0g();
            ((AbstractDialogFragment) result).showFragment(transaction, "checkout_fragment_dialog", true);
        } else {
            // Any dispatcher type not matched above, including ActivityResultDispatcher and
            // ConfirmationDispatcher, cannot show dialogs.
            throw new UnsupportedOperationException("Not needed in simple callback!");
        }
    }

    /**
     * Hands a running future to the target's loading machinery. The combine flag decides whether
     * progress is shown and a completion callback attached. Shipping, card-form input and
     * card-form controller keep a single pendingFuture. Each new call cancels the previous one
     * with interruption, so only the latest request can reach its callback. With combine false
     * those three store the future but attach nothing. completionMessage is used only by the
     * checkout navigation branch; CheckoutDispatcher replaces it with checkout_fragment_tag.
     */
    @Override
    public final void trackFuture(ListenableFuture future, boolean combine, String completionMessage) {
        if (this instanceof ShippingDispatcher) {
            ShippingAddressFragment fragment = ((ShippingDispatcher) this).target;
            // The earlier future is cancelled before being overwritten. Without this, a stale
            // request could still complete and drive the shipping UI after a newer one started.
            if (fragment.pendingFuture != null) {
                fragment.pendingFuture.cancel(true);
            }
            // Stored even when combine is false, so a later call can still cancel it.
            fragment.pendingFuture = future;
            if (combine) {
                // Progress is shown before the callback is attached. A future that has already
                // completed then still reaches its callback after the progress state is set, and
                // the callback runs on the fragment's executor.
                ShippingAddressFragment.showProgress(fragment);
                FutureCallbacks.addCallback(fragment.pendingFuture, new ShippingFutureCallback(
                    fragment), fragment.executor);
            }
        } else if (this instanceof ReceiptDispatcher) {
            ReceiptController controller = ((ReceiptDispatcher) this).target;
            // Receipt keeps no pending future and cancels nothing. It does nothing at all unless
            // its list view exists and combine is true, so calls made before the list view is set
            // are dropped.
            if (controller.listView != null && combine) {
                controller.listView.showLoading();
                FutureCallbacks.addCallback(future, new ReceiptFutureCallback(controller),
                    controller.executor);
            }
        } else if (this instanceof CardFormInputDispatcher) {
            CardFormInputHelper inputHelper = ((CardFormInputDispatcher) this).target;
            // Same cancel-then-replace rule as shipping, applied to the input helper's own
            // pendingFuture.
            if (inputHelper.pendingFuture != null) {
                inputHelper.pendingFuture.cancel(true);
            }
            inputHelper.pendingFuture = future;
            if (combine) {
                // Field validation runs before the callback is attached, and only when combine is
                // true.
                inputHelper.validateFields();
                FutureCallbacks.addCallback(inputHelper.pendingFuture,
                    new CardFormInputFutureCallback(inputHelper), inputHelper.executor);
            }
        } else if (this instanceof CardFormControllerDispatcher) {
            CardFormController controller2 = ((CardFormControllerDispatcher) this).target;
            // Cancel-then-replace again, here on the controller. The submit progress on the next
            // lines replaces the plain loading indicator used elsewhere.
            if (controller2.pendingFuture != null) {
                controller2.pendingFuture.cancel(true);
            }
            controller2.pendingFuture = future;
            if (combine) {
                CardFormController.showSubmitProgress(controller2);
                FutureCallbacks.addCallback(controller2.pendingFuture, new CardFormErrorCallback(
                    controller2), controller2.executor);
            }
        } else if (this instanceof CheckoutNavigationDispatcher) {
            CheckoutNavigationFragmentV2 fragment3 = ((CheckoutNavigationDispatcher) this).target;
            LoaderType loadingMode;
            // combine picks the loader mode: true gives the mode with UI progress, false the mode
            // without it. The future is tracked either way.
            if (combine) {
                loadingMode = LoaderType.PAYMENTS_COMPONENT_WITH_UI_PROGRESS;
            } else {
                loadingMode = LoaderType.PAYMENTS_COMPONENT_WITHOUT_UI_PROGRESS;
            }
            // The only branch that forwards completionMessage, together with the chosen mode, to
            // the loader.
            CheckoutNavigationFragmentV2.startLoader(fragment3, loadingMode, future, completionMessage);
        } else if (this instanceof CheckoutDispatcher) {
            ((CheckoutDispatcher) this).target.delegate.trackFuture(future, combine, "checkout_fragment_tag");
        } else if (this instanceof CheckoutDialogDispatcher) {
            // Mirrors the navigation branch in choosing the loader type from combine, but tracks
            // through the fragment's loader with a callback built from that same type.
            CheckoutDialogFragment fragment4 = ((CheckoutDialogDispatcher) this).target;
            LoaderType loadingStyle;
            if (combine) {
                loadingStyle = LoaderType.PAYMENTS_COMPONENT_WITH_UI_PROGRESS;
            } else {
                loadingStyle = LoaderType.PAYMENTS_COMPONENT_WITHOUT_UI_PROGRESS;
            }
            fragment4.loader.track(loadingStyle, future, new CheckoutFutureCallback(fragment4, loadingStyle));
            // Loading is drawn after the future is registered, and only if isLoading reports true.
            // A future tracked without UI progress therefore need not show anything.
            if (CheckoutDialogFragment.isLoading(fragment4)) {
                CheckoutDialogFragment.showLoading(fragment4);
            }
        } else {
            throw new UnsupportedOperationException("Not needed in simple callback!");
        }
    }

    /**
     * Applies a result event to the dispatcher's target. Within each target branch the integer
     * event.type selects the action, and the payload comes from event.extras under fixed keys.
     * Most branches ignore event types they do not list. ActivityResultDispatcher throws on any
     * type other than 0, and a few nested lookups throw on unknown user actions. Several cases end
     * the hosting activity, either by finishing it or by calling onBackPressed.
     */
    @Override
    public final void handleResult(ReceiptEvent result) {
        ReceiptEvent event = result;
        if (this instanceof ComponentFragmentDispatcher) {
            Fragment componentFragment = ((ComponentFragmentDispatcher) this).target;
            // Only type 0 is acted on; every other type returns without effect.
            if (event.type.intValue() != 0) {
                return;
            }
            // The Activity is looked up from the fragment's context. When none is found the event
            // is dropped without setting a result.
            Activity componentActivity = (Activity) ContextInstanceFinder.findContextOfType(componentFragment.getContext(), Activity.class);
            if (componentActivity == null) {
                return;
            }
            // The result intent may be null if the event carries none.
            componentActivity.setResult(Activity.RESULT_OK, (Intent) event.extras.getParcelable("extra_activity_result_data"));
            // setResult must come before finish, or the caller would not receive the result
            // intent.
            componentActivity.finish();
        } else if (this instanceof ShippingDispatcher) {
            ShippingAddressFragment fragment = ((ShippingDispatcher) this).target;
            // Shipping handles three types. Type 0 passes the result intent to the dialog
            // controller, type 2 runs an address mutation, and type 6 passes the failure to the
            // dialog controller. The dialog-controller cases do nothing when that controller is
            // null.
            switch (event.type.intValue()) {
                case 0: {
                    Intent shippingIntent = (Intent) event.extras.getParcelable("extra_activity_result_data");
                    if (fragment.dialogController != null) {
                        fragment.dialogController.onResult(shippingIntent);
                    }
                    break;
                }
                case 2: {
                    // Two mutators are requested for the same shipping style. The form listener is
                    // set on the first, while the mutation itself runs through the second.
                    ShippingMutator mutator = fragment.shippingMutatorFactory.forStyle(fragment.shippingParams.getCommonParams().shippingStyle);
                    mutator.eventListener = fragment.formListener;
                    ShippingMutator mutator2 = fragment.shippingMutatorFactory.forStyle(fragment.shippingParams.getCommonParams().shippingStyle);
                    PaymentsLoggingSessionData sessionData = fragment.shippingParams.getCommonParams().paymentsLoggingSessionData;
                    // The form input is built from the fragment and the event before the mutation
                    // kind is known, so it is computed even when neither mutation runs.
                    ShippingAddressFormInput formData = ShippingAddressFragment.buildShippingAddressFormInput(fragment, event);
                    PaymentItemType paymentItemType = fragment.shippingParams.getCommonParams().paymentItemType;
                    // Both extras default to null. Because the string constants are compared with
                    // equals on the literal, a missing or unknown mutation kind matches neither
                    // branch and the case ends with no request.
                    String mutationType = event.extras.getString("extra_mutation", null);
                    String addressId = event.extras.getString("shipping_address_id", null);
                    if ("make_default_mutation".equals(mutationType)) {
                        ShippingMutator.makeDefault(mutator2, sessionData, formData, addressId, true, paymentItemType);
                    } else if ("delete_mutation".equals(mutationType)) {
                        // Fails with NullPointerException before any request is built when the
                        // second mutator has no listener, since that listener must track the
                        // delete future.
                        Preconditions.checkNotNull(mutator2.eventListener);
                        GQLCallInputCInputShape1S0000000 deleteMailingAddressData = new GQLCallInputCInputShape1S0000000(115);
                        deleteMailingAddressData.setStringField(addressId, 125);
                        deleteMailingAddressData.setStringField(paymentItemType.toString(), 166);
                        // The delete mutation carries the input object under the argument name
                        // input and is wrapped into a request for the graph client.
                        DeleteMailingAddressMutation deleteMailingAddress = new DeleteMailingAddressMutation();
                        deleteMailingAddress.putCallInput("input", deleteMailingAddressData);
                        GraphQLRequest request = GraphQLRequest.build(deleteMailingAddress);
                        // The init step is logged before submission, so the log records the
                        // attempt even if submission then fails.
                        mutator2.logger.logEvent(sessionData, PaymentsFlowStep.DELETE_SHIPPING_ADDRESS, "payflows_api_init");
                        ListenableFuture deleteFuture = GraphServiceClient.submit(mutator2.graphClient.execute(request));
                        // Tracked with combine true, so the listener shows progress under the tag
                        // shipping_address_mutator_tag.
                        mutator2.eventListener.trackFuture(deleteFuture, true, "shipping_address_mutator_tag");
                        // The outcome callback runs on the mutator's executor and gets the session
                        // data and item type for logging and follow-up.
                        FutureCallbacks.addCallback(deleteFuture, new ShippingMutationCallback(
                            mutator2, sessionData, paymentItemType), mutator2.executor);
                    }
                    break;
                }
                case 6: {
                    // The failure is read as a Serializable under extra_failure and is dropped
                    // when no dialog controller exists.
                    Throwable failure = (Throwable) event.extras.getSerializable("extra_failure");
                    if (fragment.dialogController != null) {
                        fragment.dialogController.onError(failure);
                    }
                    break;
                }
                default:
                    break;
            }
        } else if (this instanceof ReceiptDispatcher) {
            ((ReceiptDispatcher) this).target.handleEvent(event);
        } else if (this instanceof PickerDispatcher) {
            PickerHostFragment picker = ((PickerDispatcher) this).target;
            // Picker handles types 0, 4 and 5 and explicitly ignores type 2.
            switch (event.type.intValue()) {
                case 0: {
                    Intent resultData = (Intent) event.extras.getParcelable("extra_activity_result_data");
                    // The result is recorded on the picker before the activity is finished, so it
                    // is in place when the activity closes. No activity found means no finish, but
                    // the result is still set.
                    PickerHostFragment.setResult(picker, resultData);
                    Activity activity = (Activity) ContextInstanceFinder.findContextOfType(((Fragment) picker).getContext(), Activity.class);
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
                }
                case 2:
                    break;
                case 4: {
                    // Reset data is mandatory: a missing extra_reset_data throws
                    // NullPointerException. Any value that is neither of the two types handled
                    // below is accepted and ignored.
                    Parcelable resetData = event.extras.getParcelable("extra_reset_data");
                    Preconditions.checkNotNull(resetData);
                    if (resetData instanceof CoreClientData) {
                        PickerDataManager manager = picker.dataManager;
                        SimplePickerRunTimeData stickyData = picker.runTimeData;
                        CoreClientData coreClientData = (CoreClientData) resetData;
                        PickerHolder holder = manager.holder;
                        // Rebuilds the run-time data, keeping screen config, fetcher params and
                        // extra data from the current data and swapping in the new core client
                        // data.
                        SimplePickerRunTimeData updatedData = manager.buildRunTimeData(stickyData.screenConfig, stickyData.fetcherParams, coreClientData, stickyData.extraData);
                        PickerHostFragment picker2 = holder.picker;
                        // The new data goes to the picker the manager's holder points at, and that
                        // picker is then notified to redraw.
                        picker2.runTimeData = updatedData;
                        PickerHostFragment.notifyDataChanged(picker2);
                    } else if (resetData instanceof PickerScreenFetcherParams) {
                        // Fetcher params instead trigger a refetch based on the current run-time
                        // data and the new params.
                        picker.dataManager.refreshFromFetcher(picker.runTimeData, (PickerScreenFetcherParams) resetData);
                    }
                    break;
                }
                // A selection event. The chosen item id is recorded under its section type, the
                // picker is refreshed, the resulting data is returned as the activity result, and
                // the activity is finished.
                case 5: {
                    PickerDataManager manager2 = picker.dataManager;
                    SimplePickerRunTimeData stickyData2 = picker.runTimeData;
                    PickerSectionType sectionType = (PickerSectionType) event.extras.getSerializable("extra_section_type");
                    String itemId = event.extras.getString("extra_user_action", null);
                    Preconditions.checkNotNull(manager2.holder);
                    PickerHolder holder2 = manager2.holder;
                    PickerScreenConfig screenConfig = stickyData2.screenConfig;
                    PickerScreenFetcherParams fetcherParams = stickyData2.fetcherParams;
                    CoreClientData coreClientData2 = stickyData2.coreClientData;
                    ImmutableMap planConfirmedData = stickyData2.extraData;
                    // The immutable extra data is copied into a mutable map so one entry can be
                    // replaced. For example, extra data {A: x} with section A and item y becomes
                    // {A: y}, and other sections keep their choices.
                    HashMap extraData = new HashMap();
                    extraData.putAll(planConfirmedData);
                    extraData.put(sectionType, itemId);
                    // ImmutableMap.copyOf throws NullPointerException on a null key or value. A
                    // missing extra_user_action or extra_section_type therefore fails here, even
                    // though HashMap accepted the null.
                    SimplePickerRunTimeData updatedData2 = manager2.buildRunTimeData(screenConfig, fetcherParams, coreClientData2, ImmutableMap.copyOf(extraData));
                    PickerHostFragment picker3 = holder2.picker;
                    picker3.runTimeData = updatedData2;
                    PickerHostFragment.notifyDataChanged(picker3);
                    // The result is read from picker.runTimeData after the update. It reflects the
                    // new selection when the holder's picker is this same fragment.
                    PickerHostFragment.setResult(picker, picker.runTimeData.getResultData());
                    Activity activity2 = (Activity) ContextInstanceFinder.findContextOfType(((Fragment) picker).getContext(), Activity.class);
                    if (activity2 != null) {
                        activity2.finish();
                    }
                    break;
                }
                default:
                    break;
            }
        } else if (this instanceof CardFormInputDispatcher) {
            CardFormInputComponent cardFormInputComponent = ((CardFormInputDispatcher) this).target.component;
            switch (event.type.intValue()) {
                // Type 0 is a completed card submission. When the result carries a non-empty
                // encoded_credential_id, a CreditCard is rebuilt from what is still in the input
                // fields and attached under credit_card. Without an id the intent is passed on
                // unchanged, and it may be null.
                case 0: {
                    Intent resultData4 = (Intent) event.extras.getParcelable("extra_activity_result_data");
                    if (resultData4 != null && !StringUtil.isNullOrEmpty(resultData4.getStringExtra("encoded_credential_id"))) {
                        String credentialId = resultData4.getStringExtra("encoded_credential_id");
                        CardFormInputHelper helper = cardFormInputComponent.inputHelper;
                        // Every character except digits and plus is stripped. For example, 4111
                        // 1111 1111 1234 becomes 4111111111111234, and the substring on the next
                        // statement takes its last four characters, 1234.
                        String stripAndRemoveAllWhitespaceMarks = helper.cardNumberInput.getInputText().replaceAll("[^\\d+]", "");
                        // The expiry text is split on the slash. Piece 0 becomes the month
                        // argument and piece 1 the year argument of the builder.
                        String[] fourDigitsAndExpiry = helper.expiryInput.getInputText().split("/");
                        CreditCardBuilder cardBuilder = new CreditCardBuilder(credentialId,
                            String.valueOf(fourDigitsAndExpiry[0]), String.valueOf(fourDigitsAndExpiry[1]), stripAndRemoveAllWhitespaceMarks.substring(
                            stripAndRemoveAllWhitespaceMarks.length() - 4, stripAndRemoveAllWhitespaceMarks.length()),
                            CardTypeHelper.getCardType(helper.cardNumberInput.getInputText()), DefaultLists.DEFAULT_LIST);
                        // The billing address gets no line, only the helper's country.
                        cardBuilder.billingAddress = new BillingAddress(
                            null, helper.country);
                        CreditCard creditCard = new CreditCard(cardBuilder);
                        resultData4.putExtra("credit_card", creditCard);
                    }
                    // A missing listener drops the result, but the input state is cleared below in
                    // either case.
                    CardFormResultListener listener2 = cardFormInputComponent.inputHelper.resultListener;
                    if (listener2 != null) {
                        listener2.onResult(resultData4);
                    }
                    cardFormInputComponent.inputHelper.clearState();
                    break;
                }
                case 1: {
                    // Type 1 presses back on the hosting activity, when one is found.
                    Activity activity3 = (Activity) ContextInstanceFinder.findContextOfType(((Fragment) cardFormInputComponent.inputHelper).getContext(), Activity.class);
                    if (activity3 != null) {
                        activity3.onBackPressed();
                    }
                    break;
                }
                case 2: {
                    // The task key guards against resubmission. While a mutate_card_form_data task
                    // is running, a new type 2 event is ignored completely.
                    if (!cardFormInputComponent.taskManager.hasTask("mutate_card_form_data")) {
                        // Validation runs only when the style does not hide the loading state.
                        if (!cardFormInputComponent.params.cardFormStyleParams.hideLoadingState) {
                            cardFormInputComponent.inputHelper.validateFields();
                        }
                        BackgroundTaskManager backgroundTaskManager3 = cardFormInputComponent.taskManager;
                        CardFormLoader cardFormLoader = cardFormInputComponent.loader;
                        CardFormCommonParams params = cardFormInputComponent.params;
                        CardFormAnalyticsParams cardFormAnalyticsParams = params.cardFormAnalyticsParams;
                        // A copy of the analytics params is made with the same source tag and
                        // session, but with the flow step set to REMOVE_CARD.
                        CardFormAnalyticsParamsBuilder analyticsBuilder = new CardFormAnalyticsParamsBuilder(
                            cardFormAnalyticsParams.sourceTag, cardFormAnalyticsParams.paymentsLoggingSessionData);
                        analyticsBuilder.flowStep = PaymentsFlowStep.REMOVE_CARD;
                        CardFormAnalyticsParams removeCardAnalyticsParams = new CardFormAnalyticsParams(analyticsBuilder);
                        CardFormStyle cardFormStyle = params.cardFormStyle;
                        PaymentItemType paymentItemType = params.paymentItemType;
                        // A fresh params object is assembled from the current one, field by field,
                        // with the new analytics params. Fields not copied below take the
                        // builder's defaults.
                        CardFormCommonParamsBuilder paramsBuilder = new CardFormCommonParamsBuilder(cardFormStyle, removeCardAnalyticsParams, paymentItemType);
                        CardFormCommonParams currentParams = cardFormInputComponent.params;
                        paramsBuilder.cardFormStyleParams = currentParams.cardFormStyleParams;
                        paramsBuilder.newCreditCardOption = currentParams.newCreditCardOption;
                        Country country = currentParams.country;
                        // A null country becomes UNITED_STATES in the copy; the current params are
                        // left as they are.
                        paramsBuilder.country = country == null ? Country.UNITED_STATES : country;
                        paramsBuilder.fbPaymentCard = currentParams.fbPaymentCard;
                        paramsBuilder.hideCountrySelector = currentParams.hideCountrySelector;
                        paramsBuilder.shouldNotSubmitFormOnDoneClick = currentParams.shouldNotSubmitFormOnDoneClick;
                        paramsBuilder.showOnlyErroredFields = currentParams.showOnlyErroredFields;
                        // The loader builds the task from the copied params and the event, and
                        // CardFormInputCallback receives its outcome.
                        backgroundTaskManager3.runTask("mutate_card_form_data", cardFormLoader.loadCardFormWithCallback(new CardFormCommonParams(paramsBuilder), event),
                            new CardFormInputCallback(cardFormInputComponent));
                    }
                    break;
                }
                case 4:
                    // Type 4 only clears the helper's input state.
                    cardFormInputComponent.inputHelper.clearState();
                    break;
                case 6: {
                    // Type 6 hands the failure from extra_failure to the result listener, if there
                    // is one.
                    Throwable failure3 = (Throwable) event.extras.getSerializable("extra_failure");
                    CardFormResultListener listener = cardFormInputComponent.inputHelper.resultListener;
                    if (listener != null) {
                        listener.onError(failure3);
                    }
                    break;
                }
                default:
                    break;
            }
        } else if (this instanceof CardFormControllerDispatcher) {
            CardFormController controller = ((CardFormControllerDispatcher) this).target;
            switch (event.type.intValue()) {
                case 0: {
                    // Same credit-card rebuild as the input branch, but from the controller's
                    // submitParams. The month and year come as separate values instead of a split
                    // string, and the billing address includes the address line.
                    Intent resultData3 = (Intent) event.extras.getParcelable("extra_activity_result_data");
                    if (resultData3 != null && !StringUtil.isNullOrEmpty(resultData3.getStringExtra("encoded_credential_id"))) {
                        String securityCredential = resultData3.getStringExtra("encoded_credential_id");
                        CardFormSubmitParams cardFormSubmitData = controller.submitParams;
                        Country country = cardFormSubmitData.country;
                        // The same stripping as the input branch. For example, 5500-0000-0000-0004
                        // keeps 5500000000000004 and yields last four 0004.
                        String trimmedCardNumber = cardFormSubmitData.cardNumber.replaceAll("[^\\d+]", "");
                        CreditCardBuilder cardBuilder = new CreditCardBuilder(securityCredential,
                            String.valueOf(cardFormSubmitData.expiryMonth), String.valueOf(cardFormSubmitData.expiryYear),
                            trimmedCardNumber.substring(trimmedCardNumber.length() - 4, trimmedCardNumber.length()),
                            cardFormSubmitData.cardType, DefaultLists.DEFAULT_LIST);
                        cardBuilder.billingAddress = new BillingAddress(
                            cardFormSubmitData.billingAddressLine, country);
                        CreditCard newCreditCard = new CreditCard(cardBuilder);
                        resultData3.putExtra("credit_card", newCreditCard);
                    }
                    CardFormResultListener listener3 = controller.resultListener;
                    if (listener3 != null) {
                        // The form is reset only after a listener receives the result; with no
                        // listener nothing happens, including no reset.
                        listener3.onResult(resultData3);
                        controller.inputFragment.resetForm();
                    }
                    break;
                }
                case 1: {
                    Activity activity6 = (Activity) ContextInstanceFinder.findContextOfType(((Fragment) controller).getContext(), Activity.class);
                    if (activity6 != null) {
                        activity6.onBackPressed();
                    }
                    break;
                }
                case 2: {
                    CardFormSubmitter cardFormSubmitter = controller.submitter;
                    // Same task-key guard as the input branch. Here the submitter's own params are
                    // passed unchanged, and submit progress is shown first.
                    if (!cardFormSubmitter.taskManager.hasTask("mutate_card_form_data")) {
                        CardFormController.showSubmitProgress(controller);
                        cardFormSubmitter.taskManager.runTask("mutate_card_form_data", cardFormSubmitter.submitHandler.loadCardFormWithCallback(cardFormSubmitter.params, event), new CardFormResultCallback(
                            cardFormSubmitter));
                    }
                    break;
                }
                case 4:
                    // Type 4 resets the form only when the input fragment exists.
                    if (controller.inputFragment != null) {
                        controller.inputFragment.resetForm();
                    }
                    break;
                case 6: {
                    Throwable failure5 = (Throwable) event.extras.getSerializable("extra_failure");
                    CardFormResultListener listener4 = controller.resultListener;
                    if (listener4 != null) {
                        listener4.onError(failure5);
                    }
                    break;
                }
                default:
                    break;
            }
        } else if (this instanceof ActivityResultDispatcher) {
            // Only type 0 is supported here. The result is set with -1, which is
            // Activity.RESULT_OK, and the activity is finished. Any other type throws, unlike the
            // branches that ignore unknown types.
            Fragment fragment2 = ((ActivityResultDispatcher) this).target;
            switch (event.type.intValue()) {
                case 0:
                    Activity activity4 = (Activity) ContextInstanceFinder.findContextOfType(fragment2.getContext(), Activity.class);
                    if (activity4 != null) {
                        Intent activityResultData = (Intent) event.extras.getParcelable("extra_activity_result_data");
                        activity4.setResult(-1, activityResultData);
                        activity4.finish();
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
        } else if (this instanceof CardFormViewDispatcher) {
            CardFormPresenter cardFormPresenter = ((CardFormViewDispatcher) this).target.presenter;
            // The view model is checked before the switch. A null view model therefore throws even
            // for event types that would otherwise be ignored.
            Preconditions.checkNotNull(cardFormPresenter.viewModel);
            switch (event.type.intValue()) {
                case 0: {
                    Intent resultData2 = (Intent) event.extras.getParcelable("extra_activity_result_data");
                    // A missing view drops the result without error; the same holds for the
                    // failure in type 6.
                    if (cardFormPresenter.viewModel.view != null) {
                        cardFormPresenter.viewModel.view.onResult(resultData2);
                    }
                    break;
                }
                case 6: {
                    Throwable failure2 = (Throwable) event.extras.getSerializable("extra_failure");
                    if (cardFormPresenter.viewModel.view != null) {
                        cardFormPresenter.viewModel.view.onError(failure2);
                    }
                    break;
                }
                default:
                    break;
            }
        } else if (this instanceof CardFormResultDispatcher) {
            // Same shape as the view branch: the result or failure goes to the holder's view, if
            // set, and other types are ignored.
            CardFormResultHolder cardFormResultHolder = ((CardFormResultDispatcher) this).target;
            switch (event.type.intValue()) {
                case 0: {
                    Intent resultData5 = (Intent) event.extras.getParcelable("extra_activity_result_data");
                    if (cardFormResultHolder.view != null) {
                        cardFormResultHolder.view.onResult(resultData5);
                    }
                    break;
                }
                case 6: {
                    Throwable failure4 = (Throwable) event.extras.getSerializable("extra_failure");
                    if (cardFormResultHolder.view != null) {
                        cardFormResultHolder.view.onError(failure4);
                    }
                    break;
                }
                default:
                    break;
            }
        } else if (this instanceof ConfirmationDispatcher) {
            ConfirmationState confirmationState = ((ConfirmationDispatcher) this).target;
            switch (event.type.intValue()) {
                case 0:
                    // Type 0 resets the confirmation state; it reads no extras.
                    ConfirmationState.reset(confirmationState);
                    break;
                case 4:
                    // The reset data replaces the confirmation data as is, even when the extra is
                    // missing and the value is null, and the screen is then refreshed.
                    confirmationState.confirmationData = (SimpleConfirmationData) event.extras.getParcelable("extra_reset_data");
                    ConfirmationState.refresh(confirmationState);
                    break;
                case 5: {
                    PaymentsRowType confirmationUserAction = (PaymentsRowType) event.extras.getSerializable("extra_user_action");
                    // Items are scanned in list order. The matched item must be a
                    // ConfirmationActionItem or the cast fails. With no match the loop ends and
                    // the event has no effect.
                    Iterator it = confirmationState.items.iterator();
                    while (it.hasNext()) {
                        PaymentsModel paymentsModel = (PaymentsModel) it.next();
                        // Only the first item bound to this action handles it.
                        if (paymentsModel.getState() == confirmationUserAction) {
                            confirmationState.actionHandler.handleAction(confirmationState.confirmationData, (ConfirmationActionItem) paymentsModel);
                            return;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        } else if (this instanceof CheckoutNavigationDispatcher) {
            CheckoutNavigationFragmentV2 checkoutNavigationFragmentV2 = ((CheckoutNavigationDispatcher) this).target;
            switch (event.type.intValue()) {
                case 0: {
                    // The host activity is finished with RESULT_OK. The result intent is attached
                    // only when present, and a null host activity skips both steps.
                    Activity activity7 = ((BaseFragment) checkoutNavigationFragmentV2).getHostActivity();
                    if (activity7 != null) {
                        Intent activityResultData2 = (Intent) event.extras.getParcelable("extra_activity_result_data");
                        if (activityResultData2 != null) {
                            activity7.setResult(-1, activityResultData2);
                        } else {
                            activity7.setResult(-1);
                        }
                        activity7.finish();
                    }
                    break;
                }
                case 1:
                    // Type 1 tells the screen factory that this checkout id was closed before the
                    // host activity is finished.
                    checkoutNavigationFragmentV2.screenFactory.onCheckoutClosed(checkoutNavigationFragmentV2.checkoutData.checkoutId);
                    ((BaseFragment) checkoutNavigationFragmentV2).getHostActivity().finish();
                    break;
                case 2:
                    // Type 2 goes to the state handler for the fragment's checkout type, together
                    // with the current checkout data.
                    checkoutNavigationFragmentV2.checkoutStateHolder.forType(checkoutNavigationFragmentV2.checkoutType).handleEvent(checkoutNavigationFragmentV2.checkoutData, event);
                    break;
                case 3:
                    // Type 3 refetches checkout info, passing null as the second argument.
                    CheckoutNavigationFragmentV2.fetchCheckoutInfo(checkoutNavigationFragmentV2, null);
                    break;
                default:
                    break;
            }
        } else if (this instanceof CheckoutDispatcher) {
            CheckoutFragment checkoutFragment = ((CheckoutDispatcher) this).target;
            switch (event.type.intValue()) {
                // Types 0, 1 and 3 go to the delegate unchanged.
                case 0:
                case 1:
                case 3:
                    checkoutFragment.delegate.handleResult(event);
                    break;
                case 2: {
                    // The mutation defaults to the empty string, so a missing extra falls through
                    // to the plain forward at the end of this case.
                    String mutation = event.extras.getString("extra_mutation", "");
                    // The pay-button guard applies only when the fragment still has a context.
                    // Without a context, the event is forwarded unguarded by the statement after
                    // this block.
                    if ("mutation_pay_button".equals(mutation) && ((Fragment) checkoutFragment).getContext() != null) {
                        CheckoutPaymentGuard paymentGuard = checkoutFragment.paymentGuard;
                        Context guardContext = ((Fragment) checkoutFragment).getContext();
                        boolean blocked;
                        // A blocked pay button shows a notice instead of passing the event on.
                        if (paymentGuard.availability.canProceed()) {
                            blocked = false;
                        } else {
                            PaymentGuardNotice.show(guardContext, PaymentGuardNotice.DEFAULT_NOTICE);
                            blocked = true;
                        }
                        // When blocked, the notice has already been shown and the event stops
                        // here; it never reaches the delegate.
                        if (!blocked) {
                            checkoutFragment.delegate.handleResult(event);
                        }
                        break;
                    }
                    checkoutFragment.delegate.handleResult(event);
                    break;
                }
                case 4:
                    // Type 4 refreshes the fragment's state holder before the delegate sees the
                    // event, so the delegate acts on refreshed state.
                    CheckoutFragment.stateHolder(checkoutFragment).refresh();
                    checkoutFragment.delegate.handleResult(event);
                    break;
                case 5: {
                    // The action kind and its payload intent come from two extras. The nested
                    // switch selects on the enum's ordinal, and every branch returns or throws, so
                    // control never reaches the outer default.
                    CheckoutUserActionType userActionTypeLeg = (CheckoutUserActionType) event.extras.getSerializable("extra_user_action_type");
                    Intent userActionLeg = (Intent) event.extras.getParcelable("extra_user_action");
                    switch (userActionTypeLeg.ordinal()) {
                        case 0: {
                            CurrencyAmount currencyAmount = (CurrencyAmount) userActionLeg.getParcelableExtra("extra_currency_amount");
                            Integer updatedOrderQuantity = (Integer) (Object) userActionLeg.getParcelableExtra("extra_numeric");
                            // The quantity and amount are passed to the helper along with the
                            // checkout type.
                            CheckoutFragment.helper(checkoutFragment).onAmountUpdated(checkoutFragment.checkoutType, updatedOrderQuantity, currencyAmount);
                            return;
                        }
                        case 1: {
                            CurrencyAmount currencyAmount3 = (CurrencyAmount) userActionLeg.getParcelableExtra("extra_currency_amount");
                            CheckoutFragment.helper(checkoutFragment).onCurrencyAmount(checkoutFragment.checkoutType, currencyAmount3);
                            return;
                        }
                        case 2: {
                            String uri = userActionLeg.getStringExtra("extra_text");
                            PurchaseInfoExtensionId extensionId = (PurchaseInfoExtensionId) userActionLeg.getSerializableExtra("extra_purchase_info_extension_identifier");
                            // Only the identifier whose ordinal is 6 is accepted. Any other
                            // identifier throws IllegalArgumentException instead of being ignored.
                            if (extensionId.ordinal() == 6) {
                                CheckoutFragment.helper(checkoutFragment).onPurchaseInfoExtension(checkoutFragment.checkoutType, uri, extensionId);
                                return;
                            }
                            throw new IllegalArgumentException(" unsupported CheckoutPurchaseInfoExtensionIdentifier");
                        }
                        case 3:
                            CheckoutFragment.helper(checkoutFragment).onNoResult(checkoutFragment.checkoutType, null);
                            return;
                        case 4: {
                            // The options map is read as a Serializable, and the checkout type
                            // must be non-null or NullPointerException is thrown before the helper
                            // is called.
                            Map options = (Map) userActionLeg.getSerializableExtra("extra_options");
                            Preconditions.checkNotNull(checkoutFragment.checkoutType);
                            CheckoutFragment.helper(checkoutFragment).onOptions(checkoutFragment.checkoutType, options);
                            return;
                        }
                        default:
                            throw new UnsupportedOperationException("Unsupported UserActionType");
                    }
                }
                default:
                    break;
            }
        } else if (this instanceof CheckoutDialogDispatcher) {
            // Parallels the navigation branch, with differences in types 1, 4 and 5 noted below.
            CheckoutDialogFragment checkoutDialogFragment = ((CheckoutDialogDispatcher) this).target;
            switch (event.type.intValue()) {
                case 0: {
                    Activity activity5 = ((BaseFragment) checkoutDialogFragment).getHostActivity();
                    if (activity5 != null) {
                        Intent activityResultData3 = (Intent) event.extras.getParcelable("extra_activity_result_data");
                        if (activityResultData3 != null) {
                            activity5.setResult(-1, activityResultData3);
                        } else {
                            activity5.setResult(-1);
                        }
                        activity5.finish();
                    }
                    break;
                }
                case 1:
                    // The close is logged with the checkout id through the fragment's logger
                    // before the host activity is finished.
                    checkoutDialogFragment.checkoutLogger.logClose(checkoutDialogFragment.checkoutData.checkoutId);
                    ((BaseFragment) checkoutDialogFragment).getHostActivity().finish();
                    break;
                case 2:
                    CheckoutDialogFragment.stateHolder(checkoutDialogFragment).handleEvent(checkoutDialogFragment.checkoutData, event);
                    break;
                case 3:
                    CheckoutDialogFragment.fetchCheckoutInfo(checkoutDialogFragment, null);
                    break;
                case 4:
                    // Type 4 refreshes the data loader and forwards nothing.
                    CheckoutDialogFragment.dataLoader(checkoutDialogFragment).refresh();
                    break;
                case 5: {
                    CheckoutUserActionType userActionType = (CheckoutUserActionType) event.extras.getSerializable("extra_user_action_type");
                    Intent userAction = (Intent) event.extras.getParcelable("extra_user_action");
                    // Unlike CheckoutDispatcher, there is no options action here; the ordinal it
                    // uses there reaches the default below and throws.
                    switch (userActionType.ordinal()) {
                        case 0: {
                            CurrencyAmount currencyAmount4 = (CurrencyAmount) userAction.getParcelableExtra("extra_currency_amount");
                            Integer updatedOrderQuantity2 = (Integer) (Object) userAction.getParcelableExtra("extra_numeric");
                            // Updates go to the state holder with the fragment's checkout data
                            // instead of to a helper with a checkout type.
                            CheckoutDialogFragment.stateHolder(checkoutDialogFragment).onAmountUpdated(checkoutDialogFragment.checkoutData, updatedOrderQuantity2, currencyAmount4);
                            return;
                        }
                        case 1: {
                            CurrencyAmount currencyAmount6 = (CurrencyAmount) userAction.getParcelableExtra("extra_currency_amount");
                            CheckoutDialogFragment.stateHolder(checkoutDialogFragment).onCurrencyAmount(checkoutDialogFragment.checkoutData, currencyAmount6);
                            return;
                        }
                        case 2: {
                            String uri2 = userAction.getStringExtra("extra_text");
                            PurchaseInfoExtensionId identifier = (PurchaseInfoExtensionId) userAction.getSerializableExtra("extra_purchase_info_extension_identifier");
                            // The same single accepted identifier rule as above: ordinal 6 or
                            // IllegalArgumentException.
                            if (identifier.ordinal() == 6) {
                                CheckoutDialogFragment.stateHolder(checkoutDialogFragment).onPurchaseInfoExtension(checkoutDialogFragment.checkoutData, uri2, identifier);
                                return;
                            }
                            throw new IllegalArgumentException(" unsupported CheckoutPurchaseInfoExtensionIdentifier");
                        }
                        case 3:
                            CheckoutDialogFragment.stateHolder(checkoutDialogFragment).onNoResult(checkoutDialogFragment.checkoutData, null);
                            return;
                        default:
                            throw new UnsupportedOperationException("Unsupported UserActionType");
                    }
                }
                default:
                    break;
            }
        } else {
            // Types without a result branch, such as the intent-only dispatchers, cannot take
            // events.
            throw new UnsupportedOperationException("Not needed in simple callback!");
        }
    }

    /**
     * Launches an intent from the target's context. Receipt and confirmation go through their own
     * launch helpers instead of the static ActivityLaunchHelper, and CheckoutDispatcher hands the
     * intent to its delegate.
     */
    @Override
    public final void launchIntent(Intent result) {
        if (this instanceof ComponentFragmentDispatcher) {
            ActivityLaunchHelper.launchActivity(result, ((Fragment) ((ComponentFragmentDispatcher) this).target).getContext());
        } else if (this instanceof ReceiptDispatcher) {
            ReceiptController receiptController = ((ReceiptDispatcher) this).target;
            // The receipt controller's secureContextHelper performs the launch, with the
            // controller cast to Fragment to get its context.
            receiptController.secureContextHelper.launchActivity(result, ((Fragment) receiptController).getContext());
        } else if (this instanceof PickerDispatcher) {
            ActivityLaunchHelper.launchActivity(result, ((Fragment) ((PickerDispatcher) this).target).getContext());
        } else if (this instanceof CardFormInputDispatcher) {
            ActivityLaunchHelper.launchActivity(result, ((Fragment) ((CardFormInputDispatcher) this).target).getContext());
        } else if (this instanceof CardFormControllerDispatcher) {
            ActivityLaunchHelper.launchActivity(result, ((Fragment) ((CardFormControllerDispatcher) this).target).getContext());
        } else if (this instanceof ConfirmationDispatcher) {
            ConfirmationState confirmationState = ((ConfirmationDispatcher) this).target;
            // Confirmation launches through its navigator, using the state object's context as a
            // Fragment.
            confirmationState.navigator.launchActivity(result, ((Fragment) confirmationState).getContext());
        } else if (this instanceof CheckoutNavigationDispatcher) {
            ActivityLaunchHelper.launchActivity(result, ((Fragment) ((CheckoutNavigationDispatcher) this).target).getContext());
        } else if (this instanceof CheckoutDispatcher) {
            ((CheckoutDispatcher) this).target.delegate.launchIntent(result);
        } else if (this instanceof CheckoutDialogDispatcher) {
            ActivityLaunchHelper.launchActivity(result, ((Fragment) ((CheckoutDialogDispatcher) this).target).getContext());
        } else {
            throw new UnsupportedOperationException("Not needed in simple callback!");
        }
    }

    /**
     * Starts an activity without expecting a result. Only picker, confirmation and the three
     * checkout types are supported; card-form and receipt targets throw here.
     */
    @Override
    public final void startActivity(Intent result) {
        if (this instanceof PickerDispatcher) {
            ActivityLaunchHelper.startFacebookActivity(result, ((Fragment) ((PickerDispatcher) this).target).getContext());
        } else if (this instanceof ConfirmationDispatcher) {
            ConfirmationState confirmationState = ((ConfirmationDispatcher) this).target;
            confirmationState.navigator.startFacebookActivity(result, ((Fragment) confirmationState).getContext());
        } else if (this instanceof CheckoutNavigationDispatcher) {
            ActivityLaunchHelper.startFacebookActivity(result, ((Fragment) ((CheckoutNavigationDispatcher) this).target).getContext());
        } else if (this instanceof CheckoutDispatcher) {
            ((CheckoutDispatcher) this).target.delegate.startActivity(result);
        } else if (this instanceof CheckoutDialogDispatcher) {
            ActivityLaunchHelper.startFacebookActivity(result, ((Fragment) ((CheckoutDialogDispatcher) this).target).getContext());
        } else {
            throw new UnsupportedOperationException("Not needed in simple callback!");
        }
    }

    /**
     * Starts an activity whose result comes back. The target object itself is passed to the
     * helper, not its context. ModalIntentDispatcher, ShippingIntentDispatcher and
     * ComponentIntentDispatcher are supported only by this method.
     */
    @Override
    public final void startActivityForResult(Intent result, int requestCode) {
        if (this instanceof ModalIntentDispatcher) {
            ActivityLaunchHelper.startFacebookActivityForResult(result, requestCode, ((ModalIntentDispatcher) this).target);
        } else if (this instanceof ReceiptDispatcher) {
            ReceiptController receiptController = ((ReceiptDispatcher) this).target;
            // Receipt uses its own helper and passes the controller as the object that starts the
            // activity.
            receiptController.secureContextHelper.startFacebookActivityForResult(result, requestCode, receiptController);
        } else if (this instanceof PickerDispatcher) {
            ActivityLaunchHelper.startFacebookActivityForResult(result, requestCode, ((PickerDispatcher) this).target);
        } else if (this instanceof ConfirmationDispatcher) {
            ConfirmationState confirmationState = ((ConfirmationDispatcher) this).target;
            confirmationState.navigator.startFacebookActivityForResult(result, requestCode, confirmationState);
        } else if (this instanceof ShippingIntentDispatcher) {
            ActivityLaunchHelper.startFacebookActivityForResult(result, requestCode, ((ShippingIntentDispatcher) this).target);
        } else if (this instanceof CheckoutNavigationDispatcher) {
            ActivityLaunchHelper.startFacebookActivityForResult(result, requestCode, ((CheckoutNavigationDispatcher) this).target);
        } else if (this instanceof ComponentIntentDispatcher) {
            ActivityLaunchHelper.startFacebookActivityForResult(result, requestCode, ((ComponentIntentDispatcher) this).target);
        } else if (this instanceof CheckoutDispatcher) {
            // Unlike launchIntent and startActivity, CheckoutDispatcher is not routed through its
            // delegate here; the fragment starts the activity itself.
            ActivityLaunchHelper.startFacebookActivityForResult(result, requestCode, ((CheckoutDispatcher) this).target);
        } else if (this instanceof CheckoutDialogDispatcher) {
            ActivityLaunchHelper.startFacebookActivityForResult(result, requestCode, ((CheckoutDialogDispatcher) this).target);
        } else {
            throw new UnsupportedOperationException("Not needed in simple callback!");
        }
    }

    /**
     * The for-result form of launchIntent, supported only for the picker and the three checkout
     * types, with the target object passed to the helper.
     */
    @Override
    public final void launchIntentForResult(Intent result, int requestCode) {
        if (this instanceof PickerDispatcher) {
            ActivityLaunchHelper.launchActivityForResult(result, requestCode, ((PickerDispatcher) this).target);
        } else if (this instanceof CheckoutNavigationDispatcher) {
            ActivityLaunchHelper.launchActivityForResult(result, requestCode, ((CheckoutNavigationDispatcher) this).target);
        } else if (this instanceof CheckoutDispatcher) {
            ActivityLaunchHelper.launchActivityForResult(result, requestCode, ((CheckoutDispatcher) this).target);
        } else if (this instanceof CheckoutDialogDispatcher) {
            ActivityLaunchHelper.launchActivityForResult(result, requestCode, ((CheckoutDialogDispatcher) this).target);
        } else {
            throw new UnsupportedOperationException("Not needed in simple callback!");
        }
    }
}
