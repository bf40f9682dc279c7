/*
 * Backs the confirmation screens where a user enters a new phone number or email address, with
 * most methods branching on whether the instance is ConfPhoneFragment or ConfEmailFragment.
 * onCreate fetches services from the context's ServiceLocator and starts a one-time owner-data
 * load. onContentViewCreated binds the input field and its listeners. getContactpointFromInput
 * turns the typed text into a validated Contactpoint or null. submitContactpoint sends the
 * fragment's contactpoint either as a GraphQL mutation (native flow) or as a service operation,
 * and its results go to callback objects run on callbackExecutor.
 */
package com.facebook.confirmation.fragment;

import app.livingroom.OperationFactoryProvider;
import app.livingroom.ClearPhoneClickListener;
import app.livingroom.CloseButton;
import app.livingroom.ConfirmationGatekeeper;
import app.livingroom.ConfirmationLogger;
import app.livingroom.ConfirmationStep;
import app.livingroom.ContactpointHelper;
import app.livingroom.ContactpointInputQuery;
import app.livingroom.ContextScopedInjection;
import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsParams;
import app.livingroom.ContactpointEditorActionListener;
import app.livingroom.EmailTextWatcher;
import app.livingroom.FutureCallbacks;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphQLRequest2;
import app.livingroom.GraphServiceClient;
import app.livingroom.InjectorContext;
import app.livingroom.LocaleProvider;
import app.livingroom.ManagedProvider;
import app.livingroom.OwnerDataLoadTask;
import app.livingroom.OwnerDataManager;
import app.livingroom.PhoneNumberFormatter;
import app.livingroom.PhoneNumberUtilModule;
import app.livingroom.PhoneTextWatcher;
import app.livingroom.PigeonModuleKeys;
import app.livingroom.ProgressDialogHelper;
import app.livingroom.ProviderFactory;
import app.livingroom.SaveContactpointCallback;
import app.livingroom.ServiceLocator;
import app.livingroom.ServiceOperation;
import app.livingroom.StringUtil;
import app.livingroom.StringUtil2;
import app.livingroom.SubmitContactpointCallback;
import app.livingroom.TaskExecutor;
import app.livingroom.ViewFinder2;
import app.livingroom.VisibilityState2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Patterns;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.calls.GQLCallInput;
import com.facebook.growth.model.Contactpoint;
import com.facebook.growth.model.ContactpointType;
import com.facebook.growth.model.DeviceOwnerData;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

public abstract class ConfContactpointFragment extends ConfInputFragment implements CallerContextable {
    public final CallerContext callerContext = CallerContext.forClass(ConfContactpointFragment.class);

    public BlueServiceOperationFactory serviceOperationFactory;
    public Button actionButton;
    public ConfirmationGatekeeper contactpointTextHelper;
    public Contactpoint contactpoint;
    public OwnerDataManager ownerDataManager;
    public ConfirmationLogger registrationLogger;
    public TextView subtitleTextView;
    public TextView titleTextView;
    public ManagedProvider lazyPhoneHelper;
    public PhoneNumberUtil phoneNumberUtil;
    public GraphServiceClient confirmationState;

    /**
     * Gives the hint string resource for the input field: the phone resource for
     * ConfPhoneFragment, otherwise the email one. onContentViewCreated passes it to setHint.
     */
    public final int getHintResId() {
        if (this instanceof ConfPhoneFragment) {
            return 2131832281;
        }
        return 2131832279;
    }

    /**
     * Both branches read the same inherited contactpointTextHelper and getResources, so only resId
     * differs. Any instance that is not ConfPhoneFragment is cast to ConfEmailFragment, so another
     * subclass would throw ClassCastException here.
     */
    public final SpannableString getDisclaimerText() {
        ConfirmationGatekeeper textHelper;
        Resources resources;
        int resId;
        if (this instanceof ConfPhoneFragment) {
            ConfPhoneFragment fragment = (ConfPhoneFragment) this;
            textHelper = fragment.contactpointTextHelper;
            resources = fragment.getResources();
            resId = 2131822003;
        } else {
            ConfEmailFragment fragment = (ConfEmailFragment) this;
            textHelper = fragment.contactpointTextHelper;
            resources = fragment.getResources();
            resId = 2131822002;
        }
        return textHelper.getSpannableText(resources, resId);
    }

    /**
     * This step is what saveContactpoint reports to onContactpointAcquired once the new
     * contactpoint is stored.
     */
    public final ConfirmationStep getAcquiredType() {
        if (this instanceof ConfPhoneFragment) {
            return ConfirmationStep.PHONE_ACQUIRED;
        }
        return ConfirmationStep.EMAIL_ACQUIRED;
    }

    public final Contactpoint getContactpointFromInput() {
        // Email path: returns null unless the text is non-empty and fully matches Android's
        // Patterns.EMAIL_ADDRESS. The text is kept exactly as typed, with no trimming or case
        // change.
        if (!(this instanceof ConfPhoneFragment)) {
            String email = ((ConfEmailFragment) this).emailInput.getText().toString();
            if (!StringUtil.isNullOrEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                return Contactpoint.forEmail(email);
            }
            return null;
        }

        ConfPhoneFragment fragment = (ConfPhoneFragment) this;
        Contactpoint contactpoint = null;
        String phone = fragment.phoneInput.getText().toString();
        // Phone path needs both text and a selected country code, or it returns null. The text is
        // parsed relative to that region and stored in E.164 form, so "5551234567" with "US"
        // becomes "+15551234567". PhoneNumberUtil.parse checks format, not validity, so an
        // unassigned but well-formed number still yields a contactpoint.
        if (!StringUtil.isNullOrEmpty(phone) && !StringUtil.isNullOrEmpty(fragment.countryCode)) {
            try {
                Phonenumber.PhoneNumber number = fragment.phoneUtil.parse(phone, fragment.countryCode);
                contactpoint = Contactpoint.forPhone(
                        fragment.phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164),
                        fragment.countryCode);
            } catch (NumberParseException e) {
                // An unparseable number yields no contactpoint.
            }
        }
        return contactpoint;
    }

    public final ContactpointType getContactpointType() {
        if (this instanceof ConfPhoneFragment) {
            return ContactpointType.PHONE;
        }
        return ContactpointType.EMAIL;
    }

    /**
     * Order matters here: accountData holds the new contactpoint and the helper has stored it
     * before onContactpointAcquired runs.
     */
    public static void saveContactpoint(ConfContactpointFragment fragment, Contactpoint contactpoint) {
        // The helper is reset only when accountData is already marked edited. It happens before
        // the new contactpoint is stored.
        if (fragment.accountData.isEdited) {
            fragment.contactpointTextHelper.reset();
        }

        fragment.accountData.setContactpoint(contactpoint);
        ((ContactpointHelper) fragment.lazyPhoneHelper.get()).storeContactpoint(contactpoint);
        fragment.onContactpointAcquired(fragment.getAcquiredType());
    }

    /**
     * Requires fragment.contactpoint to be set and onCreate to have run, since both paths
     * dereference them. accountData.nativeFlow picks the route.
     */
    public static void submitContactpoint(ConfContactpointFragment fragment) {
        boolean nativeFlow = fragment.accountData.nativeFlow;
        Contactpoint contactpoint = fragment.contactpoint;
        if (nativeFlow) {
            // The normalized value is parsed again with its own ISO country code to get an E.164
            // string. If parsing fails, e164 stays null and that null is still logged and passed
            // to the callback.
            String nationalNumber = contactpoint.normalized;
            String isoCountryCode = contactpoint.isoCountryCode;
            String e164 = null;

            try {
                PhoneNumberUtil phoneUtil = fragment.phoneNumberUtil;
                Phonenumber.PhoneNumber parse = phoneUtil.parse(nationalNumber, isoCountryCode);
                e164 = phoneUtil.format(parse, PhoneNumberUtil.PhoneNumberFormat.E164);
            } catch (NumberParseException e) {
                // e164 stays null for an unparseable number.
            }

            AnalyticsParams extras = AnalyticsParams.create();
            extras.put("phone number", e164);
            fragment.registrationLogger.logEvent(VisibilityState2.NATIVE_FLOW, "native flow", extras);

            // The mutation input holds the normalized value, the country code, the formatted raw
            // input, the acquisition type and the session id, each under a fixed numeric field
            // key.
            GQLCallInput input = new GQLCallInput(6);
            input.setStringField(contactpoint.normalized, 45);
            input.setStringField(contactpoint.isoCountryCode, 52);
            input.setStringField(PhoneNumberFormatter.format(fragment.accountData.rawInput), 226);

            String acquisitionType = fragment.accountData.acquisitionSource;
            // A missing or empty source, or the literal string "null", falls back to
            // "ACQUISITION". Any other value is upper-cased with Locale.US so the result does not
            // depend on the device locale, so "sms" becomes "SMS".
            if (StringUtil.isNullOrEmpty(acquisitionType) || acquisitionType.equals("null")) {
                acquisitionType = "ACQUISITION";
            } else {
                acquisitionType = acquisitionType.toUpperCase(Locale.US);
            }

            input.setStringField(acquisitionType, 192);
            input.setStringField(fragment.accountData.sessionId, 195);

            ContactpointInputQuery query = new ContactpointInputQuery();
            query.putVariable("input", input);
            GraphQLRequest2 request = GraphQLRequest.build(query);

            // SubmitContactpointCallback handles the response on callbackExecutor. The return that
            // follows keeps the native flow from also starting the service operation below.
            FutureCallbacks.addCallbacks(
                    fragment.confirmationState.execute(request),
                    new SubmitContactpointCallback(fragment, true, e164, contactpoint),
                    fragment.callbackExecutor);
            return;
        }

        // Non-native route: the contactpoint travels to the service operation as a parcelable
        // under this parameter key.
        Bundle params = new Bundle();
        params.putParcelable("confirmationEditRegistrationContactpointParams", contactpoint);

        ContactpointType type = contactpoint.type;
        // For phone numbers, SMS retrieval starts before the edit request is sent. Email
        // contactpoints skip this step.
        if (type == ContactpointType.PHONE) {
            ((ContactpointHelper) fragment.lazyPhoneHelper.get()).startSmsRetriever(fragment.getContext(), contactpoint);
        }

        ConfirmationLogger logger = fragment.confirmationLogger;
        // accountData.originalContactpoint must be non-null here.
        ContactpointType prevContactpointType = fragment.accountData.originalContactpoint.type;
        ContactpointType updatedContactpointType = fragment.getContactpointType();
        // The analytics event records the old and new contactpoint types by enum name, so a switch
        // from email to phone logs EMAIL and PHONE. Nothing is logged unless the event is sampled.
        AnalyticsEvent event = logger.analyticsClient.createEvent(PigeonModuleKeys.getModuleKey(VisibilityState2.CONFIRMATION), true);
        if (event.isSampled()) {
            event.putParam("pigeon_reserved_keyword_module", "confirmation");
            event.putParam("current_contactpoint_type", prevContactpointType.name());
            event.putParam("new_contactpoint_type", updatedContactpointType.name());
            event.log();
        }

        // The edit operation gets a progress dialog and then starts. SaveContactpointCallback
        // receives its future on callbackExecutor.
        ServiceOperation operation = fragment.serviceOperationFactory.newInstance(
                "confirmation_edit_registration_contactpoint",
                params,
                0,
                fragment.callerContext);
        operation.setDialog(new ProgressDialogHelper(fragment.getContext(), 2131829770));

        FutureCallbacks.addCallbacks(
                operation.start(),
                new SaveContactpointCallback(fragment, contactpoint),
                fragment.callbackExecutor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.getContext();
        ServiceLocator locator = ServiceLocator.get(context);
        this.serviceOperationFactory = OperationFactoryProvider.get(locator);
        this.lazyPhoneHelper = ProviderFactory.get(25839, locator);
        this.contactpointTextHelper = new ConfirmationGatekeeper(locator);
        this.confirmationState = GraphServiceClient.get(locator);
        this.registrationLogger = new ConfirmationLogger(locator);
        this.phoneNumberUtil = PhoneNumberUtilModule.getPhoneNumberUtil(locator);

        // Obtain the context-scoped OwnerDataManager instance.
        OwnerDataManager ownerDataManager;
        // Locking on the class keeps the shared static scopedInstance consistent across obtain,
        // enter, optional construction and read. The finally releases the scope even if
        // construction throws. A new OwnerDataManager is built only when enter returns true;
        // otherwise the value already held in the scope is reused.
        synchronized (OwnerDataManager.class) {
            OwnerDataManager.scopedInstance = ContextScopedInjection.obtain(OwnerDataManager.scopedInstance);

            try {
                if (OwnerDataManager.scopedInstance.enter(locator)) {
                    InjectorContext injectorContext = (InjectorContext) OwnerDataManager.scopedInstance.getScopeAwareInjector();
                    OwnerDataManager.scopedInstance.value = new OwnerDataManager(injectorContext);
                }

                ownerDataManager = (OwnerDataManager) OwnerDataManager.scopedInstance.value;
            } finally {
                OwnerDataManager.scopedInstance.release();
            }
        }

        this.ownerDataManager = ownerDataManager;
        // Setting an empty DeviceOwnerData before the load starts means a later fragment that gets
        // the same manager sees a non-null ownerData and does not start a second load.
        if (ownerDataManager.ownerData == null) {
            ownerDataManager.ownerData = new DeviceOwnerData();
            // An experiment flag chooses between a named and an unnamed execution of the same
            // OwnerDataLoadTask.
            boolean experiment = ownerDataManager.experimentConfig.getBoolean(40, false);
            TaskExecutor executor = ownerDataManager.executor;
            if (experiment) {
                String executorName = ownerDataManager.getClass().getName();
                Context ctx = ownerDataManager.context;
                if (ctx != null) {
                    // The task name is the manager's class name, plus an underscore and the
                    // context's class name when a context exists. For classes a.B and c.D this
                    // gives "a.B_c.D".
                    executorName = StringUtil2.join(executorName, "_", ctx.getClass().getName());
                }
                executor.executeNamed(executorName, new OwnerDataLoadTask(ownerDataManager));
            } else {
                executor.execute(new OwnerDataLoadTask(ownerDataManager));
            }
        }
    }

    @Override
    public final void onContentViewCreated(View view, Bundle savedInstanceState) {
        if (this instanceof ConfPhoneFragment) {
            ConfPhoneFragment fragment = (ConfPhoneFragment) this;

            // The locale is set before the country code is chosen below, since it is stored on the
            // fragment first.
            fragment.locale = ((LocaleProvider) fragment.localeManager).getSupportedLocale();
            fragment.clearButton = (CloseButton) ViewFinder2.findView(view, 2131297880);
            fragment.phoneInput = (AutoCompleteTextView) ViewFinder2.findView(view, 2131302230);
            fragment.phoneInput.setHint(getHintResId());
            fragment.phoneInput.addTextChangedListener(new PhoneTextWatcher(fragment));
            fragment.phoneInput.setOnEditorActionListener(new ContactpointEditorActionListener(fragment));

            // The initial country comes from the original contactpoint's ISO code when that is not
            // blank. Otherwise it comes from the default region provider. originalContactpoint
            // must be non-null here.
            if (!StringUtil.isBlank(fragment.accountData.originalContactpoint.isoCountryCode)) {
                String isoCountryCode = fragment.accountData.originalContactpoint.isoCountryCode;
                ConfPhoneFragment.setCountryCode(fragment, isoCountryCode);
            } else {
                String defaultRegion = (String) fragment.defaultRegionProvider.get();
                ConfPhoneFragment.setCountryCode(fragment, defaultRegion);
            }

            fragment.clearButton.setOnClickListener(new ClearPhoneClickListener(fragment));
        } else if (this instanceof ConfEmailFragment) {
            ConfEmailFragment fragment = (ConfEmailFragment) this;
            // Binding emailInput here is what lets getContactpointFromInput read it later, and the
            // field stays null before this point. The editor-action and text-change listeners both
            // take the fragment itself.
            fragment.emailInput = (AutoCompleteTextView) ViewFinder2.findView(view, 2131298351);
            fragment.emailInput.setHint(getHintResId());
            fragment.emailInput.setOnEditorActionListener(new ContactpointEditorActionListener(fragment));
            fragment.emailInput.addTextChangedListener(new EmailTextWatcher(fragment));
        }
    }
}
