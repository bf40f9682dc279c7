/*
 * Runs a shipping address form screen inside a payments flow. onFragmentCreate resolves services
 * from a themed context, reads ShippingParams from the arguments and picks the starting country.
 * onCreateView picks one of two layouts by whether the payment-settings flow applies.
 * onViewCreated then binds the fields, prefills them from the params' mailing address and wires in
 * two headless controller fragments, the input controller and the country selector, each found or
 * added by tag. The selected country and the text-changed flag outlive recreation through the
 * saved-state bundle. Static helpers toggle the busy state, turn the current field text into a
 * ShippingAddressFormInput and log flow events.
 */
package app.livingroom;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadInput;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadParams;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.common.locale.Country;
import com.facebook.messaging.dialog.ConfirmActionParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.common.country.PaymentsCountrySelectorViewParams;
import com.facebook.payments.dialog.PaymentsConfirmDialogFragment;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.shipping.model.AddressFormConfig;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingAddressFormInput;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.payments.shipping.model.ShippingStyle;
import com.facebook.user.model.User;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ShippingAddressFragment extends BaseFragment implements FormFragmentInterface, BackPressAware {
    public Executor executor;
    public PaymentsFeatureGate paymentsFeatureGate;
    public LocationStatusProvider locationProvider;
    public View footerComponent;
    public LocationUpdatesClient paymentsLogger;
    public PaymentFlowLogger paymentsLoggerHelper;
    public CountrySelectorView countrySelectorView;
    /**
     * Input controller fragment found or created in onViewCreated; it holds references to this
     * fragment's field views, and the progress helpers enable or disable inputs through it.
     */
    public ShippingAddressInputController formInputController;
    public ShippingStyleRegistry componentRegistry;
    public CountrySelectorController countrySelectorController;

    public ShippingFormLayoutProvider zipFormatter;

    public ShippingParams shippingParams;
    public LinearLayout formContainer;
    private ProgressBar progressBar;
    public ShippingFormCallback dialogController;
    @LoggedInUser
    public Provider<User> loggedInUser;
    /**
     * Future cancelled with interruption and cleared in A15, so no result arrives after teardown.
     */
    public ListenableFuture pendingFuture;
    public LocaleProvider countryProvider;
    public ZipFormatterProvider addressValidator;
    public AddressFormConfig addressFormConfig;
    /**
     * Set in onFragmentCreate, replaced by the saved value in onViewCreated, and read by both
     * onViewCreated and buildShippingAddressFormInput to choose between the typeahead and
     * cityInput for the first address line.
     */
    public Country selectedCountry;

    public FormInputField nameInput;
    public FormInputField phoneInput;
    public FormInputField cityInput;
    public FormInputField zipInput;
    public FormInputField cityInputField;
    public FormInputField stateInput;
    public FormInputField billingZipInput;
    /**
     * When true, onBackPressed asks for confirmation instead of finishing; it is written to and
     * read back from the saved-state bundle.
     */
    public boolean textChangedFlag = false;
    /**
     * Created once per fragment instance and handed to the footer factory in onViewCreated; the
     * setFormListener override does not replace it.
     */
    public final PaymentsComponentCallback formListener = new ShippingFormListener(this);
    public ShippingMutatorFactory shippingMutatorFactory;
    /**
     * Stays null unless both checks in onViewCreated pass; a null value makes
     * buildShippingAddressFormInput fall back to a fixed label string.
     */
    public Optional labelInput;
    private Context themedContext;
    public FbTextView nameLayout;
    public FbTextView addressLine2Input;
    public FbTextView addressLine3Input;
    public FbTextView stateLayout;
    public FbTextView zipLayout;
    public AddressTypeAheadView addressTypeahead;
    /**
     * Supplied through setDialogHost; dismissDialog dereferences it, so that setter has to run
     * first.
     */
    private CardFormUpdateListener fragmentHost;
    /**
     * Kept so that A15 can unregister exactly this listener and A1j can tell whether one is
     * already registered.
     */
    private CountrySelectorStartListener countrySelectorStartListener;

    /**
     * Stores the params under the same key that onFragmentCreate reads back; onViewCreated reuses
     * that key for the input controller's arguments.
     */
    public static ShippingAddressFragment newInstance(ShippingParams shippingParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_shipping_address_params", shippingParams);
        ShippingAddressFragment shippingAddressFragment = new ShippingAddressFragment();
        shippingAddressFragment.setArguments(bundle);
        return shippingAddressFragment;
    }

    /**
     * Reads each field's current text into a builder and builds a ShippingAddressFormInput from
     * it, passing each required value to ArgumentChecks.checkNotNull under its field name. It
     * depends on onViewCreated having bound every field and the country controller, so it must
     * only be called after the view exists.
     */
    public static ShippingAddressFormInput buildShippingAddressFormInput(ShippingAddressFragment shippingAddressFragment, ReceiptEvent receiptEvent) {
        ShippingAddressFormInputBuilder shippingAddressFormInputBuilder = new ShippingAddressFormInputBuilder();
        shippingAddressFormInputBuilder.name = shippingAddressFragment.nameInput.getInputText();
        ArgumentChecks.checkNotNull(shippingAddressFormInputBuilder.name, "name");
        shippingAddressFormInputBuilder.phone = shippingAddressFragment.phoneInput.getInputText();
        Optional optional = shippingAddressFragment.labelInput;
        // labelInput is null when the label field was never looked up; the builder then gets a
        // fixed string resource, the same one onViewCreated uses as the default label.
        String inputText = optional != null ? ((FormInputField) optional.get()).getInputText() : shippingAddressFragment.getContext().getResources().getString(2131830997);
        shippingAddressFormInputBuilder.label = inputText;
        ArgumentChecks.checkNotNull(inputText, "label");
        shippingAddressFormInputBuilder.zipCode = shippingAddressFragment.zipInput.getInputText();
        shippingAddressFormInputBuilder.city = shippingAddressFragment.cityInputField.getInputText();
        ArgumentChecks.checkNotNull(shippingAddressFormInputBuilder.city, "city");
        shippingAddressFormInputBuilder.state = shippingAddressFragment.stateInput.getInputText();
        ArgumentChecks.checkNotNull(shippingAddressFormInputBuilder.state, "state");
        shippingAddressFormInputBuilder.billingZip = shippingAddressFragment.billingZipInput.getInputText();
        ArgumentChecks.checkNotNull(shippingAddressFormInputBuilder.billingZip, "billingZip");
        // The country comes from the country selector controller rather than from the fragment's
        // selectedCountry field, so it reflects that controller's current choice.
        shippingAddressFormInputBuilder.country = shippingAddressFragment.countrySelectorController.selectedCountry;
        ArgumentChecks.checkNotNull(shippingAddressFormInputBuilder.country, "country");
        shippingAddressFormInputBuilder.requiredFields.add("country");
        // makeDefault stays false unless one of three cases applies: in the payment-settings flow
        // with a receipt event, it depends on the event's mutation extra; in that flow without an
        // event, it comes from the footer checkbox; outside that flow, it comes from a checkbox
        // view, but only when a footer was added.
        boolean makeDefault = false;
        if (shippingAddressFragment.isPaymentSettingsFlow()) {
            if (receiptEvent != null) {
                String mutation = receiptEvent.extras.getString("extra_mutation", null);
                // Only the exact extra value "make_default_mutation" turns the flag on; a missing
                // extra or any other value leaves it false.
                if (mutation != null && "make_default_mutation".equals(mutation)) {
                    makeDefault = true;
                }
            } else {
                // The cast requires the registry entry for the current shipping style to be a
                // PaymentSettingsFooterFactory; any other entry type throws ClassCastException.
                makeDefault = ((PaymentSettingsFooterFactory) shippingAddressFragment.componentRegistry.getStyleEntry(shippingAddressFragment.shippingParams.getCommonParams().shippingStyle)).footerView.defaultCheckbox.isChecked();
            }
        } else if (shippingAddressFragment.footerComponent != null) {
            // footerComponent is null when the decorator hid the footer in onViewCreated, and then
            // no checkbox lookup happens.
            makeDefault = ((CheckboxView) shippingAddressFragment.findViewById(2131300858)).isChecked();
        }
        shippingAddressFormInputBuilder.makeDefault = makeDefault;
        // Uses the same United States test as the visibility switch at the end of onViewCreated,
        // so the text always comes from whichever of the two views is shown.
        String addressLine1 = Country.UNITED_STATES.equals(shippingAddressFragment.selectedCountry) ? shippingAddressFragment.addressTypeahead.getInputText() : shippingAddressFragment.cityInput.getInputText();
        shippingAddressFormInputBuilder.addressLine1 = addressLine1;
        ArgumentChecks.checkNotNull(addressLine1, "address1");
        return new ShippingAddressFormInput(shippingAddressFormInputBuilder);
    }

    /**
     * Reverses showProgress: hides the spinner, sets full opacity and re-enables inputs. These
     * steps run even when showProgress skipped the spinner because the decorator hides it, so
     * calling this is harmless in that case.
     */
    public static void hideProgress(ShippingAddressFragment shippingAddressFragment) {
        shippingAddressFragment.progressBar.setVisibility(View.GONE);
        shippingAddressFragment.formContainer.setAlpha(1.0f);
        ShippingFormCallback shippingFormCallback = shippingAddressFragment.dialogController;
        if (shippingFormCallback != null) {
            // The dialog callback is cleared in A15 and may never be set, so it is null-checked
            // before use.
            shippingFormCallback.setProgressState(ProgressVisibility.HIDDEN);
        }
        shippingAddressFragment.formInputController.setInputsEnabled(true);
    }

    /**
     * Puts the same pixel gap on the facing sides of stateInput and billingZipInput. setMargins
     * sets the absolute left or right margin and setMarginStart or setMarginEnd sets the relative
     * one, so the gap holds in both left-to-right and right-to-left layouts.
     */
    public static void adjustFieldMargins(ShippingAddressFragment shippingAddressFragment) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shippingAddressFragment.stateInput.getLayoutParams();
        layoutParams.setMargins(0, 0, shippingAddressFragment.getResources().getDimensionPixelOffset(2132082696), 0);
        layoutParams.setMarginEnd(shippingAddressFragment.getResources().getDimensionPixelOffset(2132082696));
        shippingAddressFragment.stateInput.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) shippingAddressFragment.billingZipInput.getLayoutParams();
        layoutParams2.setMargins(shippingAddressFragment.getResources().getDimensionPixelOffset(2132082696), 0, 0, 0);
        layoutParams2.setMarginStart(shippingAddressFragment.getResources().getDimensionPixelOffset(2132082696));
        shippingAddressFragment.billingZipInput.setLayoutParams(layoutParams2);
    }

    /**
     * Marks the form busy: unless the decorator hides the spinner, it shows the spinner and dims
     * the form to 0.2 alpha. It always tells the dialog callback, when one exists, and disables
     * inputs through the controller; hideProgress undoes each of these steps.
     */
    public static void showProgress(ShippingAddressFragment shippingAddressFragment) {
        if (!shippingAddressFragment.shippingParams.getCommonParams().paymentsFormDecoratorParams.shouldHideProgressSpinner) {
            shippingAddressFragment.progressBar.setVisibility(View.VISIBLE);
            shippingAddressFragment.formContainer.setAlpha(0.2f);
        }
        ShippingFormCallback shippingFormCallback = shippingAddressFragment.dialogController;
        if (shippingFormCallback != null) {
            shippingFormCallback.setProgressState(ProgressVisibility.SHOWN);
        }
        shippingAddressFragment.formInputController.setInputsEnabled(false);
    }

    /**
     * Logs the given event name with the session data and flow step taken from the current
     * ShippingParams, so it needs onFragmentCreate to have set shippingParams.
     */
    public static void logPayflowEvent(ShippingAddressFragment shippingAddressFragment, String str) {
        PaymentFlowLogger paymentFlowLogger = shippingAddressFragment.paymentsLoggerHelper;
        ShippingParams shippingParams = shippingAddressFragment.shippingParams;
        paymentFlowLogger.logEvent(shippingParams.getCommonParams().paymentsLoggingSessionData, shippingParams.getCommonParams().paymentsFlowStep, str);
    }

    /**
     * True only when the feature gate is enabled and the item type is PAYMENT_SETTINGS. The result
     * picks the layout, the extra text views, the label setup and the source of makeDefault, so it
     * must give the same answer on every call during one view's life.
     */
    private boolean isPaymentSettingsFlow() {
        if (this.paymentsFeatureGate.isEnabled()) {
            if (this.shippingParams.getCommonParams().paymentItemType == PaymentItemType.PAYMENT_SETTINGS) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void dismissDialog(int i) {
        // Passes the code straight to the host set through setDialogHost; onCheckoutDataUpdated
        // calls it with 0.
        this.fragmentHost.dismiss(i);
    }

    @Override
    public final boolean onBackPressed() {
        if (this.textChangedFlag) {
            ConfirmActionParamsBuilder confirmActionParamsBuilder = new ConfirmActionParamsBuilder(A0x(2131831009), A0x(2131831017));
            confirmActionParamsBuilder.body = null;
            confirmActionParamsBuilder.confirmText = A0x(2131831008);
            confirmActionParamsBuilder.cancelable = true;
            PaymentsConfirmDialogFragment newInstance = PaymentsConfirmDialogFragment.newInstance(new ConfirmActionParams(confirmActionParamsBuilder));
            newInstance.listener = new ConfirmDismissListener(this);
            this.paymentsLoggerHelper.logDisplayEvent2(this.shippingParams.getCommonParams().paymentsLoggingSessionData, this.shippingParams.getCommonParams().paymentItemType, this.shippingParams.getCommonParams().paymentsFlowStep, null);
            newInstance.show(getHostFragmentManager(), "shipping_added_confirm_dialog");
            return false;
        }
        getHostActivity().finish();
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater is cloned with the themed context built in onFragmentCreate, so the
        // inflated views take that theme rather than the host's.
        return layoutInflater.cloneInContext(this.themedContext).inflate(isPaymentSettingsFlow() ? 2132280168 : 2132280079, viewGroup, false);
    }

    @Override
    public final void A15() {
        this.dialogController = null;
        if (this.countrySelectorStartListener != null) {
            this.countrySelectorController.listeners.remove(this.countrySelectorStartListener);
            this.countrySelectorStartListener = null;
        }
        ListenableFuture listenableFuture = this.pendingFuture;
        if (listenableFuture != null) {
            listenableFuture.cancel(true);
            this.pendingFuture = null;
        }
        super.A15();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // selectedCountry can be null here, and the key is then left out; onViewCreated reading a
        // bundle without this key gets null.
        Country country = this.selectedCountry;
        if (country != null) {
            bundle.putParcelable("selected_country", country);
        }
        bundle.putBoolean("text_changed_flag", this.textChangedFlag);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Saved values replace the country computed in onFragmentCreate and the default flag. This
        // must happen before the max-length, controller and visibility steps below, which read
        // selectedCountry.
        if (bundle != null) {
            this.selectedCountry = (Country) bundle.getParcelable("selected_country");
            this.textChangedFlag = bundle.getBoolean("text_changed_flag");
        }
        PaymentsFeatureGate featureGate = this.paymentsFeatureGate;
        // The label field is looked up only when the feature is enabled and gatekeeper entry 825
        // is true; otherwise labelInput stays null.
        if (featureGate.isFeatureEnabled() && featureGate.gatekeeper.getBoolean(825, false)) {
            this.labelInput = OptionalViews.findOptionalView(A0q(), 2131300377);
        }
        this.nameInput = (FormInputField) findViewById(2131301179);
        this.phoneInput = (FormInputField) findViewById(2131302235);
        this.cityInput = (FormInputField) findViewById(2131296566);
        this.zipInput = (FormInputField) findViewById(2131296567);
        this.cityInputField = (FormInputField) findViewById(2131297509);
        this.stateInput = (FormInputField) findViewById(2131304046);
        this.billingZipInput = (FormInputField) findViewById(2131296915);
        this.countrySelectorView = (CountrySelectorView) findViewById(2131297882);
        this.formContainer = (LinearLayout) findViewById(2131303752);
        this.progressBar = (ProgressBar) findViewById(2131303756);
        this.addressTypeahead = (AddressTypeAheadView) findViewById(2131296583);
        // These text views are bound only in the payment-settings layout; in the other flow they
        // stay null and are passed to the input controller as null.
        if (isPaymentSettingsFlow()) {
            this.nameLayout = (FbTextView) findViewById(2131301180);
            this.addressLine2Input = (FbTextView) findViewById(2131296584);
            this.addressLine3Input = (FbTextView) findViewById(2131297510);
            this.stateLayout = (FbTextView) findViewById(2131304047);
            this.zipLayout = (FbTextView) findViewById(2131305209);
        }
        // The provider is queried twice; the first call only guards against a missing user before
        // the name is copied into nameInput.
        if (this.loggedInUser.get() != null) {
            this.nameInput.setInputText(this.loggedInUser.get().getName());
        }
        this.stateInput.setMaxLength(this.addressValidator.getMaxLength());
        // The billing zip limit depends on the selected country, so it uses the value restored
        // just above.
        this.billingZipInput.setMaxLength(this.zipFormatter.getMaxZipLength(this.selectedCountry));
        // Prefilling happens only on a first start; when restoring, the saved field contents are
        // kept. When the params carry an address, nameInput gets that address's city whenever it
        // is non-null, replacing the user name set above.
        if (bundle == null) {
            MailingAddress mailingAddress = this.shippingParams.getCommonParams().mailingAddress;
            if (mailingAddress != null) {
                if (mailingAddress.getCity() != null) {
                    this.nameInput.setInputText(mailingAddress.getCity());
                }
                AddressTypeAheadView addressTypeAheadView = this.addressTypeahead;
                if (addressTypeAheadView != null) {
                    addressTypeAheadView.setInputText(mailingAddress.getAddressLine1());
                }
                this.cityInput.setInputText(mailingAddress.getAddressLine1());
                this.zipInput.setInputText(mailingAddress.getStreetAddress());
                this.cityInputField.setInputText(mailingAddress.getZipCode());
                this.phoneInput.setInputText(mailingAddress.getName());
                this.stateInput.setInputText(mailingAddress.getAddressLine2());
                this.billingZipInput.setInputText(mailingAddress.getPhoneNumber());
            }
        }
        // The title is one of two strings, chosen by whether the params carry a mailing address;
        // it is skipped when the title bar is hidden or no dialog callback is set.
        if (!this.shippingParams.getCommonParams().paymentsFormDecoratorParams.shouldHideTitleBar && this.dialogController != null) {
            ShippingParams shippingParams = this.shippingParams;
            this.dialogController.setTitle(A0x(shippingParams.getCommonParams().mailingAddress == null ? 2131830982 : 2131830990));
        }
        // The footer is built by the style entry for the current shipping style, wired to
        // formListener and appended to formContainer. When the footer is hidden, footerComponent
        // stays null, which buildShippingAddressFormInput checks.
        if (!this.shippingParams.getCommonParams().paymentsFormDecoratorParams.shouldHideFooter) {
            ShippingFooterFactory styleEntry = this.componentRegistry.getStyleEntry(this.shippingParams.getCommonParams().shippingStyle);
            styleEntry.setFormListener(this.formListener);
            this.footerComponent = styleEntry.createFooter(this.formContainer, this.shippingParams);
            this.formContainer.addView(this.footerComponent);
        }
        // Find-or-create by tag: after recreation the existing controller fragment is reused; only
        // on the first run is a new one added with the same params bundle. The transaction is
        // finished with A03.
        this.formInputController = (ShippingAddressInputController) Atm().findFragmentByTag("shipping_address_form_input_controller_fragment_tag");
        if (this.formInputController == null) {
            ShippingAddressInputController shippingAddressInputController = new ShippingAddressInputController();
            ShippingParams shippingParams2 = this.shippingParams;
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("extra_shipping_address_params", shippingParams2);
            shippingAddressInputController.setArguments(bundle2);
            this.formInputController = shippingAddressInputController;
            FragmentTransaction transaction = Atm().beginTransaction();
            transaction.add(this.formInputController, "shipping_address_form_input_controller_fragment_tag");
            transaction.A03();
        }
        // Hands the validators and every field view to the controller, setting each input type
        // with a numeric code. The addressTypeahead is null-checked before its type is set, but
        // cityInput and the other fields are not.
        ShippingAddressInputController shippingAddressInputController2 = this.formInputController;
        ZipFormatterProvider zipFormatterProvider = this.addressValidator;
        shippingAddressInputController2.addressValidator = zipFormatterProvider;
        shippingAddressInputController2.zipFormatter = this.zipFormatter;
        FormInputField formInputField = this.nameInput;
        FormInputField formInputField2 = this.phoneInput;
        AddressTypeAheadView addressTypeAheadView2 = this.addressTypeahead;
        FormInputField formInputField3 = this.cityInput;
        FormInputField formInputField4 = this.zipInput;
        FormInputField formInputField5 = this.cityInputField;
        FormInputField formInputField6 = this.stateInput;
        FormInputField formInputField7 = this.billingZipInput;
        FbTextView fbTextView = this.nameLayout;
        FbTextView fbTextView2 = this.addressLine2Input;
        FbTextView fbTextView3 = this.addressLine3Input;
        FbTextView fbTextView4 = this.stateLayout;
        FbTextView fbTextView5 = this.zipLayout;
        shippingAddressInputController2.nameInput = formInputField;
        shippingAddressInputController2.nameInput.setInputType(8193);
        shippingAddressInputController2.phoneInput = formInputField2;
        shippingAddressInputController2.phoneInput.setInputType(3);
        shippingAddressInputController2.addressTypeahead = addressTypeAheadView2;
        shippingAddressInputController2.nameLayout = fbTextView;
        shippingAddressInputController2.addressLine2Input = fbTextView2;
        shippingAddressInputController2.addressLine3Input = fbTextView3;
        shippingAddressInputController2.stateLayout = fbTextView4;
        shippingAddressInputController2.zipLayout = fbTextView5;
        if (shippingAddressInputController2.addressTypeahead != null) {
            shippingAddressInputController2.addressTypeahead.setInputType(8193);
        }
        shippingAddressInputController2.cityInput = formInputField3;
        shippingAddressInputController2.cityInput.setInputType(8193);
        shippingAddressInputController2.zipInput = formInputField4;
        shippingAddressInputController2.zipInput.setInputType(8193);
        shippingAddressInputController2.cityInputField = formInputField5;
        shippingAddressInputController2.cityInputField.setInputType(8193);
        shippingAddressInputController2.stateInput = formInputField6;
        shippingAddressInputController2.stateInput.setInputType(4097);
        shippingAddressInputController2.billingZipInput = formInputField7;
        // A new listener is created on every onViewCreated and replaces the controller's previous
        // one, so events go to the current view.
        InputChangeListener inputChangeListener = new InputChangeListener(this);
        this.formInputController.inputListener = inputChangeListener;
        // Same find-or-create pattern for the country selector. Its params builder passes
        // paymentItemType and selectedCountry through ArgumentChecks.checkNotNull and records
        // selectedCountry as a required field.
        this.countrySelectorController = (CountrySelectorController) Atm().findFragmentByTag("country_selector_component_controller_tag");
        if (this.countrySelectorController == null) {
            PaymentItemType paymentItemType = this.shippingParams.getCommonParams().paymentItemType;
            Country country2 = this.selectedCountry;
            CountrySelectorParamsBuilder newBuilder = new CountrySelectorParamsBuilder();
            newBuilder.paymentItemType = paymentItemType;
            ArgumentChecks.checkNotNull(newBuilder.paymentItemType, "paymentItemType");
            newBuilder.selectedCountry = country2;
            ArgumentChecks.checkNotNull(newBuilder.selectedCountry, "selectedCountry");
            newBuilder.requiredFields.add("selectedCountry");
            PaymentsCountrySelectorViewParams paymentsCountrySelectorViewParams = new PaymentsCountrySelectorViewParams(newBuilder);
            Bundle bundle3 = new Bundle();
            bundle3.putParcelable("view_params", paymentsCountrySelectorViewParams);
            CountrySelectorController countrySelectorController2 = new CountrySelectorController();
            countrySelectorController2.setArguments(bundle3);
            this.countrySelectorController = countrySelectorController2;
            FragmentTransaction countrySelectorTransaction = Atm().beginTransaction();
            countrySelectorTransaction.add(this.countrySelectorController, "country_selector_component_controller_tag");
            countrySelectorTransaction.A03();
        }
        // A CountrySelectedListener is added on each onViewCreated; A15 removes only the separate
        // listener added in A1j.
        this.countrySelectorView.setComponentController(this.countrySelectorController);
        CountrySelectorController countrySelectorController3 = this.countrySelectorController;
        CountrySelectedListener countrySelectedListener = new CountrySelectedListener(this);
        countrySelectorController3.listeners.add(countrySelectedListener);
        // Without a location spec, the typeahead gets an empty Location whose provider name is the
        // empty string.
        LocationSpec locationSpec = this.locationProvider.getLocationSpec();
        Location location = locationSpec != null ? locationSpec.getLocation() : new Location("");
        // The typeahead state uses fixed tag strings and page index 3, and its suggestions value
        // is the unwrapped result of an experiment config lookup.
        AddressFormState addressFormState = new AddressFormState();
        addressFormState.zipCode = "checkout_typeahead_payment_tag";
        addressFormState.params = AddressTypeAheadParams.DEFAULT;
        addressFormState.location = location;
        addressFormState.cityName = "STREET_TYPEAHEAD";
        addressFormState.pageIndex = 3;
        addressFormState.suggestions = ExperimentValues.unwrap(this.paymentsFeatureGate.experimentConfig.getValue(846396321366262L));
        AddressTypeAheadInput addressTypeAheadInput = new AddressTypeAheadInput(addressFormState);
        this.addressTypeahead.setAddressTypeaheadInput(addressTypeAheadInput);
        this.addressTypeahead.setAddressSelectedListener(new AddressSelectedListener(this));
        // Payment-settings styling: the label field, when present, is reset and given a hint,
        // three preset choices for its click listener and a starting value. That value is the
        // address's getState result, or the first preset when there is no address or that value is
        // null.
        if (isPaymentSettingsFlow()) {
            Optional optional = this.labelInput;
            if (optional != null) {
                ((FormInputField) optional.get()).resetState();
                ((FormInputField) this.labelInput.get()).setHint(getContext().getResources().getString(2131830996));
                ((FormInputField) this.labelInput.get()).setVisibility(View.VISIBLE);
                String[] strArr = new String[]{getContext().getResources().getString(2131830997), getContext().getResources().getString(2131830999), getContext().getResources().getString(2131830998)};
                ((FormInputField) this.labelInput.get()).setOnClickListener(new LabelClickListener(this, strArr));
                MailingAddress mailingAddress2 = this.shippingParams.getCommonParams().mailingAddress;
                if (mailingAddress2 == null || mailingAddress2.getState() == null) {
                    ((FormInputField) this.labelInput.get()).setInputText(getContext().getResources().getString(2131830997));
                } else {
                    ((FormInputField) this.labelInput.get()).setInputText(mailingAddress2.getState());
                }
            }
            // Every input and the country selector are reset after binding and prefilling.
            this.nameInput.resetState();
            this.phoneInput.resetState();
            this.cityInput.resetState();
            this.zipInput.resetState();
            this.cityInputField.resetState();
            this.stateInput.resetState();
            this.billingZipInput.resetState();
            this.countrySelectorView.resetState();
            // Enables typeahead behavior and restyles the typeahead view: one dimension pads the
            // left, right and bottom, and a second one pads the top.
            this.addressTypeahead.typeaheadEnabled = true;
            AddressTypeAheadView addressTypeAheadView3 = this.addressTypeahead;
            addressTypeAheadView3.setBackgroundResource(2132151110);
            int dimensionPixelSize = addressTypeAheadView3.getResources().getDimensionPixelSize(2132082696);
            addressTypeAheadView3.setPadding(dimensionPixelSize, addressTypeAheadView3.getResources().getDimensionPixelSize(2132082688), dimensionPixelSize, dimensionPixelSize);
            addressTypeAheadView3.textView.setTextSize(0, addressTypeAheadView3.getResources().getDimensionPixelSize(2132082748));
            addressTypeAheadView3.textView.setBackground(null);
            addressTypeAheadView3.setHintAnimationEnabled(true);
        }
        // Only one of cityInput and the typeahead is visible. A United States selection shows the
        // typeahead, and any other value, including null, shows cityInput.
        if (Country.UNITED_STATES.equals(this.selectedCountry)) {
            this.cityInput.setVisibility(View.GONE);
            this.addressTypeahead.setVisibility(View.VISIBLE);
        } else {
            this.cityInput.setVisibility(View.VISIBLE);
            this.addressTypeahead.setVisibility(View.GONE);
        }
        // The decorator can zero all padding on the outer container.
        if (this.shippingParams.getCommonParams().paymentsFormDecoratorParams.shouldStripPadding) {
            ((LinearLayout) findViewById(2131303751)).setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public final void setDialogHost(CardFormUpdateListener fragmentHost) {
        // Stores the host that dismissDialog uses.
        this.fragmentHost = fragmentHost;
    }

    @Override
    public final void setFormListener(PaymentsComponentCallback paymentsFormListener) {
    }

    @Override
    public final String getAnalyticsName() {
        // Fixed name reported for analytics.
        return "ShippingAddressFragment";
    }

    @Override
    public final boolean shouldHandleUpPress() {
        return false;
    }

    @Override
    public final void A1j() {
        // Adds a second country listener once, next to the one added in onViewCreated.
        super.A1j();
        // The null check keeps repeated calls from stacking listeners; after A15 clears the field,
        // the next call registers a fresh one.
        if (this.countrySelectorStartListener == null) {
            CountrySelectorController countrySelectorController2 = this.countrySelectorController;
            this.countrySelectorStartListener = new CountrySelectorStartListener(this);
            countrySelectorController2.listeners.add(this.countrySelectorStartListener);
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // The themed context is built first because the service locator and the inflater in
        // onCreateView both come from it.
        this.themedContext = ContextThemeHelper.getThemedContext(getContext(), 2130970386, 2132411226);
        ServiceLocator serviceLocator2 = ServiceLocator.get(this.themedContext);
        this.executor = ExecutorProvider.getExecutor(serviceLocator2);
        this.shippingMutatorFactory = new ShippingMutatorFactory(serviceLocator2);
        this.loggedInUser = UserIdProviderFactory.createUserProvider(serviceLocator2);
        this.countryProvider = LocaleProvider.getInstance(serviceLocator2);
        this.paymentsLoggerHelper = PaymentFlowLogger.getInstance(serviceLocator2);
        ShippingStyleRegistry styleRegistry;
        // The registry is a context-scoped singleton kept in its static scope holder.
        synchronized (ShippingStyleRegistry.class) {
            ContextScopedInjection obtain = ContextScopedInjection.obtain(ShippingStyleRegistry.registryScope);
            ShippingStyleRegistry.registryScope = obtain;
            try {
                // The registry is built only when enter returns true; otherwise the value already
                // held in the scope is returned. release runs in finally, so the scope is left
                // even if construction throws.
                if (obtain.enter(serviceLocator2)) {
                    InjectorContext injectorContext = (InjectorContext) ShippingStyleRegistry.registryScope.getScopeAwareInjector();
                    ShippingStyleRegistry.registryScope.value = new ShippingStyleRegistry(injectorContext, new ListenerSetFactory<>(injectorContext, IdTables.shippingStyleBindings));
                }
                styleRegistry = (ShippingStyleRegistry) ShippingStyleRegistry.registryScope.value;
            } finally {
                ShippingStyleRegistry.registryScope.release();
            }
        }
        this.componentRegistry = styleRegistry;
        this.paymentsFeatureGate = PaymentsFeatureGate.getInstance(serviceLocator2);
        this.locationProvider = ImageLoaderProvider.getImageLoader(serviceLocator2);
        this.paymentsLogger = ImageLoaderProvider.getLocationClient(serviceLocator2);
        // Reads the params stored by newInstance; everything after this line depends on them being
        // present.
        this.shippingParams = (ShippingParams) super.A0H.getParcelable("extra_shipping_address_params");
        // With a mailing address, its country is used. Otherwise the params' default country is
        // used, falling back to the locale's country: with no address and a null default under a
        // locale whose country is "CA", the result is Country.fromCode("CA").
        // MoreObjects.firstNonNull throws if both values are null.
        this.selectedCountry = this.shippingParams.getCommonParams().mailingAddress == null ? MoreObjects.firstNonNull(this.shippingParams.getCommonParams().defaultCountry, Country.fromCode(((AppLocaleProvider) this.countryProvider).getSupportedLocale().getCountry())) : this.shippingParams.getCommonParams().mailingAddress.getCountry();
        this.addressFormConfig = this.shippingParams.getCommonParams().addressFormConfig;
        // The init and display events are both logged with the saved-state bundle, so they can
        // tell a restore from a first start.
        this.paymentsLoggerHelper.logInitEvent2(this.shippingParams.getCommonParams().paymentsLoggingSessionData, this.shippingParams.getCommonParams().paymentItemType, this.shippingParams.getCommonParams().paymentsFlowStep, bundle);
        this.paymentsLoggerHelper.logDisplayEvent2(this.shippingParams.getCommonParams().paymentsLoggingSessionData, this.shippingParams.getCommonParams().paymentItemType, this.shippingParams.getCommonParams().paymentsFlowStep, bundle);
        ShippingStyleRegistry shippingStyleRegistry = this.componentRegistry;
        ShippingStyle shippingStyle = this.shippingParams.getCommonParams().shippingStyle;
        // Style lookup falls back to the SIMPLE entry when the current style is not registered;
        // the same fallback picks the layout provider below, so both always come from the same
        // entry.
        this.addressValidator = (ZipFormatterProvider) (shippingStyleRegistry.styleEntries.get(shippingStyleRegistry.styleEntries.containsKey(shippingStyle) ? shippingStyle : ShippingStyle.SIMPLE)).zipFormatterProvider.get();
        ShippingStyleRegistry shippingStyleRegistry2 = this.componentRegistry;
        ShippingStyle shippingStyle2 = this.shippingParams.getCommonParams().shippingStyle;
        this.zipFormatter = (ShippingFormLayoutProvider) (shippingStyleRegistry2.styleEntries.get(shippingStyleRegistry2.styleEntries.containsKey(shippingStyle2) ? shippingStyle2 : ShippingStyle.SIMPLE)).formLayoutProvider.get();
    }

    @Override
    public final void onCheckoutDataUpdated(SimpleCheckoutData simpleCheckoutData) {
        // Updated checkout data closes the form through the host with code 0.
        dismissDialog(0);
    }

    @Override
    public final void onPayflowsClick() {
        // Logs a "payflows_click" event before handing the action to the input controller.
        logPayflowEvent(this, "payflows_click");
        formInputController.openPayflows();
    }
}
