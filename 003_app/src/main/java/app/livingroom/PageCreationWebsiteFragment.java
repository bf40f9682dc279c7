/*
 * Runs the website step of a page-creation flow, where the user types a website or ticks a
 * not-applicable box, and the result is kept in a PageCreationData stored per creation UUID.
 * onCreate gets services, registers on the callback registry and logs the step start;
 * onViewCreated fills the field or checkbox from stored data and attaches listeners. A back press
 * first waits for an event of type 51 that supplies websiteUrl, showing a loading dialog
 * meanwhile. When the event arrives, onEvent stores the value as the page id through
 * applyWebsiteUrl and reruns onBackPressed. startFinishWebsiteStep hides the keyboard and moves on
 * to the next step with the same arguments.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.inject.APAProviderShapeGeneric;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;


public final class PageCreationWebsiteFragment extends BaseFragment implements BackPressHandler2, ChannelRequestListener, PageCreationStep {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWebsiteFragment";
    public ScopeSnapshot injector;
    public EventBus callbackRegistry;
    public ErrorReporter7 errorLogger;
    public PageCreationFlowController flowController;
    public AnalyticsLogger analyticsLogger;
    public ClearableEditText websiteEditText;
    public CheckableView notApplicableCheckbox;
    public ExpandButton nextButton;
    public String pageCreationUuid;
    public PageCreationData pageData;
    public PageCreationStore pageDataStore;
    private PageEditController pageEditController;
    public APAProviderShapeGeneric providerShape;
    /**
     * Written to pageData.pageId rather than the website field. It is seeded from pageId in
     * onViewCreated and from event 51 in onEvent; null means the value has not arrived yet.
     */
    public String websiteUrl;
    /**
     * Read from the arguments and used to size and fill the progress bar in onViewCreated.
     */
    public int progressBarLength;
    /**
     * Set by onBackPressed, so that a later event 51 dismisses the loading dialog and reruns the
     * back press.
     */
    public boolean pendingContinue;
    public WebsiteUrlBuilder urlBuilder;



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492925, container, false);
    }

    @Override
    public final void A18() {
        super.A18();
        TitleBarController topBar = (TitleBarController) getHostInterface(TitleBarController.class);
        if (topBar != null) {
            topBar.setShowBackButton(true);
            TitleBarButtonSpecBuilder buttonSpecBuilder = TitleBarButtonSpec.newBuilder();
            buttonSpecBuilder.title = A0x(2131825902);
            topBar.setButtonSpec(buttonSpecBuilder.build());
            topBar.setOnToolbarButtonListener(new WebsiteTitleBarListener(this));
            // Each time a title bar is present here, the flow is marked unfinished, so a back
            // press with changed input shows the discard prompt.
            this.flowController.finished = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.pageData = this.pageDataStore.getPageCreationData(this.pageCreationUuid);
        // Throws NullPointerException if the store holds nothing for this UUID, and the same
        // applies if the page name is missing.
        Preconditions.checkNotNull(this.pageData);
        if (this.pageData.pageId != null) {
            this.websiteUrl = this.pageData.pageId;
        }
        String pageName = this.pageData.pageName;
        Preconditions.checkNotNull(pageName);
        ((FbTextView) findViewById(2131301791)).setText(A0y(2131828732, pageName));
        this.websiteEditText = (ClearableEditText) findViewById(2131302050);
        this.notApplicableCheckbox = (CheckableView) findViewById(2131305153);
        this.nextButton = (ExpandButton) findViewById(2131301796);
        // Next starts enabled only if a website value, including the not-applicable marker, is
        // already stored.
        this.nextButton.setEnabled(this.pageData.websiteUrl != null);
        this.nextButton.setOnClickListener(new NextButtonListener(this));
        String websiteInput = this.pageData.websiteUrl;
        if (websiteInput != null) {
            // The marker string is never shown as text; instead it ticks the checkbox, mirroring
            // how getWebsiteInput produces it.
            if (!StringUtil.isEqual(websiteInput, "<<not-applicable>>")) {
                this.websiteEditText.setText(websiteInput);
            } else {
                this.notApplicableCheckbox.setChecked(true);
            }
        }
        this.websiteEditText.setOnFocusChangeListener(new WebsiteFocusChangeListener(this));
        this.websiteEditText.addTextChangedListener(new WebsiteTextWatcher(this));
        this.notApplicableCheckbox.setOnCheckedChangeListener(new NotApplicableCheckedListener(this));
        ProgressBarView progressBar = (ProgressBarView) findViewById(2131302636);
        progressBar.setLength(this.progressBarLength);
        progressBar.setProgress(ProgressCalculator.calculate(MediaItemType.WEBSITE, this.progressBarLength, null));
        if (this.pageData != null) {
            AnalyticsLogger analyticsLogger = this.analyticsLogger;
            analyticsLogger.logEvent(AnalyticsLogger.buildEvent("pages_creation_view", "add_website", this.pageData.sessionId, this.pageData.source, "success", this.pageData.websiteUrl));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(2, locator);
        this.pageDataStore = PageCreationStore.get(locator);
        this.providerShape = new APAProviderShapeGeneric(locator, 1806);
        this.urlBuilder = new WebsiteUrlBuilder(locator);
        this.errorLogger = LoggerProvider2.getInstance(locator);
        this.callbackRegistry = EventBus.getInstance(locator);
        this.flowController = PageCreationFlowController.getInstance(locator);
        this.analyticsLogger = AnalyticsLogger.getInstance(locator);
        Bundle arguments = ((Fragment) this).A0H;
        Preconditions.checkNotNull(arguments);
        // Registers this instance with the callback registry; registerEvents declares interest in
        // type 51, which onEvent handles.
        this.callbackRegistry.register(this);
        this.pageCreationUuid = arguments.getString("page_creation_fragment_uuid");
        Preconditions.checkNotNull(this.pageCreationUuid);
        // getInt yields 0 when the key is absent, which gives a zero-length progress bar.
        this.progressBarLength = arguments.getInt("progress_bar_length");
        this.pageEditController = this.providerShape.createPageEditController(this.pageCreationUuid);
        // Loaded here for the start_step funnel log, and read again from the store in
        // onViewCreated.
        this.pageData = this.pageDataStore.getPageCreationData(this.pageCreationUuid);
        Preconditions.checkNotNull(this.pageData);
        if (this.pageData != null) {
            FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getService(1, 17496, injector);
            String flowId = this.pageData.flowId;
            funnelLogger.logStep("start_step", "website_step", flowId, this.pageData.websiteUrl, this.pageData.sessionId);
        }
    }

    public final void registerEvents(EventRegistrar eventRegistrar) {
        eventRegistrar.register(51);
    }

    public final void onEvent(Event2 event) {
        // Only type 51 is handled. The event is cast to FixedCodeProvider to read its value, so
        // every type-51 event must be of that class.
        if (event.getType() == 51) {
            this.websiteUrl = ((FixedCodeProvider) event).value;
            applyWebsiteUrl(this);
            // If a back press was waiting, the dialog it opened is dismissed and the press is
            // rerun, now with websiteUrl set. The rerun's return value is not used.
            if (this.pendingContinue) {
                ((LoadingDialog) ServiceLocator.getService(0, 17415, injector)).dismiss();
                onBackPressed();
            }
        }
    }

    @Override
    public final boolean onBackPressed() {
        // The flag is set on every call and never cleared, so after the first back press every
        // later event 51 reruns this method.
        this.pendingContinue = true;
        // Without the value from event 51, the press is consumed and a loading dialog is shown.
        if (this.websiteUrl == null) {
            ((LoadingDialog) ServiceLocator.getService(0, 17415, injector)).show(getContext(), null, A0x(2131827576));
            return true;
        }
        ((LoadingDialog) ServiceLocator.getService(0, 17415, injector)).dismiss();
        String newWebsiteInput = getWebsiteInput(this);
        // Empty input counts as null so that an empty field matches a stored null. For example, an
        // empty field against a stored null gives no prompt. Typed "a.com" against a stored null
        // differs, so if the flow is unfinished the discard prompt is shown and the press
        // consumed.
        if (StringUtil.isNullOrEmpty(newWebsiteInput)) {
            newWebsiteInput = null;
        }
        if (!StringUtil.isEqual(newWebsiteInput, this.pageData.websiteUrl)) {
            PageCreationFlowController controller = this.flowController;
            boolean handled = controller.finished ? false : true;
            if (handled) {
                PageCreationFlowController.showDiscardPrompt(controller, this, null);
                return true;
            }
        }
        if (this.pageData != null) {
            this.analyticsLogger.logEvent(AnalyticsLogger.buildEvent("pages_creation_back", "add_website", this.pageData.sessionId, this.pageData.source, "success", this.pageData.websiteUrl));
            FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getService(1, 17496, injector);
            String str = this.pageData.flowId;
            funnelLogger.logStep("tap_back", "website_step", str, this.pageData.websiteUrl, this.pageData.sessionId);
        }
        // Returning false lets the default back handling pop this step.
        return false;
    }

    @Override
    public final void onSaveComplete(String str) {
    }

    @Override
    public final void onSaveError(Throwable noConnectionException, String flowId) {
        // Reports the failure under this class's tag and logs a save_failed funnel step.
        this.errorLogger.report("PageCreationWebsiteFragment", flowId, noConnectionException);
        if (this.pageData != null) {
            FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getService(1, 17496, injector);
            String flowId2 = this.pageData.flowId;
            funnelLogger.logStep("save_failed", "website_step", flowId2, this.pageData.websiteUrl, this.pageData.sessionId);
        }
    }

    /**
     * Rebuilds the stored data with websiteUrl as pageId, stores it back under the same UUID, and
     * posts this fragment to the callback registry. A non-empty stored website is then passed
     * through urlBuilder and submitted, with this fragment receiving onSaveComplete or
     * onSaveError. When websiteUrl is null, the method returns without posting or saving.
     */
    public static void applyWebsiteUrl(PageCreationWebsiteFragment websiteFragment) {
        if (websiteFragment.websiteUrl != null) {
            // Rereads the store so that changes made since onViewCreated are kept in the copy.
            websiteFragment.pageData = websiteFragment.pageDataStore.getPageCreationData(websiteFragment.pageCreationUuid);
            Preconditions.checkNotNull(websiteFragment.pageData);
            PageCreationDataBuilder pageCreationDataBuilder = new PageCreationDataBuilder(websiteFragment.pageData);
            pageCreationDataBuilder.pageId = websiteFragment.websiteUrl;
            websiteFragment.pageData = new PageCreationData(pageCreationDataBuilder);
            PageCreationStore pageDataStore = websiteFragment.pageDataStore;
            PageCreationData pageCreationData = websiteFragment.pageData;
            String pageUUID = websiteFragment.pageCreationUuid;
            pageDataStore.putPageCreationData(pageUUID, pageCreationData);
        } else {
            if (websiteFragment.websiteUrl == null) {
                return;
            }
            if (websiteFragment.pageData.websiteUrl == null) {
                return;
            }
        }
        websiteFragment.callbackRegistry.post(websiteFragment);
        String userInput = websiteFragment.pageData.websiteUrl;
        if (StringUtil.isNullOrEmpty(userInput)) {
            return;
        }
        PageEditController pageEditController = websiteFragment.pageEditController;
        String newValue = websiteFragment.urlBuilder.build(null, userInput);
        pageEditController.submit(newValue, websiteFragment);
    }

    /**
     * Marks the flow unfinished, hides the keyboard for the website field's window, logs
     * finish_step, then replaces this fragment with the next step.
     */
    public static void startFinishWebsiteStep(PageCreationWebsiteFragment websiteFragment) {
        websiteFragment.flowController.finished = false;
        InputMethodManager inputMethodManager = (InputMethodManager) websiteFragment.getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        IBinder windowToken = websiteFragment.websiteEditText.getWindowToken();
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        if (websiteFragment.pageData != null) {
            FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getService(1, 17496, websiteFragment.injector);
            String flowId = websiteFragment.pageData.flowId;
            funnelLogger.logStep("finish_step", "website_step", flowId, websiteFragment.pageData.websiteUrl, websiteFragment.pageData.sessionId);
        }
        // The same arguments bundle is passed on, so the next fragment gets the same UUID and
        // progress_bar_length.
        Preconditions.checkNotNull(((Fragment) websiteFragment).A0H);
        Bundle args = ((Fragment) websiteFragment).A0H;
        PageCreationNextStepFragment nextFragment = new PageCreationNextStepFragment();
        nextFragment.A1M(args);
        FragmentManager manager = ((Fragment) websiteFragment).A0S;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(2130772129, 2130772136, 2130772128, 2130772137);
        transaction.replace(((Fragment) websiteFragment).A0F, nextFragment);
        // On the back stack, so a back press returns to this step.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    // An empty field with the checkbox ticked is stored as the not-applicable marker.
    public static String getWebsiteInput(PageCreationWebsiteFragment websiteFragment) {
        String userInput = websiteFragment.websiteEditText.getText().toString();
        // For example, an empty field with the box ticked gives the marker, and an empty field
        // with the box unticked gives "". Typed "a.com" is returned as is even when the box is
        // ticked.
        return Strings.isNullOrEmpty(userInput) && websiteFragment.notApplicableCheckbox.isChecked() ? "<<not-applicable>>" : userInput;
    }
}
