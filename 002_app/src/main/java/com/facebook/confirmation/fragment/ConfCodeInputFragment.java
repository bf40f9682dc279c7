/*
 * Drives a confirmation-code entry screen shared by phone and non-phone contact points: it builds
 * the code field, option rows and bottom link when the view is created, turns a rejected code into
 * a styled error message, and resends codes. The subclass type picks strings and icons, since each
 * resource helper returns one id for ConfPhoneCodeInputFragment and another for any other
 * subclass. onCreate must run before onViewCreated, because the latter reads the config reader,
 * RTL helper and drawable provider that onCreate takes from the service locator. A resend follows
 * one of two paths chosen by accountData.useGraphQl: a service operation with a progress dialog,
 * or a GraphQL mutation whose result reaches CodeRequestCallback on the executor.
 */
package com.facebook.confirmation.fragment;

import app.livingroom.AccessibilityUtils;
import app.livingroom.BackgroundTaskManager;
import app.livingroom.OperationFactoryProvider;
import app.livingroom.ColorResolver2;
import app.livingroom.ColorToken;
import app.livingroom.CodeEditorActionListener;
import app.livingroom.CodeInputGroup;
import app.livingroom.CodeRequestCallback;
import app.livingroom.CodeTextWatcher;
import app.livingroom.ConfirmationGatekeeper;
import app.livingroom.ConfirmationLogger;
import app.livingroom.ConfirmationStep;
import app.livingroom.ContactPointStateResolver;
import app.livingroom.ContactpointHelper;
import app.livingroom.CustomFrameLayout;
import app.livingroom.DrawableResolver;
import app.livingroom.ExecutorProvider;
import app.livingroom.FriendRowSubtitleView;
import app.livingroom.FutureCallbacks;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphQLRequest2;
import app.livingroom.GraphServiceClient;
import app.livingroom.LinkMovementProvider;
import app.livingroom.Logger2;
import app.livingroom.ManagedProvider;
import app.livingroom.OperationFuture;
import app.livingroom.PhoneCodeTextWatcher;
import app.livingroom.PhoneNumberFormatter;
import app.livingroom.PrefsProvider;
import app.livingroom.PrimaryOptionClickListener;
import app.livingroom.Provider;
import app.livingroom.ProgressDialogHelper;
import app.livingroom.ProviderFactory;
import app.livingroom.ResendCallback;
import app.livingroom.ResendClickListener;
import app.livingroom.ResendContactPointCodeMutation;
import app.livingroom.RtlUtil;
import app.livingroom.SecondaryOptionClickListener;
import app.livingroom.ServiceLocator;
import app.livingroom.ServiceOperation;
import app.livingroom.SmsRetrieverHelper;
import app.livingroom.SpannableBuilder;
import app.livingroom.StringUtil;
import app.livingroom.TertiaryOptionClickListener;
import app.livingroom.ToolbarEventListener;
import app.livingroom.Toaster;
import app.livingroom.UserIdProviderFactory;
import app.livingroom.ViewFinder2;
import app.livingroom.VisibilityState2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.confirmation.model.AccountConfirmationData;
import com.facebook.confirmation.protocol.SendConfirmationCodeMethod$Params;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.calls.GQLCallInput;
import com.facebook.growth.model.ContactpointType;
import com.facebook.user.model.User;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Abstract base; the instanceof checks below send every subclass other than
 * ConfPhoneCodeInputFragment down the non-phone branch of each resource helper.
 */
public abstract class ConfCodeInputFragment extends ConfInputFragment implements CallerContextable {
    public ExecutorService executor;
    public GraphServiceClient graphQlExecutor;
    public LinkMovementProvider movementMethod;
    public Toaster toaster;
    public View secondaryInfoView;
    public RtlUtil rtlHelper;
    /**
     * Builds the bottom link's spannable text in bindBottomLink; it is a ConfirmationGatekeeper
     * created in onCreate.
     */
    public ConfirmationGatekeeper spannableFactory;
    public View contentContainer;
    public TextView subtitleText;
    public TextView descriptionText;
    /**
     * Set in onViewCreated only when the segmented layout is inflated; it stays null otherwise,
     * and codeInput is used in its place.
     */
    public CodeInputGroup codeInputGroup;
    /**
     * Set when the single-field or default layout is inflated; when only the segmented layout is
     * used it stays null, so code that touches it checks the same flags first.
     */
    public EditText codeInput;
    public ToolbarEventListener bottomLinkListener;
    /**
     * Counts resend requests over the fragment's life; it is incremented for every contact point
     * type.
     */
    private int resendCount = 0;
    public TextView resendHintText;
    /**
     * Its configReader supplies every flag and the minimum code length read in this class; keys
     * are read again at each use rather than kept in fields.
     */
    public SmsRetrieverHelper experimentConfig;
    private static final Class logTag;
    /**
     * Holds the pending send operation under the key RESEND_CONF_CODE_FUTURE; A19 calls cancelAll
     * on it.
     */
    public BackgroundTaskManager subscriptionManager;
    public ContactpointHelper contactpointHelper;
    public ConfirmationLogger confirmationLogger;
    public BlueServiceOperationFactory serviceOperationFactory;
    public DrawableResolver drawableProvider;
    public FriendRowSubtitleView primaryOption;
    public FriendRowSubtitleView secondaryOption;
    public FriendRowSubtitleView tertiaryOption;
    /**
     * Filled by ProviderFactory in onCreate; resendConfirmationCode casts what it provides to
     * ContactpointHelper to start SMS retrieval.
     */
    public ManagedProvider confirmationDialogProvider;
    public String inputValue;
    /**
     * Passed with the send operation started by resendConfirmationCode so the request is
     * attributed to this class.
     */
    public final CallerContext callerContext;

    /**
     * Read in onViewCreated to put the current user's name into the resend hint; the cast there
     * expects it to yield a User.
     */
    @LoggedInUser
    public Provider loggedInUserProvider;
    public TextView resendLink;

    static {
        // Class used as the tag of the warning logged in onAttach.
        logTag = ConfCodeInputFragment.class;
    }

    public ConfCodeInputFragment() {
        this.callerContext = CallerContext.fromClass(ConfCodeInputFragment.class);
    }

    /**
     * Label of the tertiary resend row: the phone string for ConfPhoneCodeInputFragment, the other
     * string for every other subclass; onViewCreated reads it for both title and content
     * description.
     */
    public final int getResendTextResId() {
        if (!(this instanceof ConfPhoneCodeInputFragment)) {
            return 2131822363;
        }
        return 2131822364;
    }

    /**
     * Title of the secondary option row, chosen by the same phone test.
     */
    private final int getSecondaryOptionResId() {
        if (!(this instanceof ConfPhoneCodeInputFragment)) {
            return 2131822347;
        }
        return 2131822349;
    }

    /**
     * Title of the primary option row, chosen by the same phone test.
     */
    private final int getPrimaryTitleResId() {
        if (!(this instanceof ConfPhoneCodeInputFragment)) {
            return 2131830813;
        }
        return 2131830827;
    }

    /**
     * Subtitle above the option rows, chosen by the same phone test.
     */
    private final int getSubtitleResId() {
        if (!(this instanceof ConfPhoneCodeInputFragment)) {
            return 2131823823;
        }
        return 2131831096;
    }

    /**
     * Icon of the tertiary resend row, chosen by the same phone test.
     */
    private final int getTertiaryThumbnailResId() {
        if (!(this instanceof ConfPhoneCodeInputFragment)) {
            return 2132149574;
        }
        return 2132149198;
    }

    /**
     * Formats the template with the placeholder as its argument, then, when the placeholder is
     * non-null, hands the builder the placeholder, the code and a bold span so the code shows in
     * bold; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private SpannableString buildStyledString(int templateResId, String placeholder, String code) {
        SpannableBuilder builder = new SpannableBuilder(this.getResources());
        builder.append(StringFormatUtil.formatStrLocaleSafe(this.getString(templateResId), placeholder));
        if (placeholder != null) {
            builder.replaceWithSpan(placeholder, code, new StyleSpan(Typeface.BOLD), 33);
        }
        return builder.build();
    }

    /**
     * Picks the message for a rejected code by checking in order: year-like, too short,
     * consecutive digits, repetitive digits; the first match wins and is logged with the
     * lowercased type name, e.g. PHONE gives "phone". If nothing matches, the plain email or
     * non-email text is returned without logging. code must be non-null, since its length is read.
     */
    public static final SpannableString buildCodeErrorText(ConfCodeInputFragment fragment, ContactpointType type, String code) {
        String typeName = type.name().toLowerCase();
        SpannableString errorText = type == ContactpointType.EMAIL
                ? new SpannableString(fragment.getString(2131826814))
                : new SpannableString(fragment.getString(2131826815));
        if (ConfirmationGatekeeper.isYearCode(code)) {
            errorText = fragment.buildStyledString(type == ContactpointType.PHONE ? 2131826819 : 2131826818,
                    "[[code]]", code);
            fragment.confirmationLogger.logError("error_year", typeName);
        } else {
            int length = code.length();
            // The minimum length comes from the config reader and defaults to 5; a 4-character
            // code selects the plural string by quantity 4 and formats 4 into it.
            if (length < fragment.experimentConfig.configReader.getInt(568765339142214L, 5)) {
                int pluralsResId = type == ContactpointType.PHONE ? 2131689654 : 2131689653;
                String tooShortText = fragment.getResources()
                        .getQuantityString(pluralsResId, length, Integer.valueOf(length));
                fragment.confirmationLogger.logError("error_short", typeName);
                return new SpannableString(tooShortText);
            }
            // Reached only by codes at least the minimum length, so a short sequential code
            // reports the length error instead.
            if (StringUtil.isConsecutiveDigits(code)) {
                SpannableString consecutiveText = fragment.buildStyledString(
                        type == ContactpointType.PHONE ? 2131826813 : 2131826812, "[[code]]", code);
                fragment.confirmationLogger.logError("error_consecutive", typeName);
                return consecutiveText;
            }
            if (StringUtil.isRepetitive(code)) {
                SpannableString repetitiveText = fragment.buildStyledString(
                        type == ContactpointType.PHONE ? 2131826817 : 2131826816, "[[code]]", code);
                fragment.confirmationLogger.logError("error_repetitive", typeName);
                return repetitiveText;
            }
        }
        return errorText;
    }

    /**
     * Static entry point for resend listeners; the counter is bumped before the phone test, so
     * after any earlier resend, email or phone, no later call starts SMS retrieval again.
     */
    public static void resendConfirmationCode(ConfCodeInputFragment fragment) {
        // Only the first resend of a phone code starts SMS retrieval
        if (++fragment.resendCount <= 1 && fragment.accountData.contactpoint.type == ContactpointType.PHONE) {
            ((ContactpointHelper) fragment.confirmationDialogProvider.get())
                    .startSmsRetriever(fragment.getContext(), fragment.accountData.contactpoint);
        }
        AccountConfirmationData data = fragment.accountData;
        if (!data.useGraphQl) {
            SendConfirmationCodeMethod$Params params = new SendConfirmationCodeMethod$Params(data.contactpoint, false);
            Bundle bundle = new Bundle();
            bundle.putParcelable("confirmationSendConfirmationCodeParams", params);
            ContactpointType type = fragment.accountData.contactpoint.type;
            // Defaults are the non-phone progress and confirmation strings; a phone contact point
            // replaces both.
            int progressMessageResId = 2131822456;
            int confirmationMessageResId = 2131822455;
            if (type == ContactpointType.PHONE) {
                progressMessageResId = 2131822458;
                confirmationMessageResId = 2131822457;
            }
            fragment.confirmationLogger.logSend(params);
            ServiceOperation builder = fragment.serviceOperationFactory.newInstance(
                    "confirmation_send_confirmation_code", bundle, 0, fragment.callerContext);
            builder.setDialog(new ProgressDialogHelper(fragment.getContext(), progressMessageResId));
            OperationFuture operation = builder.start();
            // ResendCallback receives the params and the confirmation string id chosen above;
            // registering under a fixed key lets A19 cancel the pending operation.
            fragment.subscriptionManager.submit("RESEND_CONF_CODE_FUTURE", operation,
                    new ResendCallback(fragment, params, confirmationMessageResId));
            return;
        }
        // GraphQL path: logs the request, then builds the mutation input with no progress dialog.
        fragment.confirmationLogger.logEvent(VisibilityState2.RESEND_REQUESTED, null, null);
        // Filled with country code, normalized contact point, formatted raw input, acquisition
        // source and session id, each under its own numeric key.
        GQLCallInput input = new GQLCallInput(470);
        input.setStringField(fragment.accountData.contactpoint.isoCountryCode, 52);
        input.setStringField(fragment.accountData.contactpoint.normalized, 45);
        input.setStringField(PhoneNumberFormatter.format(fragment.accountData.rawInput), 226);
        String acquisitionSource = fragment.accountData.acquisitionSource;
        // An empty or null source, or the literal text "null", falls back to "ACQUISITION";
        // otherwise it is uppercased with Locale.US, so "feed" becomes "FEED" whatever the device
        // locale.
        input.setStringField(!StringUtil.isNullOrEmpty(acquisitionSource) && !acquisitionSource.equals("null")
                ? acquisitionSource.toUpperCase(Locale.US) : "ACQUISITION", 192);
        input.setStringField(fragment.accountData.sessionId, 195);
        ResendContactPointCodeMutation mutation = new ResendContactPointCodeMutation();
        ((GraphQLQuery2) mutation).put("input", input);
        GraphQLRequest2 request = GraphQLRequest.build(mutation);
        // The result is delivered to CodeRequestCallback on executor rather than through
        // subscriptionManager.
        FutureCallbacks.addCallback(fragment.graphQlExecutor.execute(request), new CodeRequestCallback(fragment),
                fragment.executor);
    }

    /**
     * Fills descriptionText with the bottom link: for phone the string depends on
     * ContactPointStateResolver's result (0, 1, or anything else), for other types one fixed
     * string.
     */
    public static void bindBottomLink(ConfCodeInputFragment fragment) {
        Resources resources = fragment.getResources();
        AccountConfirmationData data = fragment.accountData;
        int linkTextResId;
        if (data.contactpoint.type == ContactpointType.PHONE) {
            switch (ContactPointStateResolver.resolve(data.contactpointState)) {
                case 0:
                    linkTextResId = 2131823166;
                    break;
                case 1:
                    linkTextResId = 2131823169;
                    break;
                default:
                    linkTextResId = 2131823168;
                    break;
            }
        } else {
            linkTextResId = 2131823165;
        }
        // The content description gets the same text so screen readers announce the link;
        // setTypeface(null, 0) resets to the normal style, and the movement method makes the link
        // spans respond to taps.
        SpannableString linkText = fragment.spannableFactory.getSpannableText(resources, linkTextResId);
        fragment.descriptionText.setContentDescription(linkText);
        fragment.descriptionText.setText(linkText);
        fragment.descriptionText.setTypeface(null, 0);
        fragment.descriptionText.setMovementMethod(fragment.movementMethod);
    }

    /**
     * Non-phone subclasses get UPDATE_PHONE and ConfPhoneCodeInputFragment gets UPDATE_EMAIL;
     * getOppositeUpdateType returns the reverse pairing.
     */
    public final ConfirmationStep getUpdateType() {
        if (!(this instanceof ConfPhoneCodeInputFragment)) {
            return ConfirmationStep.UPDATE_PHONE;
        }
        return ConfirmationStep.UPDATE_EMAIL;
    }

    /**
     * Only the phone branch logs CHANGE_PHONE before returning, so callers on that path trigger a
     * logging side effect.
     */
    public final ConfirmationStep getOppositeUpdateType() {
        if (!(this instanceof ConfPhoneCodeInputFragment)) {
            return ConfirmationStep.UPDATE_EMAIL;
        }
        ((ConfPhoneCodeInputFragment) this).confirmationLogger.logEvent(VisibilityState2.CHANGE_PHONE, null, null);
        return ConfirmationStep.UPDATE_PHONE;
    }

    /**
     * Cancels everything held by subscriptionManager before handing off to the superclass.
     */
    @Override
    public final void A19() {
        subscriptionManager.cancelAll();
        super.A19();
    }

    /**
     * Keeps the activity as bottomLinkListener only when it implements ToolbarEventListener;
     * otherwise the field stays unset.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (activity instanceof ToolbarEventListener) {
                this.bottomLinkListener = (ToolbarEventListener) activity;
                return;
            }
        } catch (ClassCastException e) {
            Logger2.logWarning(logTag, e, "Activity must implement ConfCodeInputFragment.BottomLinkClickListener",
                    new Object[0]);
        }
    }

    /**
     * Takes every collaborator from the service locator, so these fields are ready before
     * onViewCreated reads them, then logs CODE_INPUT_SHOWN once per creation.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator locator = ServiceLocator.get(this.getContext());
        this.serviceOperationFactory = OperationFactoryProvider.get(locator);
        this.toaster = Toaster.get(locator);
        this.spannableFactory = new ConfirmationGatekeeper(locator);
        this.contactpointHelper = ContactpointHelper.get(locator);
        this.drawableProvider = DrawableResolver.get(locator);
        this.movementMethod = LinkMovementProvider.get(locator);
        this.graphQlExecutor = GraphServiceClient.get(locator);
        this.confirmationLogger = new ConfirmationLogger(locator);
        this.executor = ExecutorProvider.get(locator);
        this.confirmationDialogProvider = ProviderFactory.get(25839, locator);
        this.loggedInUserProvider = UserIdProviderFactory.createUserProvider(locator);
        this.experimentConfig = new SmsRetrieverHelper(locator);
        this.subscriptionManager = BackgroundTaskManager.get(locator);
        PrefsProvider.get(locator);
        this.rtlHelper = RtlUtil.get(locator);
        this.confirmationLogger.logEvent(VisibilityState2.CODE_INPUT_SHOWN, null, null);
    }

    /**
     * Builds the screen in order: code field from a ViewStub, text and editor listeners, a
     * disabled next button, the account-switch views, three option rows and finally the bottom
     * link.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.descriptionText = (TextView) ViewFinder2.find(view, 2131298106);
        boolean singleFieldEnabled = this.experimentConfig.configReader.getBoolean(18299167726178750L);
        boolean segmentedInputEnabled = this.experimentConfig.configReader.getBoolean(18299167726113213L);
        ViewStub codeStub = (ViewStub) ViewFinder2.find(view, 2131297541);
        View codeView;
        // With useGraphQl set or both flags off, the default layout with one EditText is inflated;
        // otherwise both flags select one layout, segmented alone another, single-field alone a
        // third, and at least one flag is on, so a layout is always set.
        if (!this.accountData.useGraphQl && (segmentedInputEnabled || singleFieldEnabled)) {
            if (segmentedInputEnabled && singleFieldEnabled) {
                codeStub.setLayoutResource(2132279484);
            } else if (segmentedInputEnabled && !singleFieldEnabled) {
                codeStub.setLayoutResource(2132279483);
            } else if (singleFieldEnabled) {
                codeStub.setLayoutResource(2132215544);
            }
            codeView = codeStub.inflate();
            // Segmented wins when both flags are on, so then only codeInputGroup is assigned.
            if (segmentedInputEnabled) {
                this.codeInputGroup = (CodeInputGroup) ViewFinder2.find(codeView, 2131298139);
            } else if (singleFieldEnabled) {
                this.codeInput = (EditText) ViewFinder2.find(codeView, 2131297540);
            }
        } else {
            codeView = codeStub.inflate();
            this.codeInput = (EditText) ViewFinder2.find(codeView, 2131297540);
        }

        // In RTL layouts the code is still entered left to right
        if (this.rtlHelper.isRtl() && (!this.experimentConfig.configReader.getBoolean(18299167726113213L)
                && this.experimentConfig.configReader.getBoolean(18299167726178750L)
                || this.experimentConfig.configReader.getBoolean(18299172021080511L))
                && (!segmentedInputEnabled || this.accountData.useGraphQl)
                && Build.VERSION.SDK_INT >= 17) {
            // 3 is View.TEXT_DIRECTION_LTR and 6 is View.TEXT_ALIGNMENT_VIEW_END; both setters
            // need API 17, hence the SDK check.
            this.codeInput.setTextDirection(3);
            this.codeInput.setTextAlignment(6);
        }

        TextView codeField;
        // Repeats the segmented and useGraphQl test used for inflation, so the watcher goes on
        // whichever field was created.
        if (this.experimentConfig.configReader.getBoolean(18299167726113213L) && !this.accountData.useGraphQl) {
            this.codeInputGroup.codeEditText.addTextChangedListener(new PhoneCodeTextWatcher(this));
            codeField = this.codeInputGroup.codeEditText;
        } else {
            this.codeInput.addTextChangedListener(new CodeTextWatcher(this));
            codeField = this.codeInput;
        }
        codeField.setOnEditorActionListener(new CodeEditorActionListener(this));
        // Next is shown but starts disabled.
        this.nextButton.setVisibility(View.VISIBLE);
        this.nextButton.setEnabled(false);

        ViewStub bottomStub = (ViewStub) ViewFinder2.find(view, 2131297732);
        bottomStub.setLayoutResource(2132214178);
        bottomStub.inflate();
        this.secondaryInfoView = ViewFinder2.find(view, 2131301621);
        this.resendHintText = (TextView) ViewFinder2.find(view, 2131297727);
        this.resendLink = (TextView) ViewFinder2.find(view, 2131297726);
        boolean showAccountSwitch = this.accountData.showAccountSwitch;
        View infoView = this.secondaryInfoView;
        // With showAccountSwitch set, the info view, hint and resend link are shown and the link
        // gets its listener; otherwise all three are gone and the listener is cleared.
        if (showAccountSwitch) {
            infoView.setVisibility(View.VISIBLE);
            this.resendHintText.setVisibility(View.VISIBLE);
            // Under this flag the hint becomes the formatted string with the logged-in user's
            // name.
            if (this.experimentConfig.configReader.getBoolean(18296337342661639L)) {
                String hintText = StringFormatUtil.formatStrLocaleSafe(this.getString(2131828243),
                        ((User) this.loggedInUserProvider.get()).getName());
                this.resendHintText.setText(hintText);
            }
            AccessibilityUtils.applyState(this.resendLink, VisibilityState2.ENABLED);
            this.resendLink.setVisibility(View.VISIBLE);
            this.resendLink.setOnClickListener(new ResendClickListener(this));
        } else {
            infoView.setVisibility(View.GONE);
            this.resendHintText.setVisibility(View.GONE);
            this.resendLink.setVisibility(View.GONE);
            this.resendLink.setOnClickListener(null);
        }

        this.contentContainer = ViewFinder2.find(view, 2131297721);
        this.subtitleText = (TextView) ViewFinder2.find(view, 2131297725);
        this.primaryOption = (FriendRowSubtitleView) ViewFinder2.find(view, 2131297722);
        this.secondaryOption = (FriendRowSubtitleView) ViewFinder2.find(view, 2131297723);
        this.tertiaryOption = (FriendRowSubtitleView) ViewFinder2.find(view, 2131297724);
        this.contentContainer.setVisibility(View.VISIBLE);
        this.subtitleText.setText(this.getSubtitleResId());

        // Each option row gets its title, the same string as content description, an enabled
        // accessibility state, an icon tinted ICON_PRIMARY and its own click listener.
        this.primaryOption.setTitleText(this.getPrimaryTitleResId());
        this.primaryOption.setContentDescription(this.getString(this.getPrimaryTitleResId()));
        AccessibilityUtils.applyState(this.primaryOption, VisibilityState2.ENABLED);
        FriendRowSubtitleView primaryRow = this.primaryOption;
        DrawableResolver drawables = this.drawableProvider;
        Context context = this.getContext();
        ColorToken iconColor = ColorToken.ICON_PRIMARY;
        primaryRow.setThumbnailDrawable(drawables.resolve(2132149727, ColorResolver2.resolve(context, iconColor)));
        this.primaryOption.setOnClickListener(new PrimaryOptionClickListener(this));

        this.secondaryOption.setTitleText(this.getSecondaryOptionResId());
        this.secondaryOption.setContentDescription(this.getString(this.getSecondaryOptionResId()));
        AccessibilityUtils.applyState(this.secondaryOption, VisibilityState2.ENABLED);
        this.secondaryOption.setThumbnailDrawable(
                this.drawableProvider.resolve(2132149569, ColorResolver2.resolve(this.getContext(), iconColor)));
        this.secondaryOption.setOnClickListener(new SecondaryOptionClickListener(this));

        // The tertiary resend row is set up only on the non-GraphQL path; with GraphQL it keeps
        // its layout defaults.
        if (!this.accountData.useGraphQl) {
            this.tertiaryOption.setTitleText(this.getResendTextResId());
            this.tertiaryOption.setContentDescription(this.getString(this.getResendTextResId()));
            this.tertiaryOption.setThumbnailDrawable(this.drawableProvider.resolve(
                    this.getTertiaryThumbnailResId(), ColorResolver2.resolve(this.getContext(), iconColor)));
            this.tertiaryOption.setOnClickListener(new TertiaryOptionClickListener(this));
            AccessibilityUtils.applyState(this.tertiaryOption, VisibilityState2.ENABLED);
        }

        // Runs last, after descriptionText was found at the start of this method.
        bindBottomLink(this);
    }

    /**
     * Tints each segment's EditText, or the single field, with the ERROR color, then lets the
     * superclass show the message; mutate() keeps the tint off other views sharing the drawable,
     * and SRC_ATOP keeps the background's shape.
     */
    @Override
    public final void showError(String message) {
        if (this.experimentConfig.configReader.getBoolean(18299167726113213L) && !this.accountData.useGraphQl) {
            CodeInputGroup group = this.codeInputGroup;
            for (View inputView : (List<View>) group.inputViews) {
                ((EditText) inputView.findViewById(2131302310)).getBackground().mutate()
                        .setColorFilter(ColorResolver2.resolve(group.getContext(), ColorToken.ERROR),
                                PorterDuff.Mode.SRC_ATOP);
            }
        } else {
            this.codeInput.getBackground().mutate()
                    .setColorFilter(ColorResolver2.resolve(this.getContext(), ColorToken.ERROR),
                            PorterDuff.Mode.SRC_ATOP);
        }
        super.showError(message);
    }
}
