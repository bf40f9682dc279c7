/*
 * Runs a card entry form with four text fields (card number, expiry date, security code, billing
 * zip) and a country selector, binding each field to a child InputControllerFragment that holds
 * its formatter, validator and change and validation listeners. A1I relies on the validators,
 * formatters, theme provider and loggers built in onCreate, so onCreate must run first. A1I then
 * reads CardFormCommonParams, picks the starting country, creates or reuses the child controllers
 * by tag, prefills an existing card, applies the theme's field rules and restores saved text. A1K
 * writes that text back under the same keys. On submit, fields are checked in a fixed order and
 * the values go to the CardFormController reached through callbacks, whose submitter starts a
 * submit task only when none is pending.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.common.locale.Country;
import com.facebook.payments.common.country.PaymentsCountrySelectorViewParams;
import com.facebook.payments.dialog.PaymentsConfirmDialogFragment;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.cardform.CardFormAnalyticsParams;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.model.FbPaymentCard;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;
import com.facebook.payments.paymentmethods.model.VerifyField;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Most fields are public and the listener objects created in A1I receive this fragment, so state
 * such as selectedCountry and the four input fields is shared with those helper classes.
 */
public final class CardFormInputControllerFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.payments.paymentmethods.cardform.CardFormInputControllerFragment";
    /**
     * Countries in this list get a different zip hint string in updateZipForCountry; any other
     * country, including null, gets the other hint.
     */
    public static final ImmutableList POSTAL_CODE_COUNTRIES = ImmutableList.of(Country.fromCode("GB"), Country.fromCode("FR"));
    public ImageView cardIcon;
    public Fragment fragment;
    public AnalyticsLogger analyticsLogger;
    /**
     * Starts as the existing card's billing country or the params country, may be replaced by the
     * saved value in A1I, and sets the zip max length and input type.
     */
    public Country selectedCountry;
    public DrawableResolver drawableFactory;
    public CardScanner cardCapabilities;
    public CountrySelectorController countrySelectorFragment;
    public CountrySelectorView countrySelectorView;
    public PaymentFlowLogger paymentsLogger;
    public CardFormCommonParams commonParams;
    public CardFormCallbacks callbacks;
    public CardFormThemeProvider themeProvider;
    public InputControllerFragment billingZipController;
    public InputControllerFragment cardNumberController;
    public InputControllerFragment expiryDateController;
    public InputControllerFragment securityCodeController;
    public ZipCodeUpperCaseWatcher zipCodeFormatter;
    public CardNumberFormatter cardNumberFormatter;
    public ExpiryDateFormatter expiryDateFormatter;
    public DigitsOnlyWatcher securityCodeFormatter;
    public ZipCodeValidatorHelper zipCodeValidator;
    public CardNumberValidator cardNumberValidator;
    public ExpiryDateValidator expiryDateValidator;
    public SecurityCodeValidator securityCodeValidator;
    public FormInputField zipCodeInput;
    public FormInputField cardNumberInput;
    public FormInputField expiryDateInput;
    public FormInputField securityCodeInput;
    public PaymentsComponentCallback styleListener;
    public PaymentsErrorView descriptionView;
    public PaymentsErrorView firstErrorView;
    public PaymentsErrorView secondErrorView;
    public CardFormPrefillHelper prefillHelper;
    public KeyboardHelper keyboardHelper;
    /**
     * Card number text held until onResume, which applies it once and clears it.
     */
    public String pendingInputText;
    /**
     * Saved and restored across A1K and A1I, and cleared by resetForm.
     */
    public boolean hasMadeFirstIssuerMistake;
    /**
     * Mirrors the last visibility that setViewVisibility applied to a non-null view: true only if
     * that call set VISIBLE. hideInputFields does nothing while it is false.
     */
    private boolean inputVisible;
    /**
     * Created once per fragment instance, so A1I can hand the same object to a restored confirm
     * dialog.
     */
    public final UnsupportedAssociationListener unsupportedAssociationListener = new UnsupportedAssociationListenerImpl(this);

    @Override
    public final void A15() {
        super.A15();
    }

    /**
     * Binds this form's fields to their child controllers, then layers state on top in a fixed
     * order: prefill from an existing card, error and enable rules, verify-only layout, and saved
     * state last, so restored text wins over prefilled text.
     */
    @Override
    public final void A1I(Bundle savedInstanceState) {
        super.A1I(savedInstanceState);

        // Get params.
        CardFormCommonParams commonParams = this.commonParams = (CardFormCommonParams) super.A0H.getParcelable("card_form_params");

        // Get initial country.
        FbPaymentCard fbPaymentCard2 = commonParams.fbPaymentCard;
        Country initialCountry;
        // A card's billing country takes priority; for example, a card billed in FR with params
        // country GB starts at FR, while a card without a billing country, or no card at all,
        // falls back to the params country.
        if (fbPaymentCard2 != null && fbPaymentCard2.getBillingCountry() != null) {
            initialCountry = fbPaymentCard2.getBillingCountry();
        } else {
            initialCountry = commonParams.country;
        }
        this.selectedCountry = initialCountry;

        // Set style.
        this.themeProvider.getStyleRenderer(commonParams.cardFormStyle).setCallback(this.styleListener);

        // Register listeners for Enter key.
        CardFormDoneActionListener editorActionListener = new CardFormDoneActionListener(this);
        // One listener instance serves all four fields, so the same action handling applies
        // whichever field the action comes from.
        cardNumberInput.setOnEditorActionListener(editorActionListener);
        expiryDateInput.setOnEditorActionListener(editorActionListener);
        securityCodeInput.setOnEditorActionListener(editorActionListener);
        zipCodeInput.setOnEditorActionListener(editorActionListener);

        // Create sub-controller for card number input if we don't have one.
        CardNumberInputControllerFragment cardNumberController = (CardNumberInputControllerFragment) ((Fragment) this).Atm().A0e("card_number_input_controller_fragment_tag");
        this.cardNumberController = cardNumberController;
        // A controller already found under this tag is reused; only when the lookup returns null
        // is a new one created and added under the same tag, so repeated runs do not stack
        // duplicates.
        if (cardNumberController == null) {
            cardNumberController = new CardNumberInputControllerFragment();
            this.cardNumberController = cardNumberController;
            FragmentTransaction transaction = ((Fragment) this).Atm().A0g();
            transaction.A0H(cardNumberController, "card_number_input_controller_fragment_tag");
            transaction.A03();
        }
        CardNumberChangedCallback numberChangedCallback = new CardNumberChangedCallback(this);
        (this.cardNumberController.inputField = this.cardNumberInput).setInputId(2131297380);
        CardNumberFormatter numberFormatter = this.cardNumberFormatter;
        // The separator is set on the shared formatter before the controller receives it.
        numberFormatter.separator = ' ';
        InputControllerFragment numberController = this.cardNumberController;
        numberController.textFormatter = numberFormatter;
        numberController.inputValidator = this.cardNumberValidator;
        numberController.textChangeListener = numberChangedCallback;
        numberController.validationListener = new CardNumberValidationListener(this);
        // Computed from whatever the field holds right now, before any prefill or restore. The
        // restore branch below recomputes it. updateCardTypeIcon dereferences callbacks, so
        // callbacks must already be set when A1I runs.
        updateCardTypeIcon(this, CardTypeHelper.getCardTypeForOption(this.cardNumberInput.getInputText(), commonParams.newCreditCardOption));

        // Create sub-controller for experiation date input if we don't have one.
        InputControllerFragment expiryDateController = (InputControllerFragment) ((Fragment) this).Atm().A0e("exp_date_input_controller_fragment_tag");
        this.expiryDateController = expiryDateController;
        if (expiryDateController == null) {
            expiryDateController = new InputControllerFragment();
            this.expiryDateController = expiryDateController;
            FragmentTransaction transaction = ((Fragment) this).Atm().A0g();
            transaction.A0H(expiryDateController, "exp_date_input_controller_fragment_tag");
            transaction.A03();
        }
        ExpiryDateChangedCallback expiryChangedCallback = new ExpiryDateChangedCallback(this);
        (this.expiryDateController.inputField = this.expiryDateInput).setInputId(2131298569);
        InputControllerFragment expiryController = this.expiryDateController;
        expiryController.textFormatter = this.expiryDateFormatter;
        expiryController.inputValidator = this.expiryDateValidator;
        expiryController.textChangeListener = expiryChangedCallback;
        expiryController.validationListener = new ExpiryDateValidationListener(this);

        // Create the sub-controller for the security code input if we don't have one.
        InputControllerFragment securityCodeController = (InputControllerFragment) ((Fragment) this).Atm().A0e("security_code_input_controller_fragment_tag");
        this.securityCodeController = securityCodeController;
        if (securityCodeController == null) {
            securityCodeController = new InputControllerFragment();
            this.securityCodeController = securityCodeController;
            FragmentTransaction transaction = ((Fragment) this).Atm().A0g();
            transaction.A0H(securityCodeController, "security_code_input_controller_fragment_tag");
            transaction.A03();
        }
        SecurityCodeChangedCallback securityChangedCallback = new SecurityCodeChangedCallback(this);
        (this.securityCodeController.inputField = this.securityCodeInput).setInputId(2131303541);
        InputControllerFragment securityController = this.securityCodeController;
        securityController.textFormatter = this.securityCodeFormatter;
        securityController.inputValidator = this.securityCodeValidator;
        securityController.textChangeListener = securityChangedCallback;
        securityController.validationListener = new CardFormFieldAdapter(this);

        // Create the sub-controller for the zipcode input if we don't have one.
        InputControllerFragment billingZipController = (InputControllerFragment) ((Fragment) this).Atm().A0e("billing_zip_input_controller_fragment_tag");
        this.billingZipController = billingZipController;
        if (billingZipController == null) {
            billingZipController = new InputControllerFragment();
            this.billingZipController = billingZipController;
            FragmentTransaction transaction = ((Fragment) this).Atm().A0g();
            transaction.A0H(billingZipController, "billing_zip_input_controller_fragment_tag");
            transaction.A03();
        }
        ZipCodeChangedCallback zipChangedCallback = new ZipCodeChangedCallback(this);
        (this.billingZipController.inputField = this.zipCodeInput).setInputId(2131296916);
        InputControllerFragment zipController = this.billingZipController;
        zipController.textFormatter = this.zipCodeFormatter;
        // Runs after the formatter is attached and before the validator, using the starting
        // country, so the zip hint, max length and input type match that country from the start.
        updateZipForCountry(this, this.selectedCountry);
        zipController.inputValidator = this.zipCodeValidator;
        zipController.textChangeListener = zipChangedCallback;
        zipController.validationListener = new ZipCodeValidationListener(this);
        // A hidden zip field is marked hidden on its controller as well as GONE on screen, so the
        // controller can treat it differently from a visible field.
        if (this.themeProvider.getFieldRules(commonParams.cardFormStyle).isBillingZipHidden(commonParams)) {
            zipController.hidden = true;
            this.zipCodeInput.setVisibility(View.GONE);
        }

        // When the selector is hidden, countrySelectorFragment stays null, and resetForm checks
        // for that before reselecting a country.
        if (commonParams.hideCountrySelector) {
            this.countrySelectorView.setVisibility(View.GONE);
        } else {
            this.countrySelectorView.setVisibility(View.VISIBLE);
            CountrySelectorController countrySelectorController = (CountrySelectorController) ((Fragment) this).Atm().A0e("country_selector_component_controller_tag");
            this.countrySelectorFragment = countrySelectorController;
            if (countrySelectorController == null) {
                // A new selector gets its payment item type and the current selectedCountry
                // through view params; both are passed to the not-null checks before the params
                // object is built.
                PaymentItemType paymentItemType = commonParams.paymentItemType;
                CountrySelectorParamsBuilder billingZipParamsBuilder = new CountrySelectorParamsBuilder();
                billingZipParamsBuilder.paymentItemType = paymentItemType;
                ArgumentChecks.checkNotNull(paymentItemType, "paymentItemType");
                ArgumentChecks.checkNotNull(billingZipParamsBuilder.selectedCountry = this.selectedCountry, "selectedCountry");
                billingZipParamsBuilder.requiredFields.add("selectedCountry");
                PaymentsCountrySelectorViewParams billingZipParams = new PaymentsCountrySelectorViewParams(billingZipParamsBuilder);
                Bundle bundle = new Bundle();
                bundle.putParcelable("view_params", billingZipParams);
                CountrySelectorController countrySelectorController2 = new CountrySelectorController();
                ((Fragment) countrySelectorController2).A1M(bundle);
                countrySelectorController = countrySelectorController2;
                this.countrySelectorFragment = countrySelectorController2;
                FragmentTransaction transaction = ((Fragment) this).Atm().A0g();
                transaction.A0H(countrySelectorController2, "country_selector_component_controller_tag");
                transaction.A03();
            }
            this.countrySelectorView.setComponentController(countrySelectorController);
            CountrySelectorController countrySelectorController2 = this.countrySelectorFragment;
            CardCountrySelectedListener countrySelectedListener = new CardCountrySelectedListener(this);
            // A new country listener is added each time A1I runs, including when an existing
            // selector controller is reused.
            countrySelectorController2.listeners.add(countrySelectedListener);
        }

        // Prefill card data if it exists.
        FbPaymentCard fbPaymentCard3 = commonParams.fbPaymentCard;
        // Only number, expiry and zip are prefilled, and the security code is left empty. The
        // number is shown masked, and the field is made read-only and disabled so the masked text
        // cannot be edited or submitted as a new number.
        if (fbPaymentCard3 != null) {
            this.cardNumberInput.setInputText(CardTypeHelper.getMaskedCardNumber(fbPaymentCard3));
            this.expiryDateInput.setInputText(ExpiryDateHelper.formatExpiryDate(fbPaymentCard3));
            this.zipCodeInput.setInputText(fbPaymentCard3.getBillingZip());
            FormInputField formInputField = this.cardNumberInput;
            formInputField.readOnly = true;
            formInputField.editText.setEnabled(false);
        }

        // If any field is forced to show its error, the controller's submit state is recomputed
        // once afterwards. Security code and zip are reset before showing the error, while expiry
        // is not, so expiry keeps its current text.
        boolean enableNecessaryFields = false;
        CardFormFieldRules enableNecessaryRules = this.themeProvider.getFieldRules(commonParams.cardFormStyle);
        if (enableNecessaryRules.shouldShowExpiryDateError(commonParams)) {
            enableNecessaryFields = true;
            expiryDateController.setShowError(true);
        }
        if (enableNecessaryRules.shouldShowSecurityCodeError(commonParams)) {
            enableNecessaryFields = true;
            securityCodeController.reset();
            securityCodeController.setShowError(true);
        }
        if (enableNecessaryRules.shouldShowBillingZipError(commonParams)) {
            enableNecessaryFields = true;
            zipController.reset();
            zipController.setShowError(true);
        }
        if (enableNecessaryFields) {
            CardFormCallbacks cardFormCallbacks = this.callbacks;
            if (cardFormCallbacks != null) {
                CardFormController.updateSubmitState(cardFormCallbacks.cardFormController);
            }
        }

        // Enable rules run after prefill, so a prefilled field can still end up disabled.
        CardFormFieldRules enableFieldRules = this.themeProvider.getFieldRules(commonParams.cardFormStyle);
        this.expiryDateInput.setEnabled(enableFieldRules.isExpiryDateEnabled(commonParams));
        this.securityCodeInput.setEnabled(enableFieldRules.isSecurityCodeEnabled(commonParams));
        this.zipCodeInput.setEnabled(enableFieldRules.isBillingZipEnabled(commonParams));

        CardFormCommonParams params = this.commonParams;
        FbPaymentCard activeCard = params.fbPaymentCard;
        // Verify-only layout applies only when the params ask for errored fields and the card has
        // at least one verify field. Everything is hidden first, then only the needed inputs are
        // shown again.
        if (params.showOnlyErroredFields && activeCard != null && !activeCard.getVerifyFields().isEmpty()) {
            // Hide all fields, then show only the ones that need verification.
            View cardNumberInput;
            // The local View variable is reused for each null-checked view in turn.
            if (this.cardNumberInput != null) {
                cardNumberInput = this.cardNumberInput;
                cardNumberInput.setVisibility(View.GONE);
            }
            if (this.expiryDateInput != null) {
                cardNumberInput = this.expiryDateInput;
                cardNumberInput.setVisibility(View.GONE);
            }
            if (this.securityCodeInput != null) {
                cardNumberInput = this.securityCodeInput;
                cardNumberInput.setVisibility(View.GONE);
            }
            if (this.firstErrorView != null) {
                cardNumberInput = this.firstErrorView;
                cardNumberInput.setVisibility(View.GONE);
            }
            if (this.zipCodeInput != null) {
                cardNumberInput = this.zipCodeInput;
                cardNumberInput.setVisibility(View.GONE);
            }
            if (this.secondErrorView != null) {
                cardNumberInput = this.secondErrorView;
                cardNumberInput.setVisibility(View.GONE);
            }
            if (this.countrySelectorView != null) {
                cardNumberInput = this.countrySelectorView;
                cardNumberInput.setVisibility(View.GONE);
            }
            if (this.descriptionView != null) {
                cardNumberInput = this.descriptionView;
                cardNumberInput.setVisibility(View.GONE);
            }
            if (this.cardIcon != null) {
                cardNumberInput = this.cardIcon;
                cardNumberInput.setVisibility(View.GONE);
            }
            ImmutableList verifyFields = activeCard.getVerifyFields();
            // The outer condition already requires a non-empty list, so this check always passes
            // here.
            if (!verifyFields.isEmpty()) {
                // The security code is shown in verify-only mode whatever the list holds.
                if (this.securityCodeInput != null) {
                    cardNumberInput = this.securityCodeInput;
                    cardNumberInput.setVisibility(View.VISIBLE);
                }
                Iterator iterator = verifyFields.iterator();
                while (iterator.hasNext()) {
                    VerifyField verifyField = (VerifyField) iterator.next();
                    View verifyFieldView = null;
                    // Maps a VerifyField by its ordinal position: position 0 shows zip and
                    // position 1 shows expiry. Any other position leaves the view null, so nothing
                    // more is shown for that entry.
                    switch (verifyField.ordinal()) {
                        case 0:
                            verifyFieldView = this.zipCodeInput;
                            break;
                        case 1:
                            verifyFieldView = this.expiryDateInput;
                            break;
                    }
                    if (verifyFieldView != null) {
                        verifyFieldView.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Errors are switched off on all four controllers, so the verify-only view opens
            // without error messages.
            InputControllerFragment _cardNumberController = this.cardNumberController;
            if (_cardNumberController != null) {
                _cardNumberController.setShowError(false);
            }
            InputControllerFragment _securityCodeController = this.securityCodeController;
            if (_securityCodeController != null) {
                _securityCodeController.setShowError(false);
            }
            InputControllerFragment _expiryDateController = this.expiryDateController;
            if (_expiryDateController != null) {
                _expiryDateController.setShowError(false);
            }
            InputControllerFragment _billingZipController = this.billingZipController;
            if (_billingZipController != null) {
                _billingZipController.setShowError(false);
            }
            // hideInputFields first leaves verification mode only if inputVisible is set.
            // showInputFields then shows the description and turns verification mode on for
            // expiry, security code and zip.
            hideInputFields(this);
            showInputFields(this);
        }

        // Re-attach the listener to a restored unsupported-association dialog.
        PaymentsConfirmDialogFragment allowedAssociationController = (PaymentsConfirmDialogFragment) ((Fragment) this).Atm().A0e("unsupported_association_dialog");
        // Only runs when a dialog is found under this tag, which points its listener back at this
        // fragment's listener object.
        if (allowedAssociationController != null) {
            allowedAssociationController.listener = this.unsupportedAssociationListener;
        }

        // Handle instance state if it exists.
        if (savedInstanceState != null) {
            // Keys match those written in A1K. A missing country key yields null and replaces the
            // country chosen above.
            this.hasMadeFirstIssuerMistake = savedInstanceState.getBoolean("has_made_first_issuer_mistake");
            this.selectedCountry = (Country) savedInstanceState.getParcelable("selected_country");
            String cardNumberText = savedInstanceState.getString("card_number_edit_text");
            String expiryText = savedInstanceState.getString("expiration_date_edit_text");
            String cvText = savedInstanceState.getString("security_code_edit_text");
            String zipCodeText = savedInstanceState.getString("billing_zip_edit_text");
            // Each field is restored only if its key was saved. Restoring the card number also
            // recomputes the card-type icon from the restored text.
            if (cardNumberText != null) {
                this.cardNumberInput.setInputText(cardNumberText);
                updateCardTypeIcon(this, CardTypeHelper.getCardTypeForOption(this.cardNumberInput.getInputText(), this.commonParams.newCreditCardOption));
            }
            if (expiryText != null) {
                this.expiryDateInput.setInputText(expiryText);
            }
            if (cvText != null) {
                this.securityCodeInput.setInputText(cvText);
            }
            if (zipCodeText != null) {
                this.zipCodeInput.setInputText(zipCodeText);
            }
        }
        // Runs last, so the zip input type follows the restored country rather than the one used
        // in updateZipForCountry above.
        CardInputTypes.applyInputType(this.zipCodeInput, this.selectedCountry);
    }

    /**
     * The card type comes from the existing card when there is one; otherwise it is derived from
     * the typed number. It is paired with the current security code text.
     */
    public static CardTypeValue buildCardInfo(CardFormInputControllerFragment inputControllerFragment) {
        FbPaymentCardType cardType;
        FbPaymentCard existingCreditCard = inputControllerFragment.commonParams.fbPaymentCard;
        if (existingCreditCard != null) {
            cardType = existingCreditCard.getCardType();
        } else {
            cardType = CardTypeHelper.getCardType(inputControllerFragment.cardNumberInput.getInputText());
        }
        return new CardTypeValue(inputControllerFragment.securityCodeInput.getInputText(), cardType);
    }

    /**
     * Shows the description view with its fixed text and turns on verification mode for every
     * field except the card number. Because setViewVisibility runs with VISIBLE, inputVisible
     * becomes true when the description view exists.
     */
    public static void showInputFields(CardFormInputControllerFragment inputControllerFragment) {
        setViewVisibility(inputControllerFragment, inputControllerFragment.descriptionView, View.VISIBLE);
        inputControllerFragment.descriptionView.setDescription(2131828339);
        inputControllerFragment.expiryDateController.setVerificationMode(true);
        inputControllerFragment.securityCodeController.setVerificationMode(true);
        inputControllerFragment.billingZipController.setVerificationMode(true);
    }

    /**
     * Does nothing unless inputVisible is true. Each setViewVisibility call with GONE clears
     * inputVisible again.
     */
    public static void hideInputFields(CardFormInputControllerFragment inputControllerFragment) {
        if (inputControllerFragment.inputVisible) {
            setViewVisibility(inputControllerFragment, inputControllerFragment.firstErrorView, View.GONE);
            setViewVisibility(inputControllerFragment, inputControllerFragment.secondErrorView, View.GONE);
            setViewVisibility(inputControllerFragment, inputControllerFragment.descriptionView, View.GONE);
            inputControllerFragment.expiryDateController.setVerificationMode(false);
            inputControllerFragment.securityCodeController.setVerificationMode(false);
            inputControllerFragment.billingZipController.setVerificationMode(false);
        }
    }

    /**
     * Writes the issuer-mistake flag always. The country and each field's text are written only
     * when non-null, so A1I sees a missing key rather than a null value.
     */
    @Override
    public final void A1K(Bundle outState) {
        outState.putBoolean("has_made_first_issuer_mistake", this.hasMadeFirstIssuerMistake);
        Country selectedCountry = this.selectedCountry;
        if (selectedCountry != null) {
            outState.putParcelable("selected_country", selectedCountry);
        }
        if (this.cardNumberInput.getInputText() != null) {
            outState.putString("card_number_edit_text", this.cardNumberInput.getInputText());
        }
        if (this.expiryDateInput.getInputText() != null) {
            outState.putString("expiration_date_edit_text", this.expiryDateInput.getInputText());
        }
        if (this.securityCodeInput.getInputText() != null) {
            outState.putString("security_code_edit_text", this.securityCodeInput.getInputText());
        }
        if (this.zipCodeInput.getInputText() != null) {
            outState.putString("billing_zip_edit_text", this.zipCodeInput.getInputText());
        }
        super.A1K(outState);
    }

    /**
     * Builds the validators, formatters, theme provider, loggers, prefill helper, drawable
     * resolver and keyboard helper from the context's service locator. Everything A1I later binds
     * to the child controllers comes from here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        this.cardNumberValidator = new CardNumberValidator(PaymentsThemeModule.getThemeProvider(serviceLocator));
        this.cardNumberFormatter = new CardNumberFormatter();
        this.expiryDateValidator = new ExpiryDateValidator(ClockProvider.get(), ResourcesProvider.get(serviceLocator));
        this.expiryDateFormatter = new ExpiryDateFormatter();
        this.securityCodeValidator = new SecurityCodeValidator(ResourcesProvider.get(serviceLocator));
        this.securityCodeFormatter = new DigitsOnlyWatcher(0);
        this.zipCodeValidator = new ZipCodeValidatorHelper(serviceLocator, ResourcesProvider.get(serviceLocator));
        this.zipCodeFormatter = new ZipCodeUpperCaseWatcher();
        this.themeProvider = PaymentsThemeModule.getThemeProvider(serviceLocator);
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(serviceLocator);
        this.prefillHelper = new CardFormPrefillHelper(serviceLocator);
        this.paymentsLogger = PaymentFlowLogger.getInstance(serviceLocator);
        MobileConfigProvider.get(serviceLocator);
        this.cardCapabilities = new UnsupportedCardScanner();
        this.drawableFactory = DrawableResolver.getInstance(serviceLocator);
        FeatureGate.get(serviceLocator);
        this.keyboardHelper = new KeyboardHelper(serviceLocator);
    }

    /**
     * Clears the issuer-mistake flag and pending text and resets all four controllers. When a
     * country selector exists, its currently selected country is selected again with the flag
     * false.
     */
    public final void resetForm() {
        this.hasMadeFirstIssuerMistake = false;
        this.pendingInputText = null;
        this.cardNumberController.reset();
        this.expiryDateController.reset();
        this.securityCodeController.reset();
        this.billingZipController.reset();
        CountrySelectorController countrySelectorController = this.countrySelectorFragment;
        // Null when the country selector was hidden in A1I, so no country is reselected then.
        if (countrySelectorController != null) {
            CountrySelectorController.selectCountry(countrySelectorController, countrySelectorController.viewParams.getSelectedCountry(), false);
        }
    }

    /**
     * Checks fields in screen order (card number, expiry, security code, zip) and moves focus and
     * the error announcement only to the first invalid one. When all are valid it does nothing.
     */
    public final void focusFirstErrorField() {
        if (!this.cardNumberController.isValid()) {
            this.cardNumberInput.requestFocus();
            this.cardNumberController.announceError();
        } else if (!this.expiryDateController.isValid()) {
            this.expiryDateInput.requestFocus();
            this.expiryDateController.announceError();
        } else if (!this.securityCodeController.isValid()) {
            this.securityCodeInput.requestFocus();
            this.securityCodeController.announceError();
        } else if (!this.billingZipController.isValid()) {
            this.zipCodeInput.requestFocus();
            this.billingZipController.announceError();
        }
    }

    /**
     * Covers the four inputs and the country selector view, but not the card icon.
     */
    public final void setInputsEnabled(boolean isEnabled) {
        this.cardNumberInput.setEnabled(isEnabled);
        this.expiryDateInput.setEnabled(isEnabled);
        this.securityCodeInput.setEnabled(isEnabled);
        this.zipCodeInput.setEnabled(isEnabled);
        this.countrySelectorView.setEnabled(isEnabled);
    }

    /**
     * A null view is ignored and leaves inputVisible unchanged.
     */
    public static void setViewVisibility(CardFormInputControllerFragment input, PaymentsErrorView view, int visibility) {
        if (view != null) {
            ((View) view).setVisibility(visibility);
            input.inputVisible = visibility == View.VISIBLE;
        }
    }

    /**
     * True only when all four controllers report valid. On success, the soft keyboard is hidden
     * from the currently focused view, if there is one.
     */
    public final boolean validateFields() {
        boolean isSecurityValid;
        boolean isValid;

        isValid = false;
        // The && chain stops at the first invalid controller, so later controllers are not asked.
        isSecurityValid = this.cardNumberController.isValid() && this.expiryDateController.isValid() && this.securityCodeController.isValid();
        if (isSecurityValid && this.billingZipController.isValid()) {
            isValid = true;
        }
        if (isValid) {
            KeyboardHelper keyboardHelper = this.keyboardHelper;
            View focus = ((Activity) ((Fragment) this).A0t()).getCurrentFocus();
            if (focus != null) {
                keyboardHelper.inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        return isValid;
    }

    /**
     * Logs the submit event and moves focus to the first invalid field before validating. It
     * returns false on invalid input without calling the controller.
     */
    public final boolean submitForm() {
        logAnalyticsEvent(this, ConstStrings.get(483));
        focusFirstErrorField();
        if (validateFields()) {
            CardFormCallbacks cardFormCallbacks = this.callbacks;
            CardFormController cardFormController = cardFormCallbacks.cardFormController;
            CardFormData cardFormData = new CardFormData();
            // Values are read from the CardFormController's own input references, not this
            // fragment's fields, and stored as its submitParams before the submitter runs.
            cardFormData.cardNumber = cardFormController.cardNumberInput.getInputText();
            cardFormData.expiryDate = cardFormCallbacks.cardFormController.expiryDateInput.getInputText();
            cardFormData.securityCode = cardFormCallbacks.cardFormController.securityCodeInput.getInputText();
            cardFormData.billingZip = cardFormCallbacks.cardFormController.billingZipInput.getInputText();
            cardFormData.billingCountry = CardFormController.getBillingCountry(cardFormCallbacks.cardFormController);
            cardFormController.submitParams = new CardFormSubmitParams(cardFormData);
            CardFormController cardFormController2 = cardFormCallbacks.cardFormController;

            CardFormSubmitter cardFormSubmitter = cardFormController2.submitter;
            CardFormSubmitParams submitParams = cardFormController2.submitParams;
            // Starts the submit task only when none is pending under this key. A second submit
            // while one is in flight still builds new params but starts no new task.
            if (!cardFormSubmitter.taskManager.isPending("submit_card_form_data")) {
                CardFormController.showSubmitProgress(cardFormSubmitter.callbacks.cardFormController);
                cardFormSubmitter.taskManager.start("submit_card_form_data", cardFormSubmitter.submitHandler.loadCardForm(cardFormSubmitter.params, submitParams), new CardFormSubmitCallback(cardFormSubmitter, submitParams));
                CardFormCommonParams submitterParams = cardFormSubmitter.params;
                cardFormSubmitter.analyticsUtil.logSubmit(submitterParams.cardFormStyle);
                if (!TextUtils.isEmpty("")) {
                    AnalyticsLogger analyticsLogger = cardFormSubmitter.analyticsLogger;
                    String loggingId = cardFormSubmitter.params.cardFormAnalyticsParams.loggingId;
                    analyticsLogger.logEvent(new PigeonPayloadBuilder(loggingId, "").payload);
                }
            }
            // Returns true whenever validation passed, even if an earlier task was still pending
            // and nothing new was started.
            return true;
        }
        return false;
    }

    /**
     * The hint and the input type follow the country argument.
     */
    public static void updateZipForCountry(CardFormInputControllerFragment inputControllerFragment, Country country) {
        int zipHintResourceId;
        if (POSTAL_CODE_COUNTRIES.contains(country)) {
            zipHintResourceId = 2131826682;
        } else {
            zipHintResourceId = 2131826678;
        }

        inputControllerFragment.zipCodeInput.setHint(((Fragment) inputControllerFragment).A0n().getString(zipHintResourceId));
        // The max length is looked up for the selectedCountry field, not the argument, so the
        // field's value at call time decides the length.
        inputControllerFragment.zipCodeInput.setMaxLength(inputControllerFragment.zipCodeValidator.getMaxLength(inputControllerFragment.selectedCountry));
        CardInputTypes.applyInputType(inputControllerFragment.zipCodeInput, country);
    }

    /**
     * Every event is logged with the session data and flow step from the form's analytics params,
     * so those params must be non-null.
     */
    public static void logAnalyticsEvent(CardFormInputControllerFragment inputControllerFragment, String eventName) {
        PaymentFlowLogger paymentFlowLogger = inputControllerFragment.paymentsLogger;
        CardFormAnalyticsParams formAnalyticsParams = inputControllerFragment.commonParams.cardFormAnalyticsParams;
        paymentFlowLogger.logEvent(formAnalyticsParams.paymentsLoggingSessionData, formAnalyticsParams.paymentsFlowStep, eventName);
    }

    /**
     * Refreshes everything that depends on the card type: the scan icon and its accessibility, the
     * header update and field-change listeners on the form controller, and the security code's
     * trailing drawable.
     */
    public static void updateCardTypeIcon(CardFormInputControllerFragment inputControllerFragment, FbPaymentCardType fbPaymentCardType) {
        boolean shouldAddScanner;
        // The scan icon is offered only when the fragment field is set, no existing card is being
        // edited, and the scanner reports support.
        if (inputControllerFragment.fragment != null && inputControllerFragment.commonParams.fbPaymentCard == null) {
            shouldAddScanner = inputControllerFragment.cardCapabilities.isSupported();
        } else {
            shouldAddScanner = false;
        }
        if (shouldAddScanner) {
            Context context = ((Fragment) inputControllerFragment).getContext();
            Drawable scanCardIcon = inputControllerFragment.drawableFactory.getTintedDrawable(2132148992, ColorResolver.resolve(context, ColorToken.PRIMARY_ICON));

            inputControllerFragment.cardIcon.setImageDrawable(scanCardIcon);
            inputControllerFragment.cardIcon.setOnClickListener(new IconClickListener(inputControllerFragment));
            // The accessibility call needs API 16 or later. The icon is marked important for
            // accessibility only when it is clickable for scanning and not important otherwise.
            if (Build.VERSION.SDK_INT >= 16) {
                inputControllerFragment.cardIcon.setImportantForAccessibility(1);
            }
        } else if (Build.VERSION.SDK_INT >= 16) {
            inputControllerFragment.cardIcon.setImportantForAccessibility(2);
        }
        // callbacks and its cardFormController are used without a null check, so both must be set
        // before any call here. The two listeners on the controller are each optional.
        CardFormCallbacks cardFormCallbacks = inputControllerFragment.callbacks;
        // Notify listeners of the new card type.
        Bundle updateBundle = new Bundle();
        updateBundle.putSerializable("update_action_type", CardFormUpdateAction.UPDATE_HEADER_VIEW);
        updateBundle.putSerializable("payment_method_type", PaymentMethodType.CREDIT_CARD);
        updateBundle.putSerializable("FbPaymentCardType", fbPaymentCardType);
        CardFormUpdateListener cardFormUpdateListener = cardFormCallbacks.cardFormController.updateListener;
        if (cardFormUpdateListener != null) {
            cardFormUpdateListener.onUpdate(updateBundle);
        }
        FieldChangeListener fieldChangeListener = cardFormCallbacks.cardFormController.fieldChangeListener;
        if (fieldChangeListener != null) {
            // The listener receives the new card type's association along with a CHANGED state.
            fieldChangeListener.onStatusChanged(VisibilityState.CHANGED, fbPaymentCardType.mAssociation);
        }

        // The security code drawable is replaced only when the gate is off for this payment item
        // type. AMEX gets its own drawable and every other type shares the second one.
        if (!FeatureGate.isEnabled(inputControllerFragment.commonParams.paymentItemType)) {
            FormInputField formInputField = inputControllerFragment.securityCodeInput;
            int drawableResourceId = fbPaymentCardType == FbPaymentCardType.AMEX ? 2131235021 : 2131235020;
            formInputField.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResourceId, 0);
        }
    }

    /**
     * Applies text stored in pendingInputText once and then clears it, so later resumes do not
     * overwrite what the user has typed since.
     */
    @Override
    public final void onResume() {
        super.onResume();
        String pendingText = this.pendingInputText;
        if (pendingText != null) {
            this.cardNumberInput.setInputText(pendingText);
            this.pendingInputText = null;
        }
    }
}
