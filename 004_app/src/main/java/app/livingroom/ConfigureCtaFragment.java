package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.Map;

/**
 * A page's call-to-action configure screen: the button of the chosen type with the inputs its
 * config asks for, filled in with what the page has. Save sends them through a mutation; the other
 * rows test the button, open the page or its insights, or remove the button.
 */
public final class ConfigureCtaFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.surface.calltoaction.fragment.PageConfigureCallToActionFragment";

    /**
     * Slots: 0 ErrorReporter7 (16967), 2 IntentLauncher3 (10182), 4 CtaLoggingHelper (8640),
     * 5 CtaMutationRunner (8977), 6 DonationLinkHandler (9766), 7 MainThreadExecutor2 (17994),
     * 8 ExecutorService (33937).
     */
    public ScopeSnapshot injector;
    public Toaster toaster;
    public SecureContextHelper activityLauncher;
    public FunnelLogger eventLogger;
    public CtaLogger ctaLogger;
    /** The services the share flow opens the composer with. */
    public CtaServiceHolder dependencies;
    public BackgroundTaskManager taskManager;
    public APAProviderShape0S0000000 queryProvider;
    /** The product this build is; the pages app runs its own session before the CTA action. */
    public ActivityStatus shareMode;
    public CallToActionConfigurator mConfigurator;
    public CallToActionInputView inputView;
    public TextView titleView;
    public ViewGroup deeplinkSection;
    public DeeplinkHolder deeplinkHolder;
    public View deleteButton;
    public View insightsButton;
    /** The screen's form; hidden while another step is shown over it. */
    public View mContainerView;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    /** The call-to-action the page has now; null when it has none yet. */
    public GSTModelShape1S0000000 ctaConfig;
    /** The call-to-action being configured: the chosen type, else the page's own. */
    public GSTModelShape1S0000000 selectedCta;
    public GSTModelShape1S0000000 pageModel;
    public GSTModelShape1S0000000 appointmentModel;
    public ActionData mActionData;
    public String pageId;
    public String referrer;
    public boolean deeplinkEnabled;
    /** A new call-to-action saves under CTA_EDIT, a change of the page's own under PAGE_CTA_EDIT. */
    public boolean isNewCta;
    /** The call-to-action type the screen was opened for, by name; the loaded entry of that type is chosen. */
    public String ctaTypeValue;
    /** The label the loaded call-to-action config gives the button. */
    public Object ctaLabel;
    /** Set once a load changed what the screen shows. */
    public boolean needsRefresh;

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(9, locator);
        this.toaster = Toaster.getInstance(locator);
        this.activityLauncher = SecureContextHelperProvider.get(locator);
        this.eventLogger = FunnelLoggerImpl.getInstance(locator);
        this.ctaLogger = new CtaLogger(locator);
        this.dependencies = new CtaServiceHolder(locator);
        this.taskManager = BackgroundTaskManager.getInstance(locator);
        this.queryProvider = new APAProviderShape0S0000000(locator, 1821);
        this.shareMode = BooleanProvider.getActivityStatus(locator);
        Bundle arguments = getArguments() == null ? Bundle.EMPTY : getArguments();
        this.pageId = arguments.getString("arg_page_id");
        this.referrer = arguments.getString(ConstantStrings.getString(0));
        this.ctaTypeValue = arguments.getString("arg_cta_type");
        this.ctaConfig = IntentExtras.getObject(arguments, "arg_page_admin_cta");
        this.pageModel = IntentExtras.getObject(arguments, "arg_page_admin_info");
        GSTModelShape1S0000000 chosenCta = IntentExtras.getObject(arguments, "arg_selected_cta");
        this.selectedCta = chosenCta != null ? chosenCta : this.ctaConfig;
        this.isNewCta = this.ctaConfig == null || (this.selectedCta != null && this.selectedCta.A5b() != this.ctaConfig.A5b());
        this.mActionData = (ActionData) arguments.getSerializable("arg_config_action_data");
        this.mConfigurator = new CallToActionConfigurator(locator, getContext(), this.taskManager, this.ctaLogger,
                this.queryProvider, new ActionFlowClient(locator), ConfigureCtaFragment::getIntentForUri, this.eventLogger, this.toaster,
                CtaViewHelper.getInstance(locator), ProviderFactory.create(16967, locator), this.ctaConfig,
                this.pageModel, this.pageModel, this.mActionData, this.pageId, getActivity());
        this.negativeListener = new DeleteCancelClickListener(this);
        this.eventLogger.startFunnel(AnalyticsEvent5.EVENT_CTA);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.configure_cta_fragment, container, false);
        this.mContainerView = view;
        this.titleView = (TextView) view.findViewById(R.id.configure_cta_title);
        this.inputView = (CallToActionInputView) view.findViewById(R.id.configure_cta_input_view);
        this.deeplinkSection = (ViewGroup) view.findViewById(R.id.configure_cta_deeplink_section);
        this.deleteButton = view.findViewById(R.id.configure_cta_delete_button);
        this.insightsButton = view.findViewById(R.id.configure_cta_insights_button);
        this.positiveListener = new DeleteConfirmClickListener(this, view);
        view.findViewById(R.id.configure_cta_primary_button).setOnClickListener(new CtaPrimaryClickListener(this));
        view.findViewById(R.id.configure_cta_secondary_button).setOnClickListener(new CtaSecondaryClickListener(this));
        view.findViewById(R.id.configure_cta_preview_button).setOnClickListener(new CtaFetchClickListener(this));
        view.findViewById(R.id.configure_cta_open_page_button).setOnClickListener(new ManagePagesClickListener(this));
        this.insightsButton.setOnClickListener(new FragmentInsightsClickListener(this));
        this.deleteButton.setOnClickListener(new DeleteCtaClickListener(this));
        return view;
    }

    /** Shows the form at once, then loads the page's deeplink flag and appointment settings. */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateUi(this);
        this.inputView.setLoading(true);
        PageCallToActionFetcher fetcher = this.queryProvider.A2M(this.pageId);
        this.taskManager.submitTask("fetch_cta_page_details", fetcher.fetchPageDetails(), new CtaModelFetchCallback(this));
    }

    @Override
    public final void onDestroy() {
        this.taskManager.cancelTask("fetch_cta_page_details");
        super.onDestroy();
    }

    /** The app's own screen for a link, such as the button's insights; null when none takes it. */
    public static Intent getIntentForUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName());
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }

    /** Fills the screen from the chosen call-to-action; rows that need the page's own are hidden without one. */
    public static void updateUi(ConfigureCtaFragment fragment) {
        fragment.inputView.setLoading(false);
        GSTModelShape1S0000000 cta = fragment.selectedCta;
        if (cta != null) {
            fragment.titleView.setText(cta.A8i(257));
            fragment.inputView.setCallToActionInputFields(cta, cta.A5b(), cta.A8i("description".hashCode()), cta.A8g("config_fields".hashCode()), "page_configure_cta");
        }
        // The deeplink box is offered once the page turns out to allow deeplinks.
        if (fragment.deeplinkEnabled && fragment.deeplinkHolder == null) {
            fragment.deeplinkHolder = new DeeplinkHolder(fragment.getContext(), fragment.ctaLogger, fragment.eventLogger, fragment.pageId, fragment.isNewCta);
            fragment.deeplinkSection.addView(fragment.deeplinkHolder.section);
        }
        int pageCtaVisibility = fragment.ctaConfig != null ? View.VISIBLE : View.GONE;
        fragment.deleteButton.setVisibility(pageCtaVisibility);
        fragment.insightsButton.setVisibility(pageCtaVisibility);
    }

    /** Saves the form's values as the page's call-to-action of the chosen type. */
    public static void onPrimaryAction(ConfigureCtaFragment fragment) {
        if (fragment.selectedCta == null) {
            fragment.toaster.show(new ToastMessage(2131825904));
            return;
        }
        fragment.mConfigurator.mFragmentHelper.dismissView(fragment.getView());
        fragment.eventLogger.logEvent(fragment.isNewCta ? AnalyticsEvent5.CTA_EDIT : AnalyticsEvent5.PAGE_CTA_EDIT, "tap_save_button");
        fragment.inputView.setLoading(true);
        Map<String, String> values = fragment.inputView.getFieldValues();
        String deeplink = fragment.deeplinkHolder == null ? null : fragment.deeplinkHolder.getDeeplink();
        if (deeplink != null) {
            values.put("deeplink", deeplink);
        }
        CtaSaveListener callback = fragment.isNewCta ? new CtaSaveCallback(fragment) : new PageCtaSaveCallback(fragment);
        ((CtaMutationRunner) ServiceLocator.getService(5, 8977, fragment.injector)).save(fragment.pageId, fragment.selectedCta.A5b().name(), values, callback);
    }

    /** Asks before removing the page's button; removing it ends the screen. */
    public static void onSecondaryAction(ConfigureCtaFragment fragment) {
        fragment.eventLogger.logEvent(AnalyticsEvent5.EVENT_CTA, "tap_remove_button");
        AlertDialogBuilder2 builder = new AlertDialogBuilder2(fragment.getContext());
        builder.setTitle(R.string.configure_cta_remove_title);
        builder.setPositiveButton(R.string.configure_cta_remove_confirm, new DiscardDialogClickListener(fragment));
        builder.setNegativeButton(R.string.configure_cta_cancel, new DeleteCancelDialogListener(fragment));
        builder.show();
    }

    /** Opens the page, where its button can be tried; false when there is nothing to open it in. */
    public static boolean onCtaAction(ConfigureCtaFragment fragment) {
        if (fragment.getContext() == null) {
            return false;
        }
        DonationLinkHandler linkHandler = (DonationLinkHandler) ServiceLocator.getService(6, 9766, fragment.injector);
        return linkHandler.openUri(fragment.getContext(), StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.PAGE_URL_FORMAT, fragment.pageId));
    }

    /** A failed save: loading ends and the server's message is shown and reported. */
    public static void showFailure(ConfigureCtaFragment fragment, Throwable error) {
        fragment.inputView.setLoading(false);
        fragment.inputView.showErrorDialog(error.getLocalizedMessage());
        ((ErrorReporter7) ServiceLocator.getService(0, 16967, fragment.injector)).reportException("PageConfigureCallToActionFragment", error);
    }
}
