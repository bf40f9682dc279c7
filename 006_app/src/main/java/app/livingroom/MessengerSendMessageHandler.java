/*
 * Turns a tap on a feed story or attachment into a conversation with the advertiser's page.
 * sendMessageFromAttachment and sendMessageToPage resolve a page id, ad id and messaging context,
 * log the attempt, and call logMessengerAdClick, which logs the click and keeps a trimmed list of
 * recent clicks in shared preferences. An in-feed launcher is tried first; if it declines, a
 * settings-link intent or a deep link from launchMessengerIntent is opened instead. Most paths
 * then report the outcome to the server through sendCtaMessage. Collaborators are fetched lazily
 * from scope snapshots by slot number.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.feedplugins.appdestinationad.ctmadfallback.json.MessengerDestinationClickPersistentData;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.graphql.calls.GQLCallInput;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.inject.APAProvider;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class MessengerSendMessageHandler {
    /**
     * Created with 15 slots; the slot numbers this class passes to InjectorLookup.get on it range
     * from 0 to 14.
     */
    public ScopeSnapshot mInjectorLike;
    /**
     * Both IntentLauncher.launch calls in this class use this application context rather than the
     * tapped view's context.
     */
    public final Context mAppContext;
    /**
     * Cast to GatekeeperStoreImpl at each use to read the boolean flags that decide between the
     * author page and the owning page, and whether the Freddie intent is built.
     */
    public final MobileConfig mMobileConfig;
    /**
     * Only its mMessagingAdLauncher is used, and that launcher is the first thing tried on every
     * tap that reaches a link.
     */
    public final CtaAdLauncher mCtaAdLauncher;
    public final APAProvider mTrackerProvider;

    public MessengerSendMessageHandler(InjectorLike injectorLike) {
        this.mInjectorLike = new ScopeSnapshot(15, injectorLike);
        this.mAppContext = ContextProvider.getApplicationContext(injectorLike);
        this.mMobileConfig = MobileConfigModule.getMobileConfig(injectorLike);
        this.mCtaAdLauncher = new CtaAdLauncher(injectorLike);
        this.mTrackerProvider = VideoPlayerProviderFactory.getTrackingProvider(injectorLike);
    }

    public static final MessengerSendMessageHandler createInstance(InjectorLike injectorLike) {
        return new MessengerSendMessageHandler(injectorLike);
    }

    /**
     * Returns null for a null attachment and the default link for an eligible one. Otherwise it
     * keeps the LinkOpenActionLink only if it is a PAGES_MESSAGING link with a non-empty owning
     * page id; in every other case it falls back to the MMEMessengerActionLink lookup, which may
     * itself return null.
     */
    public static GraphQLStoryActionLink getMessengerActionLink(GraphQLStoryAttachment attachment) {
        if (attachment == null) {
            return null;
        }
        if (ActionEligibility.isEligible(attachment)) {
            return ActionLinkFinder.findDefaultLink(attachment);
        }
        GraphQLStoryActionLink link = ActionLinkFinder.findLinkByType(attachment, "LinkOpenActionLink");
        if (link == null || link.getCallToActionType() != GraphQLCallToActionType.PAGES_MESSAGING || Strings.isNullOrEmpty(getOwningPageId(link))) {
            return ActionLinkFinder.findLinkByType(attachment, "MMEMessengerActionLink");
        } else {
            return link;
        }
    }

    /**
     * The link must be non-null. Returns null when there is no owning entity; the page's id may
     * still be null or empty, so callers test the result with Strings.isNullOrEmpty.
     */
    public static String getOwningPageId(GraphQLStoryActionLink link) {
        GraphQLPage page = link.getOwningEntityField();
        if (page == null) {
            return null;
        }
        return page.getPageId();
    }

    /** The owning page's id, under the name the action builders call it by. */
    public static String getPageId(GraphQLStoryActionLink link) {
        return getOwningPageId(link);
    }

    /**
     * Launch step for sendMessageToPage. Missing feed props, a missing attachment or a null link
     * each open the deep link directly and report isHandled false. Otherwise the in-feed launcher
     * is tried first. Ad ids matched by MessengerAdIdFilter open the deep link with no server
     * report. Any other tap opens the deep link, keeping the landing page when the link has one,
     * and reports isHandled false.
     */
    public static void launchMessengerFromLink(MessengerSendMessageHandler messengerSendMessageHandler, View view, String pageId, String adId, String messengerContext, boolean isSponsored, GraphQLStoryActionLink link, boolean hasAttachment, boolean propsAvailable) {
        if (!propsAvailable || !hasAttachment || link == null) {
            messengerSendMessageHandler.launchMessengerIntent(pageId, adId, isSponsored, false, false);
            messengerSendMessageHandler.sendCtaMessage(pageId, adId, messengerContext, false, null);
            return;
        }
        GraphQLPage owningPage = link.getOwningEntityField();
        // The website feeds OnFeedMessagingStoryInfo and is null when the link has no owning page.
        String website = owningPage != null ? owningPage.getWebsite() : null;
        MessagingAdLauncher messagingAdLauncher = messengerSendMessageHandler.mCtaAdLauncher.mMessagingAdLauncher;
        Context context = view.getContext();
        GQLTypeModelWTree messagingInfo = link.getMessagingInfo();
        String adTitle;
        // The title is read only when messagingInfo exists. A missing info object and a missing
        // title both become "", so the story info below never gets a null title.
        if (messagingInfo == null || (adTitle = messagingInfo.getString(743)) == null) {
            adTitle = "";
        }
        // A true return means the in-feed launcher took the tap. No deep link is opened, a single
        // event is logged, and the server report says the tap was handled.
        if (messagingAdLauncher.launch(context, link, new OnFeedMessagingStoryInfo(pageId, adId, messengerContext, website, adTitle, VisibilityState.ATTACHMENT), null)) {
            ((EventBus5) InjectorLookup.get(9, 33289, messengerSendMessageHandler.mInjectorLike))
                    .logEvent(null, "native_newsfeed", "ctm_ads_on_feed_messages", null, null);
            messengerSendMessageHandler.sendCtaMessage(pageId, adId, messengerContext, true, null);
            return;
        }
        // A filtered ad id opens the deep link with "_bypasslp" and returns before sendCtaMessage,
        // so the server hears nothing about these taps.
        if (!Strings.isNullOrEmpty(adId) && ((MessengerAdIdFilter) InjectorLookup.get(14, 17579, messengerSendMessageHandler.mInjectorLike)).matches(adId)) {
            messengerSendMessageHandler.launchMessengerIntent(pageId, adId, isSponsored, false, false);
            return;
        }
        // This flag only controls whether the "_bypasslp" suffix is left off the trigger string
        // built in launchMessengerIntent.
        boolean hasLandingPage = ((BaseModelWithTree) link).getBooleanValue(-605065374, 285);
        messengerSendMessageHandler.launchMessengerIntent(pageId, adId, isSponsored, hasLandingPage, false);
        messengerSendMessageHandler.sendCtaMessage(pageId, adId, messengerContext, false, null);
    }

    /**
     * Sets the page URL from StorefrontUrls.MESSENGER_PAGE, formatted with pageId, as the intent
     * data. The trigger is built from "fb_page_cta", "_newsfeed", an optional "_sponsored" and an
     * optional "_bypasslp". For example, a sponsored tap without a landing page supplies both
     * suffixes; an organic tap with one supplies neither.
     */
    private void launchMessengerIntent(String pageId, String adId, Boolean isSponsored, boolean hasLandingPage, boolean fireAndForget) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.MESSENGER_PAGE, pageId)));
        // isSponsored is boxed, and null counts as not sponsored here and in the trigger type
        // below.
        String join = StringUtil.concatFour("fb_page_cta", "_newsfeed", (isSponsored != null && isSponsored.booleanValue()) ? "_sponsored" : "", hasLandingPage ? "" : "_bypasslp");
        intent.putExtra("trigger", join);
        // The same string goes into the plain "trigger" extra and the NavigationTrigger. Sponsored
        // taps are typed CLICK_TO_MESSENGER_AD__USER_SENT, others FB_FEED__ORGANIC_POST.
        IntentTriggerUtil.putTriggerExtra(intent, NavigationTrigger.create(join, (isSponsored != null && isSponsored.booleanValue()) ? NavigationTriggerType.CLICK_TO_MESSENGER_AD__USER_SENT : NavigationTriggerType.FB_FEED__ORGANIC_POST, null));
        intent.putExtra("ad_id", adId);
        if (fireAndForget) {
            // Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(268435456);
        }
        IntentLauncher.launch(intent, this.mAppContext);
    }

    /**
     * Sends the tap report as a CtaMessageSendMutation. The input holds the page id, messaging
     * context, ad id and isHandled flag, and the fallback URL only when it is non-empty. The call
     * is asynchronous: the result reaches MessengerSendCallback on the executor from slot 5, and
     * this method returns without waiting.
     */
    private void sendCtaMessage(String pageId, String adId, String messengerContext, boolean isHandled, String fallbackUrl) {
        GQLCallInput callInput = new GQLCallInput(113);
        callInput.setString(pageId, 160);
        callInput.setString(messengerContext, 181);
        callInput.setString(adId, 6);
        callInput.setBoolean(isHandled, 21);
        if (!Strings.isNullOrEmpty(fallbackUrl)) {
            callInput.setString(fallbackUrl, 188);
        }
        CtaMessageSendMutation mutation = new CtaMessageSendMutation();
        // The "input" key matches the input parameter name given to the CtaMessageSendMutation
        // constructor.
        mutation.setParam("input", callInput);
        MutationRequest request = MutationRequests.create(mutation);
        FutureCallbacks.addCallback(((GraphServiceClient) InjectorLookup.get(4, 27315, mInjectorLike)).mutate(request),
                new MessengerSendCallback(this, adId, pageId, messengerContext),
                (Executor) InjectorLookup.get(5, 33968, mInjectorLike));
    }

    /**
     * Eligible attachments return true whatever the url is. Otherwise the result is true only when
     * the url is null, empty or contains "pages%2Fmessaging", and the LinkOpenActionLink is a
     * PAGES_MESSAGING link with an owning page id. For example, a non-eligible attachment whose
     * url lacks that fragment returns false without looking up any link.
     */
    public static boolean isMessengerLink(GraphQLStoryAttachment attachment, String url) {
        boolean result = true;
        if (!ActionEligibility.isEligible(attachment)) {
            if (Strings.isNullOrEmpty(url) || url.contains("pages%2Fmessaging")) {
                GraphQLStoryActionLink link = ActionLinkFinder.findLinkByType(attachment, "LinkOpenActionLink");
                if (link != null && link.getCallToActionType() == GraphQLCallToActionType.PAGES_MESSAGING
                        && !Strings.isNullOrEmpty(getOwningPageId(link))) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    /**
     * Entry point for taps on an attachment, where feedProps.item is the attachment and num
     * selects the source name. Steps in order: check the parent story, resolve the page, log the
     * attempt and the click, then try the in-feed launcher, the settings-link path, the ad-id
     * filter and the deep link. It ends with sendCtaMessage unless a branch returns first.
     */
    public final void sendMessageFromAttachment(View view, LogContext logContext, FeedProps feedProps, Integer num) {
        String pageWebsite = null;
        Intent intent = null;
        Context context = view.getContext();
        // Without parent story props the error is reported and nothing is logged, launched or
        // sent.
        if (AttachmentSponsorship.getStoryProps(feedProps) == null) {
            ((ErrorReporter) InjectorLookup.get(6, 16967, mInjectorLike)).report("MessengerSendMessageHandler", "Parent Story is null");
            return;
        }
        GraphQLStoryActionLink link = ActionLinkFinder.findLinkByType((GraphQLStoryAttachment) feedProps.item, "LinkOpenActionLink");
        // Throws NullPointerException when the attachment has no LinkOpenActionLink, so this entry
        // point needs one to exist.
        Preconditions.checkNotNull(link);
        String owningPageId = getOwningPageId(link);
        GraphQLPage owningPage = link.getOwningEntityField();
        String website = owningPage != null ? owningPage.getWebsite() : null;
        GraphQLPage authorPage;
        String pageId;
        if (link != null && (authorPage = link.getAuthorInfoField()) != null) {
            pageId = authorPage.getPageId();
        } else {
            pageId = null;
        }
        GQLTypeModelWTree adInfo = link.getAdInfo();
        String adId;
        if (adInfo != null) {
            // adId can stay null. Only the launcher gets the "" substitute below; logging and the
            // server report receive the raw value.
            adId = adInfo.getString(384);
        } else {
            adId = null;
        }
        String messengerContext = link.getMessengerContext();
        // The fallback URL only reaches the final sendCtaMessage; the settings-link branch reports
        // with null instead.
        String fallbackUrl = ((BaseModelWithTree) link).getStringValue(986649031, 143);
        // With this flag on and a non-empty author page id, the author page supplies both the id
        // and the website. Otherwise the owning page id is used and the owning page's website is
        // kept. For example, flag on but an empty author id means the owning page id is used.
        if (((GatekeeperStoreImpl) mMobileConfig).getBoolean(286740606622387L) && !Strings.isNullOrEmpty(pageId)) {
            GraphQLPage authorPage2 = link.getAuthorInfoField();
            website = authorPage2 != null ? authorPage2.getWebsite() : null;
        } else {
            pageId = owningPageId;
        }
        // pageUri is formatted before the check. An empty page id logs a failure and returns
        // before any click logging, launch or server report.
        String pageUri = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.MESSENGER_PAGE, pageId);
        if (Strings.isNullOrEmpty(pageId)) {
            ((MessengerSendLogger) InjectorLookup.get(7, 17514, mInjectorLike)).logSendFailure(adId, pageId, messengerContext, "send message failed: page id is null");
            return;
        }
        MessengerSendLogger sendLogger = (MessengerSendLogger) InjectorLookup.get(7, 17514, mInjectorLike);
        String sourceName;
        // Switching on a null Integer throws NullPointerException. Example mappings: 3 gives
        // "STORY_CALL_TO_ACTION", 4 gives "PHOTO_VIEWER", and 0 or 7 fall to "CALL_TO_ACTION".
        switch (num) {
            case 1:
                sourceName = "ATTACHMENT";
                break;
            case 2:
                sourceName = "STORY";
                break;
            case 3:
                sourceName = "STORY_CALL_TO_ACTION";
                break;
            case 4:
                sourceName = "PHOTO_VIEWER";
                break;
            case 5:
                sourceName = "ALBUM_VIEWER";
                break;
            case 6:
                sourceName = "VIDEO_VIEWER";
                break;
            default:
                sourceName = "CALL_TO_ACTION";
                break;
        }
        sendLogger.logSendAttempt(adId, pageId, sourceName);
        String fbSettingsLink = ((BaseModelWithTree) link).getStringValue(-1782949230, 372);
        String storyId = null;
        String rootStoryId = null;
        // sponsoredNode stays null when the feed props carry no sponsored props;
        // logMessengerAdClick then skips the sponsored story event.
        FeedProps sponsoredProps = AttachmentSponsorship.getSponsoredProps(feedProps);
        ArrayNode sponsoredNode = sponsoredProps != null ? JsonUtil.createNode(sponsoredProps) : null;
        FeedProps storyProps = AttachmentSponsorship.getStoryProps(feedProps);
        ArrayNode trackingNodes = JsonUtil.createNodeOrEmpty(storyProps);
        if (storyProps != null) {
            GraphQLStory graphQLStory = (GraphQLStory) storyProps.item;
            storyId = graphQLStory.getId();
            GraphQLStory rootStory = AttachmentSponsorship.getRootStory(feedProps);
            // The root story id is recorded only when the root is a different object (reference
            // comparison), so a story that is its own root logs a null root id.
            if (rootStory != null && rootStory != graphQLStory) {
                rootStoryId = rootStory.getId();
            }
        }
        // The click is logged and persisted before any launch is tried, so it is recorded even
        // when no launch follows. fbSettingsLink is what gets stored as the click's messenger
        // link.
        logMessengerAdClick(this, logContext, view, num, pageId, pageUri, adId, fbSettingsLink, PopoverFactory.isSponsored(feedProps),
                AttachmentUtil.getAttachmentStyle((GraphQLStoryAttachment) feedProps.item), trackingNodes, sponsoredNode, storyId, rootStoryId);
        MessagingAdLauncher messagingAdLauncher = this.mCtaAdLauncher.mMessagingAdLauncher;
        String adIdOrEmpty = adId != null ? adId : "";
        GQLTypeModelWTree messagingInfo = link.getMessagingInfo();
        String adTitle;
        if (messagingInfo == null || (adTitle = messagingInfo.getString(743)) == null) {
            adTitle = "";
        }
        boolean launch;
        // Unlike launchMessengerFromLink, this passes "" as the messaging context and tags the
        // info CALL_TO_ACTION.
        if (messagingAdLauncher.launch(context, link, new OnFeedMessagingStoryInfo(pageId, adIdOrEmpty, "", website, adTitle, VisibilityState.CALL_TO_ACTION), null)) {
            ((EventBus5) InjectorLookup.get(9, 33289, mInjectorLike)).logEvent(null, "native_newsfeed", "ctm_ads_on_feed_messages", null, null);
            launch = true;
        } else {
            // The settings-link path needs a non-empty link, the gatekeeper, the messaging app not
            // installed and no viewer-context override.
            if (!Strings.isNullOrEmpty(fbSettingsLink) && ((GatekeeperStore) InjectorLookup.get(10, 49377, mInjectorLike)).isEnabled(635, false)) {
                FeatureGate13 featureGate = (FeatureGate13) InjectorLookup.getInstance(25815, mInjectorLike);
                ViewerContextProvider2 sessionOverride = (ViewerContextProvider2) InjectorLookup.getInstance(25816, mInjectorLike);
                if (!featureGate.isEnabled() && sessionOverride.getOverrideContext() == null) {
                    // The server report is sent with isHandled false before any intent exists, so
                    // it goes out even if no intent ends up being launched.
                    sendCtaMessage(pageId, adId, messengerContext, false, null);
                    if (((GatekeeperStoreImpl) mMobileConfig).getBoolean(286195145906081L)) {
                        FreddieLaunchHelper freddieLaunchHelper = (FreddieLaunchHelper) InjectorLookup.get(12, 17577, mInjectorLike);
                        // pageId is non-empty here, but parseLong still throws
                        // NumberFormatException if it is not a decimal long.
                        long parseLong = Long.parseLong(pageId);
                        String imageUri = null;
                        // The same session id goes into both the logger params and the messenger
                        // params so the two can be matched.
                        long sessionId = FreddieSessionIds.generate();
                        ThreadKey threadKey = ((ThreadKeyFactory) InjectorLookup.get(1, 17809, freddieLaunchHelper.mInjectorLike)).fromUserId(parseLong);
                        GraphQLPage page = link.getOwningEntityField();
                        if (page != null) {
                            pageWebsite = page.getWebsite();
                        }
                        if (page != null) {
                            GraphQLImage image = page.getLogoImage();
                            if (image != null) {
                                imageUri = image.getUri();
                            }
                        }
                        // Minutes of history to show, read from config and narrowed to int. It
                        // feeds historyMinutes under the X_MINUTES_HISTORY mode below.
                        int historyMinutes = (int) ((MobileConfig) InjectorLookup.get(0, 41425, freddieLaunchHelper.mInjectorLike)).getLong(567670122678114L);
                        DefaultFreddieLoggerParamsBuilder loggerParamsBuilder = DefaultFreddieLoggerParams.newBuilder(NavigationTriggerType.CLICK_TO_MESSENGER_AD__USER_SENT, threadKey);
                        loggerParamsBuilder.sessionId = sessionId;
                        loggerParamsBuilder.productType = "CTM";
                        ParamChecks.checkNotNull("CTM", "productType");
                        DefaultFreddieLoggerParams loggerParams = new DefaultFreddieLoggerParams(loggerParamsBuilder);
                        UIConfigSource uiConfigBuilder = new UIConfigSource();
                        uiConfigBuilder.useCustomConfig = true;
                        FreddieMessengerUIConfigParams uiConfigParams = new FreddieMessengerUIConfigParams(uiConfigBuilder);
                        FreddieMessengerParamsBuilder paramsBuilder = FreddieMessengerParams.newBuilder(sessionId, loggerParams, threadKey);
                        paramsBuilder.historyMode = "X_MINUTES_HISTORY";
                        paramsBuilder.limitHistory = true;
                        paramsBuilder.historyMinutes = historyMinutes;
                        paramsBuilder.setUIConfigParams(uiConfigParams);
                        paramsBuilder.isSponsoredEntry = true;
                        paramsBuilder.skipWelcome = true;
                        paramsBuilder.pageWebsite = pageWebsite;
                        paramsBuilder.pageImageUri = imageUri;
                        intent = FreddieMessengerIntentFactory.createIntent(context, new FreddieMessengerParams(paramsBuilder));
                    } else {
                        // Reads the same field as fbSettingsLink; an empty value leaves intent
                        // null and nothing is launched.
                        String messengerLink = ((BaseModelWithTree) link).getStringValue(-1782949230, 372);
                        if (!Strings.isNullOrEmpty(messengerLink)) {
                            intent = new Intent();
                            intent.setData(Uri.parse(messengerLink));
                        }
                    }
                    // Both outcomes return, so this path never reaches the final sendCtaMessage;
                    // its report was already sent above.
                    if (intent != null) {
                        // The trigger ends in "_bypasslp" and is typed
                        // CLICK_TO_MESSENGER_AD__USER_SENT whether or not the story is sponsored.
                        String join = StringUtil.concatThree("fb_page_cta", StringTable.get(591), "_bypasslp");
                        intent.putExtra("trigger", join);
                        IntentTriggerUtil.putTriggerExtra(intent, NavigationTrigger.create(join, NavigationTriggerType.CLICK_TO_MESSENGER_AD__USER_SENT, null));
                        IntentLauncher.launch(intent, this.mAppContext);
                        return;
                    }
                    return;
                }
            }
            // Reached when the in-feed launcher declines and the settings-link conditions are not
            // all met.
            if (!Strings.isNullOrEmpty(adId) && ((MessengerAdIdFilter) InjectorLookup.get(14, 17579, mInjectorLike)).matches(adId)) {
                // Filtered ad ids are always launched as sponsored and return without any server
                // report.
                launchMessengerIntent(pageId, adId, true, false, false);
                return;
            }
            boolean hasLandingPage = ((BaseModelWithTree) link).getBooleanValue(-605065374, 285);
            // launch stays false, so the closing report carries isHandled false along with the
            // fallback URL.
            launchMessengerIntent(pageId, adId, PopoverFactory.isSponsored(feedProps), hasLandingPage, false);
            launch = false;
        }
        sendCtaMessage(pageId, adId, messengerContext, launch, fallbackUrl);
    }

    /**
     * Entry point when the caller already knows the page id, ad id and context, and feedProps.item
     * is the story. After checking the page id and logging the attempt, it looks for the story's
     * attachment and, if one exists, logs the click with a fixed CALL_TO_ACTION state and no
     * messenger link. It then hands off to launchMessengerFromLink. Null feedProps leaves both
     * flags false, which leads to a direct deep link.
     */
    public final void sendMessageToPage(View view, FeedProps feedProps, String pageId, String adId, String messengerContext, Integer num) {
        if (Strings.isNullOrEmpty(pageId)) {
            ((MessengerSendLogger) InjectorLookup.get(7, 17514, mInjectorLike)).logSendFailure(adId, pageId, messengerContext, "send message failed: page id is null");
            return;
        }
        ((MessengerSendLogger) InjectorLookup.get(7, 17514, mInjectorLike)).logSendAttempt(adId, pageId, MessengerSourceNames.fromType(num));
        GraphQLStoryActionLink link = null;
        boolean propsAvailable = false;
        boolean hasAttachment = false;
        if (feedProps != null) {
            GraphQLStory story = (GraphQLStory) feedProps.item;
            String storyId = story.getId();
            String rootStoryId = null;
            GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(story);
            GraphQLStory rootStory = FeedItemUtils.getRootStory(feedProps);
            if (rootStory != null && rootStory != story) {
                rootStoryId = rootStory.getId();
            }
            if (attachment != null) {
                // Sponsored props are taken from the attachment-level props derived from the
                // story's props, not from the story props themselves.
                FeedProps sponsoredProps = AttachmentSponsorship.getSponsoredProps(feedProps.forAttachment(attachment));
                ArrayNode sponsoredNode;
                if (sponsoredProps != null) {
                    sponsoredNode = JsonUtil.createNode(sponsoredProps);
                } else {
                    sponsoredNode = null;
                }
                link = ActionLinkFinder.findLinkByType(attachment, "LinkOpenActionLink");
                boolean isSponsored = FeedItemUtils.isSponsored(feedProps);
                String attachmentStyle = AttachmentUtil.getAttachmentStyle(attachment);
                ArrayNode trackingNodes = JsonUtil.createNodeOrEmpty(feedProps);
                // The log context carries the sponsored node and has its source set before
                // logMessengerAdClick uses it.
                LogContext logContext = mTrackerProvider.get((TrackingCodesProvider) InjectorLookup.get(13, 9688, mInjectorLike)).withNode(sponsoredNode);
                LogContextTags.setSource(logContext, 86);
                logMessengerAdClick(this, logContext, view, VisibilityState.CALL_TO_ACTION, pageId, StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.MESSENGER_PAGE, pageId), adId, null, isSponsored, attachmentStyle,
                        trackingNodes, sponsoredNode, storyId, rootStoryId);
                hasAttachment = true;
                propsAvailable = true;
            } else {
                // A story without an attachment still counts as having props, but with
                // hasAttachment false launchMessengerFromLink takes the direct deep-link path.
                propsAvailable = true;
            }
        }
        launchMessengerFromLink(this, view, pageId, adId, messengerContext, FeedItemUtils.isSponsored(feedProps), link, hasAttachment, propsAvailable);
    }

    /**
     * Static, and takes the handler only for its scope lookups. It works in two independent
     * halves. Click-event logging needs a non-empty URL from MessengerLinkBuilder. Story tracking
     * and click persistence need a non-null storyId and a non-empty pageUri.
     */
    public static void logMessengerAdClick(MessengerSendMessageHandler handler, LogContext logContext, View view, Integer num, String pageId, String pageUri, String adId, String messengerLink,
            boolean isSponsored, String attachmentStyle, JsonNode trackingNodes, ArrayNode sponsoredNode, String storyId, String rootStoryId) {
        String messengerUrl = new MessengerLinkBuilder(pageId, "messenger_ads").build();
        String viewTag = null;
        if (view != null) {
            // A null view leaves the view tag null; otherwise the tag stored under that resource
            // id goes into the click event.
            viewTag = (String) view.getTag(2131297306);
        }
        if (Strings.isNullOrEmpty(messengerUrl)) {
            ((ErrorReporter) InjectorLookup.get(6, 16967, handler.mInjectorLike))
                    .report("MessengerSendMessageHandler", "Null url passed when logging messenger ad click");
        } else {
            // The boolean argument is true only for the CALL_TO_ACTION and STORY_CALL_TO_ACTION
            // states.
            ClientEvent clickEvent = AdClickEventFactory.createClickEvent(messengerUrl, isSponsored, sponsoredNode, "native_newsfeed", viewTag,
                    VisibilityState.CALL_TO_ACTION.equals(num) || VisibilityState.STORY_CALL_TO_ACTION.equals(num), attachmentStyle);
            // An event that is already tagged keeps its tag, and only an untagged one is tagged
            // from the view.
            if (!ClientEventTagger.isTagged(clickEvent)) {
                ClientEventTagger.tagWithView(clickEvent, view);
            }
            if (VisibilityState.STORY_CALL_TO_ACTION.equals(num)) {
                AdClickLogger.prepareContext(logContext);
            }
            ((AdClickLogger) InjectorLookup.get(8, 61054, handler.mInjectorLike)).logClick(logContext, clickEvent, messengerUrl);
        }
        // A missing story id skips all tracking and persistence below, even when the click event
        // above was logged.
        if (storyId == null) {
            ((ErrorReporter) InjectorLookup.get(6, 16967, handler.mInjectorLike)).report("MessengerSendMessageHandler", "Parent Story is null");
        } else {
            if (Strings.isNullOrEmpty(pageUri)) {
                ((ErrorReporter) InjectorLookup.get(6, 16967, handler.mInjectorLike))
                        .report("MessengerSendMessageHandler", "Null url passed when sending message");
                return;
            }
            if (trackingNodes != null) {
                ((SponsoredClickTracker) InjectorLookup.get(0, 9773, handler.mInjectorLike)).trackClick();
            }
            // The sponsored story click event is posted on the feed event bus only when the
            // sponsored node has entries.
            if (sponsoredNode != null && sponsoredNode.size() > 0) {
                SponsoredStoryClickEvent storyClickEvent;
                if (storyId == null) {
                    storyClickEvent = null;
                } else {
                    storyClickEvent = new SponsoredStoryClickEvent();
                }
                if (storyClickEvent != null) {
                    ((FeedEventBus) InjectorLookup.get(1, 9139, handler.mInjectorLike)).post(storyClickEvent);
                }
            }
            MessengerAdClickStore clickStore = (MessengerAdClickStore) InjectorLookup.get(11, 17578, handler.mInjectorLike);
            // Persisting recent clicks happens only when this gatekeeper is on; reads and writes
            // go through the click store's own snapshot.
            if (((GatekeeperStore) InjectorLookup.get(1, 49377, clickStore.mInjectorLike)).isEnabled(636, false)) {
                ImmutableList recentClicks = null;
                // The list is stored as a JSON string; the "" default means nothing has been
                // stored yet.
                String storedClicks = ((FbSharedPreferences) InjectorLookup.get(0, 25872, clickStore.mInjectorLike)).getString(MessengerAdClickPrefs.KEY, "");
                if (!Strings.isNullOrEmpty(storedClicks)) {
                    ImmutableList storedList;
                    try {
                        // A parse failure is logged and treated like no stored list, so the new
                        // click replaces the unreadable value.
                        storedList = (ImmutableList) ((JsonMapper) CodecContext.getInstance()).readValue(storedClicks, new MessengerDestinationClickListType());
                    } catch (IOException e) {
                        BLog.logException("MessengerAdClickPersistentList", "deserialize exception", e);
                        storedList = null;
                    }
                    if (storedList != null && !storedList.isEmpty()) {
                        // Keep only the clicks newer than the configured age in minutes
                        long cutoffMinutes = TimeUnit.MILLISECONDS.toMinutes(((Clock) InjectorLookup.get(2, 17468, clickStore.mInjectorLike)).now())
                                - ((MobileConfig) InjectorLookup.get(3, 41425, clickStore.mInjectorLike)).getLong(567670122481504L);
                        ImmutableList.Builder builder = new ImmutableList.Builder();
                        Iterator iterator = storedList.iterator();
                        while (iterator.hasNext()) {
                            MessengerDestinationClickPersistentData storedClick = (MessengerDestinationClickPersistentData) iterator.next();
                            // The comparison is strict, in whole minutes. For example, with now at
                            // minute 1000 and a configured age of 60, the cutoff is 940: a click
                            // at minute 940 is dropped and one at 941 is kept.
                            if (TimeUnit.MILLISECONDS.toMinutes(storedClick.estimatedClickTime) > cutoffMinutes) {
                                builder.add(storedClick);
                            }
                        }
                        // If every stored click expired, recentClicks is an empty list rather than
                        // null.
                        recentClicks = builder.build();
                    }
                }
                // The new click takes the current clock time and is added after the kept stored
                // clicks, so trimming from the front removes earlier entries first.
                MessengerDestinationClickPersistentData clickData = new MessengerDestinationClickPersistentData(pageId,
                        ((Clock) InjectorLookup.get(2, 17468, clickStore.mInjectorLike)).now(), adId, messengerLink);
                ImmutableList.Builder builder = new ImmutableList.Builder();
                if (recentClicks != null && !recentClicks.isEmpty()) {
                    builder.addAll(recentClicks);
                }
                builder.add(clickData);
                ImmutableList allClicks = builder.build();
                // Keep at most the configured number of latest clicks
                long maxClicks = ((MobileConfig) InjectorLookup.get(3, 41425, clickStore.mInjectorLike)).getLong(567670122547041L);
                // Example: seven clicks with a maximum of 5 give start 2 and keep the last five; a
                // maximum of 10 gives start 0 and keeps all. A maximum of 0 or less makes start
                // equal the size, so the kept list is null.
                int start = Math.max((int) (allClicks.size() - maxClicks), 0);
                ImmutableList keptClicks;
                if (start >= allClicks.size()) {
                    keptClicks = null;
                } else {
                    keptClicks = allClicks.subList(start, allClicks.size());
                }
                // With nothing to keep, the key is removed only when a non-empty stored list was
                // read; otherwise preferences are left as they were.
                if (keptClicks == null) {
                    if (recentClicks != null) {
                        PrefsEditor editor = ((FbSharedPreferences) InjectorLookup.get(0, 25872, clickStore.mInjectorLike)).edit();
                        editor.remove(MessengerAdClickPrefs.KEY);
                        editor.commit();
                        return;
                    }
                } else {
                    String serialized;
                    try {
                        // A serialization failure is logged and leaves the stored preference
                        // unchanged.
                        serialized = ((JsonMapper) CodecContext.getInstance()).writeValueAsString(keptClicks);
                    } catch (JsonProcessingException e) {
                        BLog.logException("MessengerAdClickPersistentList", "serialize exception", e);
                        serialized = null;
                    }
                    if (!Strings.isNullOrEmpty(serialized)) {
                        PrefsEditor editor = ((FbSharedPreferences) InjectorLookup.get(0, 25872, clickStore.mInjectorLike)).edit();
                        editor.putString(MessengerAdClickPrefs.KEY, serialized);
                        editor.commit();
                        return;
                    }
                }
            }
        }
    }
}
