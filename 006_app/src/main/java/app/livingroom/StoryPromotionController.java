/*
 * Context-scoped helper for story promotions, built once per scope through getInstance from
 * injected loggers, gatekeepers and intent helpers. Its static predicates classify a story by
 * reading its entity, action links and the nested models under its promotion info: event
 * promotion, linked boosted post, link promotion, photo post, page node. The instance methods
 * build on those checks to pick string resource ids for titles and status text and to decide
 * whether to show the promotion dialog. They also build and start the intents that open boosting
 * and post insights, logging a client request on the way. The click listener and mount component
 * reach it through the service locator.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.enums.GraphQLPostAttachmentType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeNode;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

@ContextScoped
public final class StoryPromotionController {


    /**
     * Used as the tag when getPageLikeIntent reports a story without an actor id.
     */
    private static final String TAG = StoryPromotionController.class.getName();

    static {
        ImmutableMap.of(SessionKey.PERMALINK, "permalink", SessionKey.NEW_TIMELINE, "new_timeline", SessionKey.STORY, "story");
    }

    /**
     * Ends in "page_id=", so callers append a page identifier, as the click listener does with the
     * actor's username.
     */
    public static final String boostSelectorUri = StringFormatter.concatThree(StorefrontUrls.URI_PREFIX, "boost_post_selector?", "page_id=");
    /**
     * Shared by every getInstance call and touched only while holding the class lock.
     */
    private static ContextScopedInjection instanceCache;
    private final FollowManager dialogHelper;
    private final AppLinkHandler appLinkHandler;
    public final BoostConfigHelper boostConfig;
    private final ClientRequestTracker clientRequestTracker;
    private final EntryPointHelper entryPointHelper;
    public final ActivityState surfaceProvider;
    public final Toaster bannerController;
    public final ErrorReporter errorReporter;
    public final EventLogger2 insightsLogger;
    public final FbDataConnectionManager connectionManager;
    public final GatekeeperStore uiHandler;
    public final PostFooterExperiment postFooterExperiment;
    public final PromotionDialogHelper promotionDialogs;
    /**
     * Exposed so callers can resolve other services in this controller's scope, such as the click
     * listener's URI resolver.
     */
    public ScopedProvider lazyHolder;
    public final SecureContextHelper secureContextHelper;
    public final IntentBuilder stringUtils;

    public static final StoryPromotionController getInstance(InjectorContext injector) {
        StoryPromotionController storyPromotionController;
        synchronized (StoryPromotionController.class) {
            // enter returns true when this scope has no instance yet; only then is the controller
            // built with the scope-aware injector. release runs in finally, so the cache is
            // released even if the constructor throws.
            instanceCache = ContextScopedInjection.obtain(instanceCache);
            try {
                if (instanceCache.enter(injector)) {
                    instanceCache.value = new StoryPromotionController((InjectorContext) instanceCache.getScopeAwareInjector());
                }
                storyPromotionController = (StoryPromotionController) instanceCache.value;
            } finally {
                instanceCache.release();
            }
        }
        return storyPromotionController;
    }

    private StoryPromotionController(InjectorContext injector) {
        this.lazyHolder = new ScopedProvider(1, injector);
        IneligibilityReasons.getInstance(injector);
        this.secureContextHelper = SecureContextHelperProvider.getInstance(injector);
        this.insightsLogger = EventLogger2.getInstance(injector);
        this.entryPointHelper = EntryPointHelper.getInstance(injector);
        this.errorReporter = ErrorReporter.getInstance(injector);
        this.surfaceProvider = CoefficientsSource2.getInstance(injector);
        // PromotionSingleton is checked once without the lock and created at most once under it.
        // It is built with the application injector rather than the context one, and the scope
        // guard is exited in finally.
        if (PromotionSingleton.instance == null) {
            synchronized (PromotionSingleton.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(PromotionSingleton.instance, injector);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        PromotionSingleton.instance = new PromotionSingleton(applicationInjector);
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        this.clientRequestTracker = ClientRequestTracker.getInstance(injector);
        this.uiHandler = MobileConfigProvider.getInstance(injector);
        this.promotionDialogs = new PromotionDialogHelper(injector);
        this.bannerController = Toaster.getInstance(injector);
        this.connectionManager = FbDataConnectionManager.getInstance(injector);
        this.dialogHelper = FollowManager.getInstance(injector);
        this.appLinkHandler = AppLinkHandler.getInstance(injector);
        this.boostConfig = BoostConfigHelper.getInstance(injector);
        this.stringUtils = new IntentBuilder(injector);
        this.postFooterExperiment = PostFooterExperiment.getInstance(injector);
    }

    private static final String getEventId(GraphQLStory story) {
        GraphQLEntity entity = story.getEntity();
        // "Event".equals tolerates a null type name; any entity that is not an Event yields null,
        // which makes isEventPromotion false.
        if (entity == null || !"Event".equals(((TreeJNI) entity).getTypeName())) {
            return null;
        }
        return entity.getSummary();
    }

    public static final void openUri(StoryPromotionController controller, Context context, String uri) {
        Intent intent;
        // With the gatekeeper on and a storefront URI, a bare VIEW intent carries the URI
        // unchanged. Otherwise the intent gets a new-task flag and two boolean extras. The current
        // mode then decides: PMA starts the raw URI through the helper's other start method and
        // returns, MAIN wraps the URI, and any other mode launches nothing.
        if (((Gatekeeper) controller.boostConfig.config).isEnabled(281595238875298L) && uri.startsWith(StorefrontUrls.URI_PREFIX)) {
            intent = new Intent();
            intent.setAction("android.intent.action.VIEW").setData(Uri.parse(uri));
        } else {
            intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringConstants2.get(16), true);
            intent.putExtra(StringTable.get(41), true);
            ComposerShareMode composerShareMode = controller.surfaceProvider.currentMode;
            if (composerShareMode == ComposerShareMode.PMA) {
                intent.setData(Uri.parse(uri));
                controller.secureContextHelper.startNonFacebookActivity(intent, context);
                return;
            } else if (composerShareMode != ComposerShareMode.MAIN) {
                return;
            } else {
                // Uri.encode escapes the whole URI so it fits into the external format as one
                // argument.
                intent.setData(Uri.parse(StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.EXTERNAL_URI_FORMAT, Uri.encode(uri))));
            }
        }
        controller.secureContextHelper.startFacebookActivity(intent, context);
    }

    /**
     * Builds one of three intents: event boost, photo boost, or post boost. Each passes the
     * actor's username as the page id, or null when there is no actor, and the same placement, and
     * all are started through the secure context helper.
     */
    public final void openBoostPost(GraphQLStory story, Context context, String placement, int requestCode) {
        String pageId = null;
        Intent intent;
        if (isEventPromotion(story)) {
            IntentBuilder stringUtils = this.stringUtils;
            String eventId = getEventId(story);
            String id = story.getId();
            if (AudienceValidator.getActor(story) != null) {
                pageId = AudienceValidator.getActor(story).getUsername();
            }
            intent = stringUtils.buildEventIntent(context, requestCode, eventId, pageId, id, placement);
        } else if (isPhotoPost(story)) {
            IntentBuilder stringUtils = this.stringUtils;
            String id = story.getId();
            if (AudienceValidator.getActor(story) != null) {
                pageId = AudienceValidator.getActor(story).getUsername();
            }
            intent = stringUtils.createPhotoIntent(context, requestCode, id, pageId, placement);
        } else {
            IntentBuilder stringUtils = this.stringUtils;
            String id = story.getId();
            if (AudienceValidator.getActor(story) != null) {
                pageId = AudienceValidator.getActor(story).getUsername();
            }
            // With the gatekeeper on, the app-link format gets nine arguments but only page_id,
            // source and story_id are set, from pageId, placement and id; the other six get null.
            // For example, pageId "p", placement "feed" and id "123" fill page_id, source and
            // story_id with those values.
            if (((Gatekeeper) stringUtils.boostConfig.config).getBooleanWithOptions(281595237040264L, ConfigDefaults.DEFAULT)) {
                AppLinkHandler appLinkHandler = stringUtils.appLinkHandler;
                Object[] args = new Object[9];
                args[0] = null;
                args[1] = null;
                args[2] = null;
                args[3] = pageId;
                args[4] = null;
                args[5] = null;
                args[6] = placement;
                args[7] = id;
                args[8] = null;
                intent = stringUtils.appLinkHandler.getIntent(context, appLinkHandler.resolveUri(context, new FormattedString("ads_lwi_boost_post?ad_account_id=%s&boost_id=%s&coupon_promotion_group_id=%s&page_id=%s&request_data=%s&scroll_to_section=%s&source=%s&story_id=%s&tracking_data=%s", args)));
            } else {
                // Without the gatekeeper, a BOOST_POST intent carries the story, page and
                // placement extras, with boost_id put explicitly as null.
                intent = IntentBuilder.create(context, BoostActionType.BOOST_POST, requestCode, placement);
                intent.putExtra("storyId", id);
                intent.putExtra("page_id", pageId);
                intent.putExtra("placement_extra", placement);
                intent.putExtra("boost_id", (String) null);
            }
        }
        this.secureContextHelper.startFacebookActivity(intent, context);
    }

    /**
     * Registers a client request session, then opens either the insights modal or the insights
     * activity. Both paths use the actor's username as the page id.
     */
    public final void openPostInsights(Context context, GraphQLStory story, String placement) {
        String modalUri = null;
        String pageId;
        String sessionId;
        int promotionState;
        boolean isPromoted;
        boolean isPageProvisioned;
        if (AudienceValidator.getActor(story) != null) {
            pageId = AudienceValidator.getActor(story).getUsername();
        } else {
            pageId = null;
        }
        PostFooterExperiment postFooterExperiment = this.postFooterExperiment;
        String id = story.getId();
        // A new random session id keys the pending request and is later put on the insights intent
        // as degraded_service_session_id_extra.
        sessionId = UuidGenerator.randomUuid().toString();
        ClientRequestTracker clientRequestTracker = this.clientRequestTracker;
        clientRequestTracker.clock.now();
        PendingRequest pendingRequest = new PendingRequest();
        clientRequestTracker.pendingRequests.put(sessionId, pendingRequest);
        AnalyticsEvent3 analyticsEvent4 = clientRequestTracker.eventLogger.createEvent("page_insights_client_request");
        USLEBaseEvent requestEvent = new USLEBaseEvent(analyticsEvent4, 557);
        // The request event is logged only when sampled; the pending request is stored either way.
        if (requestEvent.isSampled()) {
            requestEvent.withString(pageId, 262);
            requestEvent.withString(id, 289);
            requestEvent.addString("key_surface", "page_insights_post_details");
            requestEvent.log();
        }
        GraphQLActor actor = AudienceValidator.getActor(story);
        GQLTypeModelWTreeNode insightsInfo = story.getInsightsInfo();
        // Promotion states 1 and 3 count as promoted; every other value, including 0, counts as
        // not promoted.
        promotionState = ((BaseModelWithTree) story).getInt(2144815545, 167);
        boolean canShowModal = false;
        if (insightsInfo != null) {
            // The page counts as provisioned only when insights info exists and its field 191 is
            // 0.
            isPageProvisioned = true;
            if (insightsInfo.getIntValue(191) != 0) {
                isPageProvisioned = false;
            }
        } else {
            isPageProvisioned = false;
        }
        if (promotionState != 1) {
            isPromoted = promotionState == 3 ? true : false;
        } else {
            isPromoted = true;
        }
        // The modal is allowed only when the actor has a hometown model whose boolean 708 is true.
        if (actor != null) {
            GQLTypeModelWTree hometown = actor.getHometown();
            if (hometown != null) {
                canShowModal = true;
                if (!hometown.getBooleanValue(708)) {
                    canShowModal = false;
                }
            }
        }
        // Exposure is logged for provisioned, unpromoted stories whether or not the modal is then
        // shown.
        if (postFooterExperiment != null && isPageProvisioned && !isPromoted) {
            postFooterExperiment.logExposure(pageId, "pi_post_footer_improvement_universe");
        }
        // The modal path returns here, so the session registered above is not attached to any
        // intent. isPMA is true only in PMA mode.
        if (canShowModal && isPageProvisioned && !isPromoted) {
            AppLinkHandler appLinkHandler = this.appLinkHandler;
            Object[] args = new Object[3];
            args[0] = id;
            args[1] = pageId;
            boolean isPma = false;
            if (this.surfaceProvider.currentMode == ComposerShareMode.PMA) {
                isPma = true;
            }
            args[2] = isPma;
            modalUri = appLinkHandler.resolveUri(context, new FormattedString("page_insights_post_insights_modal?postID=%s&pageID=%s&isPMA=%s", args));
            this.dialogHelper.open(context, modalUri);
            return;
        }
        String eventId = getEventId(story);
        // The product defaults to BOOSTED_POST; the event check runs first, so an event story that
        // is also a photo post gets BOOSTED_EVENT.
        GraphQLBoostedComponentProduct graphQLBoostedComponentProduct = GraphQLBoostedComponentProduct.BOOSTED_POST;
        if (isEventPromotion(story)) {
            graphQLBoostedComponentProduct = GraphQLBoostedComponentProduct.BOOSTED_EVENT;
        } else if (isPhotoPost(story)) {
            graphQLBoostedComponentProduct = GraphQLBoostedComponentProduct.PHOTO;
        }
        Intent insightsIntent = IntentBuilder.create(context, BoostActionType.BOOST_POST_INSIGHTS, 2131832630, placement);
        insightsIntent.putExtra("storyId", id);
        insightsIntent.putExtra("product", graphQLBoostedComponentProduct.toString());
        insightsIntent.putExtra(StringTable.get(5), eventId);
        insightsIntent.putExtra("page_id", pageId);
        insightsIntent.putExtra("degraded_service_session_id_extra", sessionId);
        this.secureContextHelper.startFacebookActivity(insightsIntent, context);
    }

    /**
     * Event promotions get 2131829873 and photo posts get 2131821550. Other posts keep the passed
     * id only when it is 2131821549 and otherwise get 2131820950.
     */
    public static final int getTitleResId(GraphQLStory story, int textResId) {
        if (isEventPromotion(story)) {
            return 2131829873;
        }
        if (!isPhotoPost(story)) {
            if (textResId == 2131821549) {
                return 2131821549;
            }
            return 2131820950;
        }
        return 2131821550;
    }

    /**
     * Returns true only when the story has an id, its status is INACTIVE, and the entry-point
     * helper approves this placement for BOOST_EVENT or BOOST_POST, depending on whether the story
     * is an event promotion.
     */
    public final boolean shouldShowPromotionDialog(GraphQLStory story, String placement) {
        boolean shouldShow = false;
        String id = story.getId();
        if (id == null) {
            return false;
        }

        if (GraphQLBoostedPostStatus.INACTIVE.equals(PromotionStatusResolver.getStatus(story))) {
            boolean hasId;
            if (id != null && "" != null) {
                hasId = true;
            } else {
                hasId = false;
            }
            if (hasId && this.entryPointHelper.shouldShow(placement, isEventPromotion(story) ? BoostActionType.BOOST_EVENT : BoostActionType.BOOST_POST)) {
                shouldShow = true;
            }
            return shouldShow;
        }
        return false;
    }

    /**
     * Picks a status string resource in three ways. Event promotions use their own status switch.
     * Other stories use the second switch only when the status is ERROR or unset, the post is a
     * photo, or alternateText is set; every remaining non-event story uses the boost-stats check.
     * For example, a non-photo, non-event story in a status with ordinal 5 and alternateText false
     * skips the switch and returns from the stats branch.
     */
    public final int getPromotionStatusText(GraphQLStory story, GraphQLBoostedPostStatus boostedPostStatus, boolean alternateText) {
        boolean hasReason;
        if (!isEventPromotion(story)) {
            if (boostedPostStatus == GraphQLBoostedPostStatus.ERROR || boostedPostStatus == GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE || isPhotoPost(story) || alternateText) {
                switch (boostedPostStatus.ordinal()) {
                    case 1:
                        // alternateText is tested before the photo check, so it takes priority for
                        // status ordinal 1.
                        if (alternateText) {
                            return 2131821549;
                        }
                        if (isPhotoPost(story)) {
                            return 2131821550;
                        }
                        return 2131820950;
                    case 3:
                    case 4:
                        return 2131823806;
                    case 5:
                        return 2131831594;
                    case 6:
                        return 2131831593;
                    case 7:
                    case 8:
                        return 2131831592;
                    default:
                        // Unlisted statuses try the linked-post text, then the page-node text, and
                        // otherwise fall through to the ineligibility check after the branches.
                        if (isBoostedPostLinked(story)) {
                            return 2131821295;
                        }
                        if (hasPageNode(story)) {
                            return 2131820950;
                        }
                        break;
                }
            } else {
                // Any positive value in stats field 42 selects 2131820933; a missing boost info,
                // missing stats, or zero value gives 2131820950.
                GQLTypeModelWTreeNode boostInfo = story.getBoostInfo();
                if (boostInfo != null) {
                    GQLTypeModelWTreeNode stats = boostInfo.getModel(441);
                    if (stats != null) {
                        if (stats.getIntValue(42) > 0) {
                            return 2131820933;
                        }
                    }
                }
                return 2131820950;
            }
        } else {
            switch (boostedPostStatus.ordinal()) {
                case 1:
                    return 2131829873;
                case 3:
                case 4:
                    return 2131823712;
                case 5:
                    return 2131823948;
                case 6:
                    return 2131824050;
                case 7:
                    return 2131824049;
                case 8:
                    return 2131824051;
                case 12:
                    return 2131823949;
                default:
                    break;
            }
        }
        // Reached by event statuses outside the event switch and by the non-event default case. A
        // known ineligibility reason gives 2131820962 and otherwise 2131832630.
        if (IneligibilityReasons.forStory(story) != null) {
            hasReason = true;
        } else {
            hasReason = false;
        }
        if (hasReason) {
            return 2131820962;
        }
        return 2131832630;
    }

    /**
     * Requires both an Event entity with a non-null summary and an action link named
     * "EventPromoteActionLink".
     */
    public static final boolean isEventPromotion(GraphQLStory graphQLStory) {
        return getEventId(graphQLStory) != null && (((GraphQLStoryActionLink) ActionLinkLookup.find(graphQLStory, "EventPromoteActionLink")) != null);
    }

    /**
     * Follows promotion info, then child 239, then child 133, and accepts the int at 36 when it is
     * 1667077 or 1667078. A story with no actor, an event promotion, or any missing node yields
     * false.
     */
    public static final boolean isBoostedPostLinked(GraphQLStory story) {
        boolean linked = false;
        if (AudienceValidator.getActor(story) == null || isEventPromotion(story)) {
            return false;
        }
        if (story != null) {
            GQLTypeModelWTreeNode attachment = story.getPromotionInfo();
            if (attachment != null) {
                GQLTypeModelWTreeNode target = attachment.getModel(239);
                if (target != null) {
                    GQLTypeModelWTreeNode page = target.getModel(133);
                    if (page != null) {
                        int targetTypeEnum = page.getIntValue(36);
                        if (targetTypeEnum == 1667077 || targetTypeEnum == 1667078) {
                            linked = true;
                        }
                        if (linked) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Walks the same path as isBoostedPostLinked but needs the value 1667079, so a story never
     * satisfies both checks. It also needs an actor and must not be an event promotion.
     */
    public static final boolean isLinkPromotion(GraphQLStory story) {
        if (story != null) {
            GQLTypeModelWTreeNode storyAttachmentGQL = story.getPromotionInfo();
            if (storyAttachmentGQL != null) {
                GQLTypeModelWTreeNode target = storyAttachmentGQL.getModel(239);
                if (target != null) {
                    GQLTypeModelWTreeNode targetAttachmentGql = target.getModel(133);
                    return (targetAttachmentGql == null || AudienceValidator.getActor(story) == null || targetAttachmentGql.getIntValue(36) != 1667079 || isEventPromotion(story)) ? false : true;
                }
            }
        }
        return false;
    }

    /**
     * A story without promotion info is never a photo post.
     */
    private static final boolean isPhotoPost(GraphQLStory story) {
        GQLTypeModelWTreeNode promotionInfo = story.getPromotionInfo();
        return promotionInfo != null && promotionInfo.getAttachmentType() == GraphQLPostAttachmentType.PHOTO;
    }

    /**
     * The target must have type value 1667082, and the promotion info itself must also hold a page
     * at 14.
     */
    public static boolean hasPageNode(GraphQLStory story) {
        GQLTypeModelWTreeNode storyAttachmentGQL = story.getPromotionInfo();
        if (storyAttachmentGQL != null) {
            GQLTypeModelWTreeNode target = storyAttachmentGQL.getModel(239);
            if (target != null) {
                GQLTypeModelWTreeNode targetAttachmentGql = target.getModel(133);
                if (targetAttachmentGql != null && targetAttachmentGql.getIntValue(36) == 1667082) {
                    return storyAttachmentGQL.getPage(14) != null;
                }
            }
        }
        return false;
    }

    /**
     * A HashMap accepts null values, so a story without an actor gets a null page_id entry instead
     * of a missing key.
     */
    public static Map buildLogParams(GraphQLStory story, String placement) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("post_id", story.getId());
        hashMap.put("page_id", AudienceValidator.getActor(story) == null ? null : AudienceValidator.getActor(story).getUsername());
        hashMap.put("placement", placement);
        return hashMap;
    }

    public static Intent getPageLikeIntent(StoryPromotionController controller, Context context, GraphQLStory story) {
        // Without an actor or username, the user sees a toast, the story id is reported under TAG,
        // and null is returned; callers must check for null before launching.
        if (AudienceValidator.getActor(story) == null || AudienceValidator.getActor(story).getUsername() == null) {
            controller.bannerController.show(new ToastMessage(2131825182));
            controller.errorReporter.report(TAG, StringFormatter.concatThree("Story promotion controller ", story.getId(), " does not have an actor id in method getPageLikeObjectiveIntent"));
            return null;
        }
        // The intent opens the actor's page on the "pages_manager_activity_tab" tab, using the
        // username as the page identifier.
        return controller.stringUtils.createPageIntent(context, AudienceValidator.getActor(story).getUsername(), "pages_manager_activity_tab");
    }
}
