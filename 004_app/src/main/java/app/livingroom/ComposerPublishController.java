/*
 * Drives the composer's publish button. At construction it picks a one-step or two-step bar view,
 * and it later supplies the button label. On a click it either runs a Pages interception query or
 * goes straight to the publish dispatch. The composer host and submit handler are held only
 * through weak references, and each read here is followed by checkNotNull. Helpers for labels,
 * interception and the publish state are built lazily on first use and kept on the controller, so
 * flags they carry, such as interceptionStarted and dialogShown, persist across clicks.
 * onPublishClicked logs an analytics event and then chooses among publish, dismiss, the Pages
 * sheet, draft save or submit.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewStub;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLPagesComposerAttachmentTypeEnum;
import com.facebook.graphql.enums.GraphQLPagesComposerInterceptionProductTypeEnum;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.interception.ComposerPagesInterceptionConfig;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

public final class ComposerPublishController implements ComposerLifecycleListener {
    /**
     * Scoped provider passed to ServiceLocator lookups for the gatekeeper store, resources,
     * loggers and context used below.
     */
    public ScopedProvider injector;
    public final APAProviderShape0S0000000 contextProvider;
    /**
     * Weak reference to the ComposerHost2; it is dereferenced and null-checked on each use rather
     * than held strongly.
     */
    public final WeakReference composerRef;
    /**
     * Read in the constructor to choose the bar layout by whether the audience is restricted.
     */
    public final ComposerTargetSelector2 publishModeSource;
    /**
     * Weak reference to the ComposerSubmitHandler, used to dismiss the composer, to request
     * submission, or to reach its holder fragment.
     */
    public final WeakReference fragmentRef;
    /**
     * Created lazily by getPublishState; its dialogShown flag stops the confirmation check from
     * running again once the dialog has been shown.
     */
    private ComposerPublishState publishState;
    /**
     * One-step or two-step bar chosen in the constructor; it receives context refreshes and
     * composer events.
     */
    private PublishBarView barView;
    /**
     * Built on the first PAGES_INTERCEPTION tap in runPagesInterception and reused, so its
     * interceptionStarted flag carries over between taps.
     */
    public PagesInterceptionHelper pagesInterception;
    /**
     * Built by the first getPublishButtonLabel call outside the publish flow, then reused.
     */
    public PublishLabelHelper publishLabels;
    public BottomSheetBuilder publishBar;
    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * bar views are created there with this controller.
     */
    public final View.OnClickListener clickListener = new PublishClickListener(this);
    public final List listeners = new ArrayList(1);

    /**
     * Requires a non-null host, target selector and submit handler; checkNotNull throws before
     * each of those is stored.
     */
    public ComposerPublishController(InjectorContext injectorContext, ViewStub containerStub, ViewStub topStub,
                                     ComposerHost2 composerHost, ComposerTargetSelector2 targetSelector,
                                     ComposerSubmitHandler submitHandler, Context context) {
        this.injector = new ScopedProvider(6, injectorContext);
        this.contextProvider = new APAProviderShape0S0000000(injectorContext, 431);
        Preconditions.checkNotNull(composerHost);
        this.composerRef = new WeakReference(composerHost);
        Preconditions.checkNotNull(targetSelector);
        this.publishModeSource = targetSelector;
        Preconditions.checkNotNull(submitHandler);
        this.fragmentRef = new WeakReference(submitHandler);

        // The layout gatekeeper depends on whether the audience is restricted. With the chosen
        // flag off, the two-step bar goes into containerStub; with it on, the one-step bar goes
        // into topStub.
        GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator.getService(3, 41425, this.injector);
        boolean useAlternateLayout = this.publishModeSource.isAudienceRestricted()
                ? !gatekeepers.isGatekeeperEnabled(282346855269697L)
                : !gatekeepers.isGatekeeperEnabled(282346855204160L);
        if (useAlternateLayout) {
            this.barView = new PublishBarTwoStep(this, containerStub);
        } else {
            this.barView = new PublishBarOneStep(this, topStub);
        }
        // The bar gets attachContext once here, then refreshContext; onModelChanged repeats only
        // the refresh.
        this.barView.attachContext(context);
        this.barView.refreshContext(context);
    }

    /**
     * Builds the publish state on the first call from the live composer host and caches it. Later
     * clicks therefore share its dialogShown flag and intercept config.
     */
    private ComposerPublishState getPublishState() {
        if (this.publishState == null) {
            Object composerHost = this.composerRef.get();
            Preconditions.checkNotNull(composerHost);
            ComposerHost2 host = (ComposerHost2) composerHost;
            APAProviderShape0S0000000 ctx = (APAProviderShape0S0000000) ServiceLocator.getService(4, 26792, this.injector);
            this.publishState = new ComposerPublishState(ctx, host);
        }
        return this.publishState;
    }

    /**
     * Returns the configured post target id, or null when the model's target type fails
     * ComposerTargetType.isValidTargetType.
     */
    public static Integer getPostTargetId(ComposerPublishController controller) {
        Object composerHost = controller.composerRef.get();
        Preconditions.checkNotNull(composerHost);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerHost2) composerHost).getComposerModel();
        if (!ComposerTargetType.isValidTargetType(((TargetDataSupplier) model).getTargetData().getTargetType())) {
            return null;
        }
        return ((ComposerModel) model).getConfiguration().postTargetId;
    }

    /**
     * Picks the publish button text. In the publish flow it uses a fixed resource string, or, for
     * Pages-eligible composers with a gatekeeper off, a gatekeeper string that falls back to that
     * same resource. Outside the flow the text depends on the model's publish mode.
     */
    public static String getPublishButtonLabel(ComposerPublishController controller) {
        if (controller.isInPublishFlow()) {
            GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator.getService(3, 41425, controller.injector);
            if (controller.isEligibleForPagesPublish() && !gatekeepers.isGatekeeperEnabled(287277478517847L)) {
                return gatekeepers.getStringOrDefault(851722079634314L, 2131823123,
                        (Resources) ServiceLocator.getService(0, 25855, controller.injector));
            } else {
                return ((Resources) ServiceLocator.getService(0, 25855, controller.injector)).getString(2131823123);
            }
        } else {
            if (controller.publishLabels == null) {
                Object composerHost = controller.composerRef.get();
                Preconditions.checkNotNull(composerHost);
                // Created on the first label request outside the publish flow and kept, so later
                // labels reuse the same resources and gatekeeper store.
                controller.publishLabels = new PublishLabelHelper(controller.contextProvider, (ComposerHost2) composerHost);
            }
            PublishLabelHelper labels = controller.publishLabels;
            Object composerHost = labels.composerRef.get();
            Preconditions.checkNotNull(composerHost);
            ComposerHost2 host = (ComposerHost2) composerHost;
            String customLabel = null;
            // Ordinals 1 and 2 get fixed strings; any ordinal other than 0, 1 or 2 throws
            // IllegalStateException.
            switch (((ComposerModelImpl) host.getComposerModel()).getPublishMode().ordinal()) {
                case 0:
                    // For ordinal 0 the first match wins: a delegate label supplier, then disabled
                    // sharing, then an eligible Pages role from differentVoiceData, then a
                    // gatekeeper string.
                    if (((ComposerDelegate) ((ComposerDelegateHolder) host).getComposerDelegate()).labelSupplier != null) {
                        customLabel = (String) ((ComposerDelegate) ((ComposerDelegateHolder) host).getComposerDelegate())
                                .labelSupplier.get();
                    } else if (((ComposerModel) host.getComposerModel()).getConfiguration().isSharingDisabled) {
                        customLabel = labels.resources.getString(2131822764);
                    } else if (EligibilityUtils.isEligible(
                            ComposerPagesRoleSource.resolve(((ComposerModelImpl) host.getComposerModel()).differentVoiceData))) {
                        customLabel = labels.resources.getString(2131822925);
                    } else if (!((ComposerExperimentHost) ((ComposerHost) host).getComposerState())
                                .getCapabilityChecker().isEnabled(MediaItemType.PAGE_PUBLISH)
                            || Strings.isNullOrEmpty((customLabel =
                                    ((Gatekeeper) labels.gatekeepers).getString(851722079699851L)))) {
                        // Reached when PAGE_PUBLISH is off, because the || short-circuits and the
                        // gatekeeper string is never read. It is also reached when that string is
                        // null or empty. A non-empty string instead stays in customLabel from the
                        // assignment inside the condition; for example, capability on and string
                        // "Share" returns "Share".
                        customLabel = labels.resources.getString(2131822995);
                    }
                    break;
                case 1:
                    customLabel = labels.resources.getString(2131822690);
                    break;
                case 2:
                    customLabel = labels.resources.getString(2131822689);
                    break;
                default:
                    throw new IllegalStateException("Publish Mode not set");
            }
            // Null is possible only in case 0, when the delegate's label supplier itself returns
            // null.
            return customLabel;
        }
    }

    /**
     * Formats a target description through the analytics logger from the delegate's description
     * supplier and the configuration. The target data comes from the model when TARGET_FROM_MODEL
     * is enabled and from the configuration otherwise. The model is marked dirty before
     * formatting.
     */
    public static String buildTargetDescription(ComposerPublishController controller) {
        Object composerHost = controller.composerRef.get();
        Preconditions.checkNotNull(composerHost);
        ComposerHost2 host = (ComposerHost2) composerHost;
        ComposerAnalyticsLogger2 logger = (ComposerAnalyticsLogger2) ServiceLocator.getService(2, 8498, controller.injector);
        ValueSupplier2 descriptionSupplier =
                ((ComposerDelegate) ((ComposerDelegateHolder) host).getComposerDelegate()).descriptionSupplier;
        ComposerConfiguration config = ((ComposerModelImpl) host.getComposerModel()).getConfiguration();
        ComposerTargetData targetData = ((ComposerExperimentHost) ((ComposerHost) host).getComposerState())
                .getCapabilityChecker().isEnabled(MediaItemType.TARGET_FROM_MODEL)
                ? ((ComposerModelImpl) host.getComposerModel()).getTargetData()
                : ((ComposerModelImpl) host.getComposerModel()).getConfiguration().getTargetData();
        ((ComposerModelImpl) host.getComposerModel()).markDirty();
        return logger.formatDescription(descriptionSupplier, config, targetData);
    }

    /**
     * Forwards each composer event to the bar view unchanged.
     */
    @Override
    public final void onComposerEvent(ComposerEvent event) {
        this.barView.setCallback(event);
    }

    /**
     * Ignores both arguments and refreshes the bar with a Context looked up through the service
     * locator.
     */
    @Override
    public final void onModelChanged(Object oldContext, Object newCtx) {
        Context context = (Context) ServiceLocator.getServiceById(41360, this.injector);
        this.barView.refreshContext(context);
    }

    /**
     * Logs a publish-click analytics event with two eligibility booleans, then takes the first
     * matching branch. The branches are: one-step publish, dismiss outside the publish flow,
     * finish the composer and open the Pages sheet, save a draft, or check the text for disclosure
     * cues before submitting.
     */
    public static void onPublishClicked(ComposerPublishController controller) {
        Object composerHost = controller.composerRef.get();
        Preconditions.checkNotNull(composerHost);
        ComposerHost2 host = (ComposerHost2) composerHost;
        ComposerLogger2 shareResources = (ComposerLogger2) ServiceLocator.getService(1, 9782, controller.injector);
        String sessionId = ((ComposerModelImpl) host.getComposerModel()).getSessionId();
        Integer eventType = 70;
        ComposerHost stateHost = (ComposerHost) host;
        boolean eligibleMessenger = ((ComposerExperimentHost) stateHost.getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.SHARE_ELIGIBLE);
        boolean eligibleStory = ((ComposerExperimentHost) stateHost.getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.SHARE_ELIGIBLE);
        ComposerAnalyticsEvent event = new ComposerAnalyticsEvent(eventType, sessionId);
        event.analyticsEvent.putBoolean("is_eligible_for_messenger", eligibleMessenger);
        event.analyticsEvent.putBoolean("is_eligible_for_my_story", eligibleStory);
        // The event is logged through a logger looked up from the shareResources object's own
        // injector, not the controller's.
        AnalyticsEvent analyticsEvent = event.analyticsEvent;
        ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, shareResources.injector)).log(analyticsEvent);

        // Order matters here: ONE_STEP_PUBLISH wins even outside the publish flow, and DRAFT_SAVE
        // is reached only for publish-flow composers that are not Pages-eligible.
        if (((ComposerExperimentHost) stateHost.getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.ONE_STEP_PUBLISH)) {
            ((ComposerPublisher) ((RecordProvider) host).getRecord()).publish();
        } else if (!controller.isInPublishFlow()) {
            Object fragment = controller.fragmentRef.get();
            Preconditions.checkNotNull(fragment);
            // Outside the publish flow the click closes the composer through the submit handler's
            // holder instead of publishing.
            ComposerController.dismissComposer(((ComposerSubmitHandler) fragment).mHolder);
        } else if (controller.isEligibleForPagesPublish()) {
            // Pages-eligible composers finish the composer session first, then open the
            // post-action sheet with false.
            ComposerController.finishComposer(((ComposerSessionSupplier) ((ComposerDataProviderDelegate) host).tertiaryDelegate).composer);
            ((ComposerPostAction) ((RecordProvider) ((RecordProvider) host).getRecord())).openSheet(false);
        } else if (((ComposerExperimentHost) stateHost.getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.DRAFT_SAVE)) {
            ((ComposerDraftSaver) ((RecordProvider) host).getRecord()).saveDraft();
        } else {
            ComposerPublishState state = controller.getPublishState();
            Object stateComposer = state.composerRef.get();
            Preconditions.checkNotNull(stateComposer);
            ComposerHost2 stateHostCheck = (ComposerHost2) stateComposer;
            // The confirmation dialog is shown at most once, for text matching the intercept config
            boolean shouldShowDialog = false;
            // The check runs only with TEXT_INTERCEPTION on, no link preview, and the dialog not
            // yet shown for this publish state. Otherwise shouldShowDialog stays false and the
            // post goes straight to submission.
            if (((ComposerExperimentHost) ((ComposerHost) stateHostCheck).getComposerState())
                    .getCapabilityChecker().isEnabled(MediaItemType.TEXT_INTERCEPTION)
                    && ((ComposerModelImpl) stateHostCheck.getComposerModel()).linkPreview == null
                    && !state.dialogShown) {
                String postText = ((ComposerTextSource) stateHostCheck.getComposerModel())
                        .getTextWithEntities().getText();
                if (postText != null && !postText.isEmpty()) {
                    // The text is lower-cased with Locale.US so matching does not depend on the
                    // device locale. Mention ids and affiliate links are compared against this
                    // lower-cased copy.
                    String lowerText = postText.toLowerCase(Locale.US);
                    boolean hasMention = false;
                    if (state.pagesConfig.selfDisclosureEnabled) {
                        // Collects group 2 of each MentionParser.PATTERN match; the first
                        // collected id found in selfDisclosureTags sets hasMention and stops the
                        // scan.
                        MentionParser parser = new MentionParser(lowerText);
                        Matcher matcher = MentionParser.PATTERN.matcher(parser.text);
                        ArrayList mentionList = ListFactory.newArrayList();
                        while (matcher.find()) {
                            mentionList.add(matcher.group(2));
                        }
                        List mentions = ImmutableList.copyOf(mentionList);
                        if (mentions != null && !mentions.isEmpty()) {
                            Iterator mentionIter = mentions.iterator();
                            while (true) {
                                if (mentionIter.hasNext()) {
                                    String uid = (String) mentionIter.next();
                                    if (state.pagesConfig.selfDisclosureTags.contains(uid)) {
                                        hasMention = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    boolean hasAffiliateLink = false;
                    // Affiliate links are searched only when no disclosure tag matched, since
                    // either cue alone triggers the dialog. Each link matches as a plain
                    // substring; for example, link "abc" matches text "xabcx".
                    if (!hasMention) {
                        ComposerInterceptConfig config = state.pagesConfig;
                        if (config.affiliateLinksEnabled) {
                            Iterator linkIter = config.affiliateLinks.iterator();
                            while (true) {
                                if (linkIter.hasNext()) {
                                    String link = (String) linkIter.next();
                                    if (lowerText.contains(link)) {
                                        hasAffiliateLink = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    shouldShowDialog = hasMention || hasAffiliateLink;
                }
            }
            if (shouldShowDialog) {
                ComposerPublishState dialogState = controller.getPublishState();
                TitleBarRunnable titleRunnable = new TitleBarRunnable(controller);
                // dialogShown is set before show(). The positive button runs a TitleBarRunnable
                // for this controller, and the negative button gets a CancelPublishClickListener
                // over the same state.
                dialogState.dialogShown = true;
                AlertDialogBuilder2 builder = new AlertDialogBuilder2(dialogState.context);
                builder.setTitle(dialogState.context.getString(2131823004));
                builder.setMessage(dialogState.context.getString(2131823001));
                builder.setCancelable(true);
                builder.setPositiveButton(dialogState.context.getString(2131823002),
                        new RunnableClickListener(titleRunnable));
                builder.setNegativeButton(dialogState.context.getString(2131823003),
                        new CancelPublishClickListener(dialogState));
                builder.create().show();
            } else {
                // No disclosure cue was found, or the check did not run, so the submit handler is
                // asked to submit.
                Object fragment = controller.fragmentRef.get();
                Preconditions.checkNotNull(fragment);
                ((ComposerSubmitHandler) fragment).onSubmitRequested();
            }
        }
    }

    /**
     * Entry point for a publish tap that may first run a Pages interception query. A required but
     * empty title on the first media item shows an alert and stops. With PAGES_INTERCEPTION on,
     * the query path runs. Any other case publishes directly through onPublishClicked.
     */
    public static void runPagesInterception(ComposerPublishController controller) {
        Object composerHost = controller.composerRef.get();
        Preconditions.checkNotNull(composerHost);
        ComposerHost2 host = (ComposerHost2) composerHost;
        ComposerHost stateHost = (ComposerHost) host;
        // Reads the first media item, so this assumes at least one attachment whenever
        // TITLE_REQUIRED is enabled.
        if (((ComposerExperimentHost) stateHost.getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.TITLE_REQUIRED)
                && StringUtil.isNullOrEmpty(((ComposerMedia) ((ComposerModelImpl) host.getComposerModel()).getMedia().get(0)).mTitle)) {
            Context context = (Context) ServiceLocator.getServiceById(41360, controller.injector);
            AlertDialogBuilder2 builder = new AlertDialogBuilder2(context);
            builder.setCancelable(true);
            builder.setTitleRes(2131823150);
            builder.setMessageRes(2131823148);
            // The only button dismisses the alert; publishing does not continue from this dialog.
            builder.setPositiveButtonRes(2131823149, new DismissDialogListener3());
            builder.create().show();
        } else if (((ComposerExperimentHost) stateHost.getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.PAGES_INTERCEPTION)) {
            if (controller.pagesInterception == null) {
                Object composerObj = controller.composerRef.get();
                Preconditions.checkNotNull(composerObj);
                controller.pagesInterception = new PagesInterceptionHelper(
                        (APAProviderShape0S0000000) ServiceLocator.getService(5, 26521, controller.injector),
                        (ComposerHost) composerObj);
            }
            PagesInterceptionHelper interception = controller.pagesInterception;
            PublishCallbackWrapper callback = new PublishCallbackWrapper(controller);
            // Once a query has been started for this helper, later taps skip interception and
            // publish directly.
            if (interception.interceptionStarted) {
                onPublishClicked(callback.controller);
            } else {
                Preconditions.checkNotNull(interception.composerRef.get());
                ArrayList activeProducts = new ArrayList();
                // Builds the product names to intercept. A config counts only if it has an entry
                // for its product type, a matching language, an allowed and not blocked attachment
                // type, and an entry that is both active and eligible.
                Iterator configIter = interception.configs.iterator();
                while (configIter.hasNext()) {
                    ComposerPagesInterceptionConfig config = (ComposerPagesInterceptionConfig) configIter.next();
                    InterceptionConfigEntry entry = (InterceptionConfigEntry) interception.entries.get(config.getProductType());
                    if (entry != null) {
                        ComposerPagesInterceptionConfig pagesConfig = entry.config;
                        Object hostObj = interception.composerRef.get();
                        Preconditions.checkNotNull(hostObj);
                        ComposerHost ph = (ComposerHost) hostObj;
                        boolean isSupported1 = false;
                        Locale locale = interception.locale;
                        Iterator langIter = ((List) pagesConfig.languages).iterator();
                        while (true) {
                            if (langIter.hasNext()) {
                                String lang = (String) langIter.next();
                                // A language matches on the exact locale string, or when it
                                // contains XX and the locale's language code. Example: locale
                                // en_US matches "en_US" exactly and "en_XX" by language, but not
                                // "fr_XX".
                                if ((lang.contains("XX") && lang.contains(locale.getLanguage())) || locale.toString().equals(lang)) {
                                    isSupported1 = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        boolean supported2 = false;
                        // Both lists are tested with the same mapped attachment type, so a type
                        // present in both lists is rejected.
                        if (isSupported1 && isAttachmentTypeAllowed(pagesConfig.allowedTypes,
                                ComposerEventSink.of(((ComposerContextState) ph.getComposerState()).getAttachmentType()))) {
                            supported2 = !isAttachmentTypeAllowed(pagesConfig.blockedTypes,
                                    ComposerEventSink.of(((ComposerContextState) ph.getComposerState()).getAttachmentType()));
                        }
                        if (supported2 && entry.isActive() && entry.isEligible()) {
                            GraphQLPagesComposerInterceptionProductTypeEnum productType = entry.config.getProductType();
                            Preconditions.checkNotNull(productType);
                            activeProducts.add(productType.toString());
                        }
                    }
                }
                // No product applies, so publishing proceeds without a query and without setting
                // interceptionStarted.
                if (activeProducts.isEmpty()) {
                    onPublishClicked(callback.controller);
                } else {
                    ImmutableList productList = ImmutableList.copyOf(activeProducts);
                    // Set before the asynchronous query starts, so a tap while it runs goes
                    // straight to onPublishClicked.
                    interception.interceptionStarted = true;
                    Object hostObj = interception.composerRef.get();
                    Preconditions.checkNotNull(hostObj);
                    // The input carries the post text, which must be non-null, plus the session id
                    // (also sent as uuid), the product list and a fixed PAGES_POSTS value. The
                    // query also gets the target id as a string.
                    GQLCallInputCInputShape0S0000000 callInput = new GQLCallInputCInputShape0S0000000(245);
                    ComposerHost2 composerWrapper = (ComposerHost2) hostObj;
                    String postText = ((ComposerTextSource) composerWrapper.getComposerModel()).getTextWithEntities().getText();
                    Preconditions.checkNotNull(postText);
                    ((GraphQlCallInput) callInput).setStringField("composer_post_text", postText);
                    String sessionId = ((ComposerModelImpl) composerWrapper.getComposerModel()).getSessionId();
                    callInput.setStringParam(sessionId, 127);
                    ((GraphQlCallInput) callInput).setListField("run_interception_for_products", productList);
                    callInput.setStringParam("PAGES_POSTS", 44);
                    ((GraphQlCallInput) callInput).setStringField("uuid", ((ComposerModelImpl) composerWrapper.getComposerModel()).getSessionId());
                    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(134);
                    query.putStringArgument(String.valueOf(
                            ((TargetDataSupplier) composerWrapper.getComposerModel()).getTargetData().getTargetId()), 53);
                    query.putInputArgument(callInput, 10);
                    // The result goes to PublishResultCallback2 on the helper's executor, together
                    // with the wrapper that points back to this controller.
                    FutureCallbacks.addCallback(interception.graphQLExecutor.execute(GraphQLRequest.build(query)),
                            new PublishResultCallback2(interception, callback), interception.executor);
                }
            }
        } else {
            onPublishClicked(controller);
        }
    }

    /**
     * Pages-publish eligibility first requires the gatekeeper checked at the start. Then any one
     * of three cases qualifies: PAGE_PUBLISH with an UNDIRECTED target and a second gatekeeper on;
     * PAGE_PUBLISH with a PAGE target and an eligible role from differentVoiceData; or
     * SHARE_ELIGIBLE alone.
     */
    private boolean isEligibleForPagesPublish() {
        Object composerHost = this.composerRef.get();
        Preconditions.checkNotNull(composerHost);
        ComposerHost2 host = (ComposerHost2) composerHost;
        GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator.getService(3, 41425, this.injector);
        if (!gatekeepers.isGatekeeperEnabled(288772126155459L)) {
            return false;
        }
        ComposerHost stateHost = (ComposerHost) host;
        return ((ComposerExperimentHost) stateHost.getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.PAGE_PUBLISH)
                    && ((ComposerModelImpl) host.getComposerModel()).getConfiguration().getTargetData().getTargetType() == ComposerTargetType.UNDIRECTED
                    && gatekeepers.isGatekeeperEnabled(287277477600332L)
                || ((ComposerExperimentHost) stateHost.getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.PAGE_PUBLISH)
                    && ((ComposerModelImpl) host.getComposerModel()).getConfiguration().getTargetData().getTargetType() == ComposerTargetType.PAGE
                    && EligibilityUtils.isEligible(
                            ComposerPagesRoleSource.resolve(((ComposerModelImpl) host.getComposerModel()).differentVoiceData))
               || ((ComposerExperimentHost) stateHost.getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.SHARE_ELIGIBLE);
    }

    /**
     * Returns true when PUBLISH_DISABLED is on and publishing is not blocked, or when DRAFT_SAVE
     * is on; otherwise falls back to isEligibleForPagesPublish.
     */
    private boolean isInPublishFlow() {
        Object composerHost = this.composerRef.get();
        Preconditions.checkNotNull(composerHost);
        ComposerHost2 host = (ComposerHost2) composerHost;
        ComposerHost stateHost = (ComposerHost) host;
        if ((!((ComposerExperimentHost) stateHost.getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.PUBLISH_DISABLED)
                        || ((ComposerModelImpl) host.getComposerModel()).isPublishBlocked)
                && !((ComposerExperimentHost) stateHost.getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.DRAFT_SAVE)) {
            return this.isEligibleForPagesPublish();
        }
        return true;
    }

    /**
     * Maps the attachment sink's ordinal to the GraphQL attachment enum and reports whether types
     * contains it. Null maps to STATUS. Ordinals without a case (1, 5, 9, 11 to 13, and above 16)
     * map to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so they match only lists holding that value.
     * Example: ordinal 10 becomes MEDIA.
     */
    private static boolean isAttachmentTypeAllowed(List types, ComposerEventSink attachmentType) {
        GraphQLPagesComposerAttachmentTypeEnum enumType;
        if (attachmentType == null) {
            enumType = GraphQLPagesComposerAttachmentTypeEnum.STATUS;
        } else {
            switch (attachmentType.ordinal()) {
                case 0:
                    enumType = GraphQLPagesComposerAttachmentTypeEnum.EVENT;
                    break;
                case 2:
                    enumType = GraphQLPagesComposerAttachmentTypeEnum.FILE;
                    break;
                case 3:
                    enumType = GraphQLPagesComposerAttachmentTypeEnum.LOCAL_DEV_PLATFORM;
                    break;
                case 4:
                    enumType = GraphQLPagesComposerAttachmentTypeEnum.GROUP_MEET_UP;
                    break;
                case 6:
                    enumType = GraphQLPagesComposerAttachmentTypeEnum.JOB_OPENING;
                    break;
                case 7:
                    enumType = GraphQLPagesComposerAttachmentTypeEnum.LIST;
                    break;
                case 8:
                    enumType = GraphQLPagesComposerAttachmentTypeEnum.LIVING_ROOM;
                    break;
                case 10:
                    enumType = GraphQLPagesComposerAttachmentTypeEnum.MEDIA;
                    break;
                case 14:
                    enumType = GraphQLPagesComposerAttachmentTypeEnum.OFFER;
                    break;
                case 15:
                    enumType = GraphQLPagesComposerAttachmentTypeEnum.Q_AND_A;
                    break;
                case 16:
                    enumType = GraphQLPagesComposerAttachmentTypeEnum.PAGE_RECOMMENDATION;
                    break;
                default:
                    enumType = GraphQLPagesComposerAttachmentTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    break;
            }
        }
        return types.contains(enumType);
    }
}
