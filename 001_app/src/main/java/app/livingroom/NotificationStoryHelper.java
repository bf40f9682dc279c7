/*
 * Reads notification stories for display: it pulls a tracking string from a story's JSON cache id,
 * builds link URLs for story nodes and tags them with a ref parameter, finds attachments by style
 * or by action-link type, and turns an action link into text by choosing a handler for its GraphQL
 * type name. The instance methods fetch their collaborators (error reporter, click handler,
 * handler registry) through ServiceLocator, passing the componentProvider snapshot built in the
 * private constructor, so a usable instance comes only from getInstance. The static URL helpers
 * share appendRef, which adds ref only for an fbrpc scheme or a Patterns.WEB_URL match. Both
 * getInstance overloads fill one lazily created sInstance under the class lock.
 */
package app.livingroom;

import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared as a javax.inject singleton; the class also keeps its one shared instance itself,
 * through the private constructor and the sInstance field.
 */
@Singleton
public final class NotificationStoryHelper {
  /**
   * Scope snapshot over the application injector; every ServiceLocator.getInstance call in this
   * class passes it as the place to resolve from. The field is public and not final, so assigning
   * it changes where all later lookups resolve.
   */
  public ScopeSnapshot componentProvider;
  public final InstanceProvider handlerProvider;
  /**
   * Private, so instances come only from the getInstance overloads, which pass the application
   * injector here rather than the caller's own injector.
   */
  private NotificationStoryHelper(final InjectorLike injector){
    this.componentProvider = new ScopeSnapshot(7, injector);
    this.handlerProvider = ProviderFactory.create(25495, injector);
  }

  /**
   * Parses the story's cache id as a JSON object and returns the string stored under the key from
   * ConstantStrings.getString(20). Returns null when the cache id is null or empty, or when parsing or
   * the lookup fails.
   */
  public final String getTrackingValue(GraphQLStory notifStory) {
    // The cache id is read as JSON text; a story whose id is plain text makes the JSONObject
    // constructor throw, and that case is reported below and ends in null.
    String cacheIdFromTree = notifStory.getCacheIdFromTree();
    // The null-or-empty guard keeps an absent id from reaching the parser, so a story with no
    // cache id returns null without any error report.
    if (!StringUtil.isNullOrEmpty(cacheIdFromTree)) {
      // Any JSONException is sent to the ErrorReporter with this class's name and then falls
      // through to the final null, so a caller cannot tell a parse failure from a missing id.
      try {
        // The key comes from ConstantStrings on each call. For a cache id of {"k":"v"}, where k is
        // that key, the result is v. A well-formed id that lacks the key also throws JSONException
        // here, so it is reported the same way as malformed text.
        String string = new JSONObject(cacheIdFromTree).getString(ConstantStrings.getString(20));
        if (string != null) {
          return string;
        }
      } catch (JSONException e) {
        ((ErrorReporter) ServiceLocator.getInstance(1, 16967, this.componentProvider)).report(getClass().getName(), "Unable to parse notifStory.tracking as JSON", e);
      }
    }
    // Reached for a null or empty cache id and after any reported JSONException.
    return null;
  }
  /**
   * Shared style constant of the same type that getAttachmentWithStyle takes as its style
   * argument.
   */
  public static final GraphQLStoryAttachmentStyle DEFAULT_ATTACHMENT_STYLE = GraphQLStoryAttachmentStyle.DEFAULT_STYLE;
  /**
   * volatile so a thread that sees a non-null value in the unlocked check in getInstance also sees
   * a fully built object; it is written only while holding the class lock.
   */
  private static volatile NotificationStoryHelper sInstance;

  /**
   * Static, but takes the helper as an argument to reach its componentProvider. With useNodeFields
   * true, the URL is built only from the node's GraphQL type name and two of its string fields, so
   * other node data does not affect it. Otherwise the click handler builds it from the whole node.
   * A null node, or a null or empty result from either builder, gives null.
   */
  public static String resolveNodeUrl(NotificationStoryHelper notificationStoryHelper, GraphQLNode graphQLNode, boolean useNodeFields) {
    if (graphQLNode != null) {
      // Each branch assigns str, so it is null after the branch only when the chosen builder
      // returned null.
      String str = null;
      if (useNodeFields) {
        // The cast to TreeJNI assumes a tree-backed node; getTypeName supplies the GraphQL type
        // name passed as the first argument.
        str = ((FeedClickHandler) ServiceLocator.getInstance(0, 16890, notificationStoryHelper.componentProvider)).buildForType(((TreeJNI) graphQLNode).getTypeName(), graphQLNode.getStringField16(), graphQLNode.getStringField1410());
      } else {
        str = ((FeedClickHandler) ServiceLocator.getInstance(0, 16890, notificationStoryHelper.componentProvider)).buildEntityUrl(graphQLNode);
      }
      // Guava's isNullOrEmpty counts both null and "" as no URL, so the method returns null, never
      // an empty string.
      boolean isEmpty = Strings.isNullOrEmpty(str);
      if (!isEmpty) {
        // Only URLs matching the pattern get the ref parameter
        boolean matches = str != null && Patterns.WEB_URL.matcher(str).matches();
        // Strings that do not match Patterns.WEB_URL come back unchanged. Only matching ones go
        // through appendRef, which checks the scheme again before adding the ref parameter.
        return matches ? appendRef(str) : str;
      }
    }
    // Reached for a null node or when the builder gave null or "".
    return null;
  }

  /**
   * Adds the ref query parameter when the string has a scheme that is fbrpc or matches
   * Patterns.WEB_URL. Anything else, including a null scheme, returns the input string unchanged.
   */
  private static String appendRef(String str) {
    // Uri.parse does not validate its input. A host-and-path string with no colon has a null
    // scheme, so it comes back without ref even though it can match WEB_URL. The same string
    // passed in from resolveNodeUrl therefore passes that method's match and still gets no ref
    // here.
    Uri uri = Uri.parse(str);
    String scheme = uri.getScheme();
    if (scheme != null) {
      // For an http or https string the scheme is not fbrpc, so the WEB_URL match decides. For an
      // fbrpc string the scheme alone is enough, whether or not WEB_URL would match it.
      if (scheme.equals("fbrpc") || (str != null && Patterns.WEB_URL.matcher(str).matches())) {
        // The Uri with the added ref parameter, whose value comes from the StringTable entry, is
        // turned back into a string for the caller.
        return UriParser.withQueryParameter(uri, "ref", StringTable.getString(1036)).toString();
      }
    }
    // Also reached when the scheme is null.
    return str;
  }

  /**
   * Uses only the first entry of a string list read from the node's tree. For a hierarchical fbrpc
   * URI whose market_uri carries a referrer, it extends that referrer with a notification source
   * before appending ref. A null node or a null or empty list gives null. A null or empty first
   * entry is returned as read, so "" can come back.
   */
  public static String getNodeLinkUrl(GraphQLNode graphQLNode) {
    String str = null;
    if (graphQLNode != null) {
      // Raw ImmutableList; elements are cast to String one at a time, and entries after index 0
      // are never read.
      ImmutableList links = ((BaseModelWithTree) graphQLNode).getStringList2(-991618892, 33);
      if (links != null && !links.isEmpty()) {
        str = (String) links.get(0);
        if (!Strings.isNullOrEmpty(str)) {
          Uri uri = Uri.parse(str);
          boolean isRpcUri = false;
          // An opaque URI, where the part after "fbrpc:" does not start with '/', reports its
          // scheme but is not hierarchical, and Android's getQueryParameter throws on such URIs.
          // This check keeps those strings out of the rewrite, though they still go through
          // appendRef below.
          if (uri.isHierarchical() && "fbrpc".equals(uri.getScheme())) {
            isRpcUri = true;
          }
          if (isRpcUri) {
            // Tag the referrer of an embedded market URI with the notification source
            Uri marketUri = null;
            // getQueryParameter returns the decoded value, so an encoded market_uri comes back as
            // plain URI text that Uri.parse can read.
            String marketUriParameter = uri.getQueryParameter("market_uri");
            if (marketUriParameter != null) {
              Uri candidate = Uri.parse(marketUriParameter);
              // Same opaque-URI guard as above: a market_uri whose part after the scheme does not
              // start with '/' is skipped rather than queried, and str stays as read.
              if (candidate.isHierarchical()) {
                marketUri = candidate;
              }
            }
            if (marketUri != null) {
              // Only an existing referrer is extended; a market_uri without a referrer leaves str
              // unchanged apart from the ref step below.
              String referrer = marketUri.getQueryParameter("referrer");
              if (referrer != null) {
                // With a referrer of abc, the new referrer value is the text
                // abc&fb_source=notification. The market URI rebuilt with it then replaces
                // market_uri on the outer fbrpc URI, and str takes the resulting string.
                str = UriParser.withQueryParameter(uri, "market_uri",
                    UriParser.withQueryParameter(marketUri, "referrer",
                        StringConcat.concat(referrer, "&fb_source=", "notification")).toString()).toString();
              }
            }
          }
          // Runs for every non-empty first link, rewritten or not. An fbrpc link passes
          // appendRef's scheme test on its own, so it gets ref whatever its shape.
          str = appendRef(str);
        }
      }
    }
    // null for a null node or empty list; otherwise the first link as read, rewritten or tagged.
    return str;
  }

  /**
   * Returns the first attachment in list order whose styles contain the given style, or null when
   * the list is null, empty or has no such attachment.
   */
  public static GraphQLStoryAttachment getAttachmentWithStyle(GraphQLStory graphQLStory, GraphQLStoryAttachmentStyle style) {
    // The double cast only relabels the element type; no element is checked or copied.
    List<GraphQLStoryAttachment> attachmentList = (List<GraphQLStoryAttachment>) (List) graphQLStory.getAttachmentList();
    if (attachmentList == null || attachmentList.isEmpty()) {
      return null;
    }
    for (GraphQLStoryAttachment graphQLStoryAttachment : attachmentList) {
      // Ties go to the earliest entry: if the attachments at index 0 and 2 both carry the style,
      // index 0 is returned and index 2 is never examined.
      if (graphQLStoryAttachment.getStyles().contains(style)) {
        return graphQLStoryAttachment;
      }
    }
    return null;
  }

  /**
   * Lazy creation under the class lock. Once sInstance is set, the unlocked check returns it
   * without locking. The helper is built from injector.getApplicationInjector(), not from the
   * injector passed in, so every caller gets the same helper whichever injector it holds.
   */
  public static final NotificationStoryHelper getInstance(Injector injector) {
    if (sInstance == null) {
      synchronized (NotificationStoryHelper.class) {
        // Runs while holding the class lock. When enter returns null, nothing is built and the
        // current sInstance, which may still be null, is returned.
        SingletonScope scope = SingletonScope.enter(sInstance, injector);
        if (scope != null) {
          try {
            sInstance = new NotificationStoryHelper(injector.getApplicationInjector());
          } finally {
            // exit runs in finally, so the scope is closed even when the constructor throws; the
            // exception still propagates to the caller.
            scope.exit();
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * Picks an ActionLinkHandler from the action link's GraphQL type name and returns that handler's
   * getLinkText result for the same three arguments. Returns null when the link is null, its type
   * name is null, or the name matches no case below.
   */
  public final String getLinkText(GraphQLStoryActionLink graphQLStoryActionLink, GraphQLStoryAttachment graphQLStoryAttachment, Bundle bundle) {
    ActionLinkHandler handler;
    // The handler registry is fetched before any null check, so it is looked up even when the
    // result will be null. Each case then calls get() on exactly one of its providers, so only the
    // chosen handler is requested.
    ActionLinkHandlers handlers = (ActionLinkHandlers) ServiceLocator.getInstance(3, 49407, this.componentProvider);
    if (graphQLStoryActionLink == null) {
      handler = null;
    } else {
      // Same TreeJNI cast as in resolveNodeUrl; a null type name skips the switch entirely.
      String typeName = ((TreeJNI) graphQLStoryActionLink).getTypeName();
      if (typeName == null) {
        handler = null;
      } else {
        // Pick the handler registered for the action link's GraphQL type
        switch (typeName.hashCode()) {
          // Cases run in ascending hash order. A new entry needs the hashCode of its exact type
          // name as its label, or that name never reaches its equals test and silently yields
          // null.
          case -2074862779:
            if (typeName.equals("AdBreakAdminPreviewActionLink")) {
              handler = (ActionLinkHandler) handlers.adBreakAdminPreviewHandler.get();
              break;
            }
            handler = null;
            break;
          // pageActivityHandler also serves PageTagActionLink, PageReviewActionLink and
          // PageCheckinActionLink, so changing it changes the text for all four types.
          case -2040715888:
            if (typeName.equals("GemstoneHomeNotificationActionLink")) {
              handler = (ActionLinkHandler) handlers.gemstoneHomeNotificationHandler.get();
              break;
            }
            handler = null;
            break;
          case -2016246304:
            if (typeName.equals("PageShareActionLink")) {
              handler = (ActionLinkHandler) handlers.pageActivityHandler.get();
              break;
            }
            handler = null;
            break;
          case -1919053306:
            if (typeName.equals("GroupRequestToJoinAutoApprovedQueueActionLink")) {
              handler = (ActionLinkHandler) handlers.groupRequestToJoinAutoApprovedQueueHandler.get();
              break;
            }
            handler = null;
            break;
          case -1851588571:
            if (typeName.equals("EmployeeCheckupActionLink")) {
              handler = (ActionLinkHandler) handlers.employeeCheckupHandler.get();
              break;
            }
            handler = null;
            break;
          case -1851278714:
            if (typeName.equals("JobAppliedJobsActionLink")) {
              handler = (ActionLinkHandler) handlers.jobAppliedJobsHandler.get();
              break;
            }
            handler = null;
            break;
          case -1838478302:
            if (typeName.equals("PhoneRemovedActionLink")) {
              handler = (ActionLinkHandler) handlers.phoneRemovedHandler.get();
              break;
            }
            handler = null;
            break;
          case -1814029698:
            if (typeName.equals("GroupCreatorTipActionLink")) {
              handler = (ActionLinkHandler) handlers.groupCreatorTipHandler.get();
              break;
            }
            handler = null;
            break;
          case -1787941669:
            // Some names are read from StringTable or ConstantStrings at call time rather than
            // written as literals. The case label must equal the hashCode of that looked-up
            // string; if the table entry changes and the label does not, that type falls through
            // to null.
            if (typeName.equals(StringTable.get(534))) {
              handler = (ActionLinkHandler) handlers.typeName534Handler.get();
              break;
            }
            handler = null;
            break;
          case -1735738583:
            if (typeName.equals("PlatformLoginApprovalActionLink")) {
              handler = (ActionLinkHandler) handlers.platformLoginApprovalHandler.get();
              break;
            }
            handler = null;
            break;
          case -1669939085:
            if (typeName.equals("MarketplaceBuySellGroupHoistedStoriesActionLink")) {
              handler = (ActionLinkHandler) handlers.marketplaceBuySellGroupHoistedStoriesHandler.get();
              break;
            }
            handler = null;
            break;
          case -1666537050:
            // commonHandler is shared by many unrelated type names across this switch, from
            // fundraiser and game links to birthday and app-request links, so any change to it
            // affects all of them.
            if (typeName.equals("FundraiserNotificationActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case -1644372076:
            if (typeName.equals("GroupSafetyHubActionLink")) {
              handler = (ActionLinkHandler) handlers.groupSafetyHubHandler.get();
              break;
            }
            handler = null;
            break;
          case -1545227111:
            if (typeName.equals("GroupAdminSupportThreadActionLink")) {
              handler = (ActionLinkHandler) handlers.groupAdminSupportThreadHandler.get();
              break;
            }
            handler = null;
            break;
          case -1401597920:
            if (typeName.equals("LiveVideoChatInviteActionLink")) {
              handler = (ActionLinkHandler) handlers.liveVideoChatInviteHandler.get();
              break;
            }
            handler = null;
            break;
          case -1278175965:
            if (typeName.equals("JobApplicationActionLink")) {
              handler = (ActionLinkHandler) handlers.jobApplicationHandler.get();
              break;
            }
            handler = null;
            break;
          case -1261688666:
            if (typeName.equals("PageLinkGroupActionLink")) {
              handler = (ActionLinkHandler) handlers.pageLinkGroupHandler.get();
              break;
            }
            handler = null;
            break;
          case -1216815869:
            // Another commonHandler case; the handler receives the same link, attachment and
            // bundle whichever name led to it.
            if (typeName.equals("InstantGameActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case -1177607253:
            if (typeName.equals("StoryFinalReportNotifActionLink")) {
              handler = (ActionLinkHandler) handlers.storyFinalReportNotifHandler.get();
              break;
            }
            handler = null;
            break;
          case -1171053438:
            if (typeName.equals("WorkplacePYSFActionLink")) {
              handler = (ActionLinkHandler) handlers.workplacePysfHandler.get();
              break;
            }
            handler = null;
            break;
          case -1124816419:
            if (typeName.equals("MemorialContactActivatedActionLink")) {
              handler = (ActionLinkHandler) handlers.memorialContactActivatedHandler.get();
              break;
            }
            handler = null;
            break;
          case -1057544981:
            if (typeName.equals("PageCommunityTabActionLink")) {
              handler = (ActionLinkHandler) handlers.pageCommunityTabHandler.get();
              break;
            }
            handler = null;
            break;
          case -1057064574:
            if (typeName.equals("NavigationTabCustomizationActionLink")) {
              handler = (ActionLinkHandler) handlers.navigationTabCustomizationHandler.get();
              break;
            }
            handler = null;
            break;
          case -1048006517:
            if (typeName.equals("ProfileStatusActionLink")) {
              handler = (ActionLinkHandler) handlers.profileStatusHandler.get();
              break;
            }
            handler = null;
            break;
          case -1029190389:
            if (typeName.equals(StringTable.get(164))) {
              handler = (ActionLinkHandler) handlers.typeName164Handler.get();
              break;
            }
            handler = null;
            break;
          case -1016934848:
            if (typeName.equals("WorkplaceDirectSupportActionLink")) {
              handler = (ActionLinkHandler) handlers.workplaceDirectSupportHandler.get();
              break;
            }
            handler = null;
            break;
          case -983741576:
            if (typeName.equals("GroupInvitedToGroupActionLink")) {
              handler = (ActionLinkHandler) handlers.groupInvitedToGroupHandler.get();
              break;
            }
            handler = null;
            break;
          case -976979215:
            if (typeName.equals("NavigationTabActionLink")) {
              handler = (ActionLinkHandler) handlers.navigationTabHandler.get();
              break;
            }
            handler = null;
            break;
          case -951437845:
            if (typeName.equals("MarketplaceHomeHoistedStoriesActionLink")) {
              handler = (ActionLinkHandler) handlers.marketplaceHomeHoistedStoriesHandler.get();
              break;
            }
            handler = null;
            break;
          case -935031498:
            if (typeName.equals("PhotoReviewNotifActionLink")) {
              handler = (ActionLinkHandler) handlers.photoReviewNotifHandler.get();
              break;
            }
            handler = null;
            break;
          case -892837591:
            if (typeName.equals("GroupPendingPostQueueActionLink")) {
              handler = (ActionLinkHandler) handlers.groupPendingPostQueueHandler.get();
              break;
            }
            handler = null;
            break;
          case -886890045:
            if (typeName.equals("PublisherTaggedAuthorActionLink")) {
              handler = (ActionLinkHandler) handlers.publisherTaggedAuthorHandler.get();
              break;
            }
            handler = null;
            break;
          case -864712441:
            if (typeName.equals("BackstageActionLink")) {
              handler = (ActionLinkHandler) handlers.backstageHandler.get();
              break;
            }
            handler = null;
            break;
          case -817703047:
            if (typeName.equals("EventAdminGoLiveActionLink")) {
              handler = (ActionLinkHandler) handlers.eventAdminGoLiveHandler.get();
              break;
            }
            handler = null;
            break;
          case -682009104:
            if (typeName.equals(StringTable.get(426))) {
              // typeName426And429And430Handler is reached from three cases at different hash
              // positions, each comparing against its own StringTable entry.
              handler = (ActionLinkHandler) handlers.typeName426And429And430Handler.get();
              break;
            }
            handler = null;
            break;
          case -614607820:
            if (typeName.equals("PageConnectionsGoToAdminFeedActionLink")) {
              handler = (ActionLinkHandler) handlers.pageConnectionsGoToAdminFeedHandler.get();
              break;
            }
            handler = null;
            break;
          case -600012277:
            if (typeName.equals("AdminPlanMallActivityActionLink")) {
              handler = (ActionLinkHandler) handlers.adminPlanMallActivityHandler.get();
              break;
            }
            handler = null;
            break;
          case -550298893:
            if (typeName.equals("EventTicketAvailableActionLink")) {
              handler = (ActionLinkHandler) handlers.eventTicketAvailableHandler.get();
              break;
            }
            handler = null;
            break;
          case -543954045:
            if (typeName.equals("EventsPendingPostQueueActionLink")) {
              handler = (ActionLinkHandler) handlers.eventsPendingPostQueueHandler.get();
              break;
            }
            handler = null;
            break;
          case -530697510:
            if (typeName.equals("GroupAdminToMemberFeedbackActionLink")) {
              handler = (ActionLinkHandler) handlers.groupAdminToMemberFeedbackHandler.get();
              break;
            }
            handler = null;
            break;
          case -442524824:
            if (typeName.equals("LoginAsTestUserActionLink")) {
              handler = (ActionLinkHandler) handlers.loginAsTestUserHandler.get();
              break;
            }
            handler = null;
            break;
          case -412544667:
            if (typeName.equals("DirectMessageEventStoryHostAlertNotifActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case -407699322:
            if (typeName.equals("BackgroundSearchActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case -373254262:
            if (typeName.equals("PageAdminEventActionLink")) {
              handler = (ActionLinkHandler) handlers.pageAdminEventHandler.get();
              break;
            }
            handler = null;
            break;
          case -363711705:
            if (typeName.equals("AgoraSurfaceURIActionLink")) {
              handler = (ActionLinkHandler) handlers.agoraSurfaceUriHandler.get();
              break;
            }
            handler = null;
            break;
          case -342441323:
            if (typeName.equals("GroupStoryReportedToAdminNotifActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case -341579749:
            if (typeName.equals("PageTagActionLink")) {
              handler = (ActionLinkHandler) handlers.pageActivityHandler.get();
              break;
            }
            handler = null;
            break;
          case -320478680:
            if (typeName.equals("PageAdminGuidanceNotifActionLink")) {
              handler = (ActionLinkHandler) handlers.pageAdminGuidanceNotifHandler.get();
              break;
            }
            handler = null;
            break;
          case -301083314:
            if (typeName.equals(StringTable.get(424))) {
              handler = (ActionLinkHandler) handlers.typeName424Handler.get();
              break;
            }
            handler = null;
            break;
          case -273761143:
            if (typeName.equals("ApplicationInviteActionLink")) {
              handler = (ActionLinkHandler) handlers.applicationInviteHandler.get();
              break;
            }
            handler = null;
            break;
          case -264857801:
            if (typeName.equals(ConstantStrings.getString(303))) {
              // typeName302And303Handler serves this name and the ConstantStrings entry 302 case
              // further down, so both names resolve to the same handler.
              handler = (ActionLinkHandler) handlers.typeName302And303Handler.get();
              break;
            }
            handler = null;
            break;
          case -225339400:
            if (typeName.equals("FunFactPromptAskFriendNotifActionLink")) {
              handler = (ActionLinkHandler) handlers.funFactPromptAskFriendNotifHandler.get();
              break;
            }
            handler = null;
            break;
          case -222662572:
            if (typeName.equals(ConstantStrings.getString(302))) {
              handler = (ActionLinkHandler) handlers.typeName302And303Handler.get();
              break;
            }
            handler = null;
            break;
          case -176818565:
            if (typeName.equals("JobBrowserActionLink")) {
              handler = (ActionLinkHandler) handlers.jobBrowserHandler.get();
              break;
            }
            handler = null;
            break;
          case -107378389:
            if (typeName.equals(ConstantStrings.getString(267))) {
              handler = (ActionLinkHandler) handlers.typeName267Handler.get();
              break;
            }
            handler = null;
            break;
          case -104528800:
            if (typeName.equals("DirectMessageGroupStoryPostedAdminAlertNotifActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case -68299000:
            if (typeName.equals("WoodhengeSupporterListActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case -45934248:
            if (typeName.equals("ViewCrisisActionLink")) {
              handler = (ActionLinkHandler) handlers.viewCrisisHandler.get();
              break;
            }
            handler = null;
            break;
          case 44201556:
            if (typeName.equals("GroupMallHoistedStoriesActionLink")) {
              handler = (ActionLinkHandler) handlers.groupMallHoistedStoriesHandler.get();
              break;
            }
            handler = null;
            break;
          case 45087127:
            if (typeName.equals("PageReviewActionLink")) {
              handler = (ActionLinkHandler) handlers.pageActivityHandler.get();
              break;
            }
            handler = null;
            break;
          case 52493430:
            if (typeName.equals("AlohaAddOwnerProximityDeviceActionLink")) {
              handler = (ActionLinkHandler) handlers.alohaAddOwnerProximityDeviceHandler.get();
              break;
            }
            handler = null;
            break;
          case 69109412:
            if (typeName.equals(StringTable.getString(498))) {
              // nearbyFriendHandler is also chosen for the literal NearbyFriendActionLink name;
              // this case compares against a StringTable value instead.
              handler = (ActionLinkHandler) handlers.nearbyFriendHandler.get();
              break;
            }
            handler = null;
            break;
          case 94420827:
            if (typeName.equals("NTScreenNotifNavigationWithPageVoiceActionLink")) {
              handler = (ActionLinkHandler) handlers.ntScreenNotifNavigationWithPageVoiceHandler.get();
              break;
            }
            handler = null;
            break;
          case 118191107:
            if (typeName.equals("ChatroomActionLink")) {
              handler = (ActionLinkHandler) handlers.chatroomHandler.get();
              break;
            }
            handler = null;
            break;
          case 252383943:
            if (typeName.equals("SupportInboxActionLink")) {
              handler = (ActionLinkHandler) handlers.supportInboxHandler.get();
              break;
            }
            handler = null;
            break;
          case 301475661:
            if (typeName.equals("OpenFriendCenterActionLink")) {
              handler = (ActionLinkHandler) handlers.openFriendCenterHandler.get();
              break;
            }
            handler = null;
            break;
          case 335791528:
            if (typeName.equals("GenericURLActionLink")) {
              handler = (ActionLinkHandler) handlers.genericUrlHandler.get();
              break;
            }
            handler = null;
            break;
          case 370326170:
            if (typeName.equals(ConstantStrings.getString(304))) {
              handler = (ActionLinkHandler) handlers.typeName304Handler.get();
              break;
            }
            handler = null;
            break;
          case 411361907:
            // A commonHandler case; the same name is one of the two action-link types that
            // findBoostAttachment looks for.
            if (typeName.equals("BoostPostActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case 480241871:
            if (typeName.equals(StringTable.get(430))) {
              handler = (ActionLinkHandler) handlers.typeName426And429And430Handler.get();
              break;
            }
            handler = null;
            break;
          case 486136047:
            if (typeName.equals("WorkplaceGYSJActionLink")) {
              handler = (ActionLinkHandler) handlers.workplaceGysjHandler.get();
              break;
            }
            handler = null;
            break;
          case 542774555:
            if (typeName.equals("MarketplaceBuySellGroupAggregatedCommentsActionLink")) {
              handler = (ActionLinkHandler) handlers.marketplaceBuySellGroupAggregatedCommentsHandler.get();
              break;
            }
            handler = null;
            break;
          case 677104710:
            if (typeName.equals("EventDiscoveryActionLink")) {
              handler = (ActionLinkHandler) handlers.eventDiscoveryHandler.get();
              break;
            }
            handler = null;
            break;
          case 704990668:
            if (typeName.equals("LikeBioNotificationActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case 769207873:
            if (typeName.equals("CollegeCommunityHighlightsActionLink")) {
              handler = (ActionLinkHandler) handlers.collegeCommunityHighlightsHandler.get();
              break;
            }
            handler = null;
            break;
          case 823880548:
            if (typeName.equals("HelpfulReviewActionLink")) {
              handler = (ActionLinkHandler) handlers.helpfulReviewHandler.get();
              break;
            }
            handler = null;
            break;
          case 827148401:
            if (typeName.equals("BuySellGroupPogActionLink")) {
              handler = (ActionLinkHandler) handlers.buySellGroupPogHandler.get();
              break;
            }
            handler = null;
            break;
          case 831200642:
            if (typeName.equals("FundraiserCreateNotificationActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case 840823759:
            if (typeName.equals("FundraiserInviteNotificationActionLink")){
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case 848958408:
            if (typeName.equals(ConstantStrings.getString(305))) {
              handler = (ActionLinkHandler) handlers.typeName305Handler.get();
              break;
            }
            handler = null;
            break;
          case 883282176:
            if (typeName.equals(StringTable.get(427))) {
              handler = (ActionLinkHandler) handlers.typeName427Handler.get();
              break;
            }
            handler = null;
            break;
          case 883404193:
            if (typeName.equals("DirectMessageGroupStoryPostedAdminApprovalNotifActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case 952857796:
            if (typeName.equals("LivePageAdminActionLink")) {
              handler = (ActionLinkHandler) handlers.livePageAdminHandler.get();
              break;
            }
            handler = null;
            break;
          case 962708191:
            if (typeName.equals("BirthdayReminderActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case 1005781879:
            if (typeName.equals("GroupInviteMemberViewActionLink")) {
              handler = (ActionLinkHandler) handlers.groupInviteMemberViewHandler.get();
              break;
            }
            handler = null;
            break;
          case 1018134331:
            if (typeName.equals(StringTable.get(429))) {
              handler = (ActionLinkHandler) handlers.typeName426And429And430Handler.get();
              break;
            }
            handler = null;
            break;
          case 1026044319:
            if (typeName.equals(ConstantStrings.getString(301))) {
              handler = (ActionLinkHandler) handlers.typeName301Handler.get();
              break;
            }
            handler = null;
            break;
          case 1081783012:
            if (typeName.equals("JobApplicationReceivedActionLink")) {
              handler = (ActionLinkHandler) handlers.jobApplicationReceivedHandler.get();
              break;
            }
            handler = null;
            break;
          case 1163684974:
            if (typeName.equals("PageCheckinActionLink")) {
              handler = (ActionLinkHandler) handlers.pageActivityHandler.get();
              break;
            }
            handler = null;
            break;
          case 1189973998:
            if (typeName.equals("EventStoryApprovalActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case 1407182483:
            if (typeName.equals(ConstantStrings.getString(266))) {
              handler = (ActionLinkHandler) handlers.typeName266Handler.get();
              break;
            }
            handler = null;
            break;
          case 1474619934:
            if (typeName.equals("ProfileDiscoveryIntentNotificationActionLink")) {
              handler = (ActionLinkHandler) handlers.profileDiscoveryIntentNotificationHandler.get();
              break;
            }
            handler = null;
            break;
          case 1486159872:
            if (typeName.equals("AdsActionLink")) {
              handler = (ActionLinkHandler) handlers.adsHandler.get();
              break;
            }
            handler = null;
            break;
          case 1511838959:
            if (typeName.equals(StringTable.get(386))) {
              handler = (ActionLinkHandler) handlers.typeName386Handler.get();
              break;
            }
            handler = null;
            break;
          case 1551205516:
            if (typeName.equals(ConstantStrings.getString(81))) {
              handler = (ActionLinkHandler) handlers.typeName81Handler.get();
              break;
            }
            handler = null;
            break;
          case 1609555358:
            if (typeName.equals("SaleGroupBookmarkActionLink")) {
              handler = (ActionLinkHandler) handlers.saleGroupBookmarkHandler.get();
              break;
            }
            handler = null;
            break;
          case 1625337535:
            if (typeName.equals("GameshowActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case 1630942870:
            if (typeName.equals("InstagramFBSignUpActionLink")) {
              handler = (ActionLinkHandler) handlers.instagramFbSignUpHandler.get();
              break;
            }
            handler = null;
            break;
          case 1688477735:
            if (typeName.equals("SaveDashboardActionLink")) {
              handler = (ActionLinkHandler) handlers.saveDashboardHandler.get();
              break;
            }
            handler = null;
            break;
          case 1791695039:
            if (typeName.equals("GroupSellYourPostsActionLink")) {
              handler = (ActionLinkHandler) handlers.groupSellYourPostsHandler.get();
              break;
            }
            handler = null;
            break;
          case 1837493074:
            if (typeName.equals("CityGuidesActionLink")) {
              handler = (ActionLinkHandler) handlers.cityGuidesHandler.get();
              break;
            }
            handler = null;
            break;
          case 1850625604:
            if (typeName.equals("OpenStoryHighlightNotificationActionLink")) {
              handler = (ActionLinkHandler) handlers.openStoryHighlightNotificationHandler.get();
              break;
            }
            handler = null;
            break;
          case 1861295934:
            if (typeName.equals("AppRequestActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case 1935150575:
            if (typeName.equals("GroupActiveMemberActionLink")) {
              handler = (ActionLinkHandler) handlers.commonHandler.get();
              break;
            }
            handler = null;
            break;
          case 1951852603:
            if (typeName.equals("GroupJoinRequestQueueActionLink")) {
              handler = (ActionLinkHandler) handlers.groupJoinRequestQueueHandler.get();
              break;
            }
            handler = null;
            break;
          case 2072481101:
            if (typeName.equals("NearbyFriendActionLink")) {
              // Second route to nearbyFriendHandler, matched by a literal name rather than a table
              // entry.
              handler = (ActionLinkHandler) handlers.nearbyFriendHandler.get();
              break;
            }
            handler = null;
            break;
          case 2094163948:
            if (typeName.equals("GamingDestinationVideoActionLink")) {
              handler = (ActionLinkHandler) handlers.gamingDestinationVideoHandler.get();
              break;
            }
            handler = null;
            break;
          case 2110869625:
            if (typeName.equals(ConstantStrings.getString(306))) {
              handler = (ActionLinkHandler) handlers.typeName306Handler.get();
              break;
            }
            handler = null;
            break;
          case 2122569887:
            if (typeName.equals("WemPrivateSharingFriendInvitationActionLink")) {
              handler = (ActionLinkHandler) handlers.wemPrivateSharingFriendInvitationHandler.get();
              break;
            }
            handler = null;
            break;
          case 2132515428:
            if (typeName.equals("FriendsHomeActionLink")) {
              handler = (ActionLinkHandler) handlers.friendsHomeHandler.get();
              break;
            }
            handler = null;
            break;
          case 2142329009:
            if (typeName.equals("EventsPermalinkPostStoriesActionLink")) {
              handler = (ActionLinkHandler) handlers.eventsPermalinkPostStoriesHandler.get();
              break;
            }
            handler = null;
            break;
          // Any hash with no case label, which covers every type without a handler here, gives
          // null.
          default:
            handler = null;
            break;
        }
      }
    }
    // A null handler means there is no text, and no handler is asked for one.
    if (handler == null) {
      return null;
    }
    // The attachment and bundle are only forwarded; this method never reads them, so it places no
    // null rule on them itself.
    return handler.getLinkText(graphQLStoryActionLink, graphQLStoryAttachment, bundle);
  }

  /**
   * True only when the first element is a non-null attachment whose node has a non-null
   * getStringField16 and whose action-link list is non-empty with a non-null first entry. Elements
   * after index 0 are never examined. A null or empty list, or any missing step in that chain,
   * gives false.
   */
  public static boolean hasAttachmentWithActionLink(ImmutableList immutableList) {
    // The checks short-circuit from left to right, so each getter runs only after the ones before
    // it proved non-null. For a first attachment whose node has field 16 set but whose action-link
    // list is empty, the isEmpty test returns false before get(0) could run.
    return (immutableList == null || immutableList.isEmpty() || immutableList.get(0) == null || ((GraphQLStoryAttachment) immutableList.get(0)).getNode() == null || ((GraphQLStoryAttachment) immutableList.get(0)).getNode().getStringField16() == null || ((GraphQLStoryAttachment) immutableList.get(0)).getActionLinks() == null || ((GraphQLStoryAttachment) immutableList.get(0)).getActionLinks().isEmpty() || ((GraphQLStoryAttachment) immutableList.get(0)).getActionLinks().get(0) == null) ? false : true;
  }

  /**
   * Returns the first attachment, in list order, carrying either the StringTable.getString(532)
   * action-link type or BoostPostActionLink. Returns null when none does.
   */
  public static GraphQLStoryAttachment findBoostAttachment(GraphQLStory graphQLStory) {
    // Walks the attachments in list order; an empty list gives null.
    for (GraphQLStoryAttachment graphQLStoryAttachment : (List<GraphQLStoryAttachment>) (List) graphQLStory.getAttachmentList()) {
      // Within one attachment the StringTable type is tested before BoostPostActionLink, but
      // either one makes a match. The order only decides which lookup runs first; the earliest
      // matching attachment wins.
      if (ActionLinkFinder.hasType(graphQLStoryAttachment, StringTable.getString(532)) || ActionLinkFinder.hasType(graphQLStoryAttachment, "BoostPostActionLink")) {
        return graphQLStoryAttachment;
      }
    }
    return null;
  }

  /** The shared instance, asked for with any injector; built from the application injector. */
  public static final NotificationStoryHelper getInstance(InjectorContext injector) {
    // Same lazy creation as the Injector overload and the same sInstance, so whichever overload
    // runs first builds the helper and the other returns it.
    if (sInstance == null) {
      synchronized (NotificationStoryHelper.class) {
        // A null scope from enter means no construction on this call, and the current sInstance is
        // returned as it stands.
        SingletonScope scope = SingletonScope.enter(sInstance, injector);
        if (scope != null) {
          try {
            // If the constructor throws, sInstance keeps its previous value, and the exception
            // propagates after exit runs.
            sInstance = new NotificationStoryHelper(injector.getApplicationInjector());
          } finally {
            scope.exit();
          }
        }
      }
    }
    return sInstance;
  }
}
