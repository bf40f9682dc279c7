/*
 * Dispatches numbered plugin sockets to plugin ids; most sockets build Litho components or
 * builders for feed stories, and a few return services or props. For a socket type, getPluginIds
 * picks an ordered id list from the host name. invokeFirst, invokeChained and invokeAll then call
 * isNeeded and resolve for each id in that order: the first returns the first non-null answer, the
 * second threads one value through the needed plugins, and the third collects every non-null
 * answer. Both isNeeded and resolve switch on socket and plugin id, cast positional Object
 * arguments and pull services from ServiceLocator through the injector. A shared tracer gets start
 * and end events, and a tracer-made marker counts calls.
 */
package app.livingroom;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Component;
import com.facebook.litho.CommonProps;
import com.facebook.litho.EventTrigger;

import android.content.Context;
import java.util.Random;
import com.facebook.graphql.model.GraphQLStory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.facebook.litho.Border;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.feed.rows.sections.BelowFooterFollowUpGroupFeedStoryExtensionSpec;
import com.facebook.feed.rows.sections.header.HeaderActorPresenceExtensionSpec;
import com.facebook.feed.rows.sections.header.HeaderActorToProfileAsPrimaryActorExtensionSpec;
import com.facebook.feed.rows.sections.header.HeaderSubtitleExtensionSpec;
import com.facebook.graphql.enums.GraphQLEditPostFeatureCapability;
import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPaginatedPagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.AssistedProviders;
import com.facebook.inject.APAProvider;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerCallToAction;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.facebook.ipc.composer.model.ComposerFundraiserForStoryData;
import com.facebook.ipc.composer.model.ComposerLocalAlertData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerProductMiniAttachment;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.user.model.UserKey;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.Locale;
import com.facebook.litho.ComponentContext;
import com.facebook.feed.rows.sections.FunFactsAggregatedGraphQLStoryPartDefinitionExtensionSpec;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLStoryHeaderStyle;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.navigation.tabbar.state.TabTag;

/**
 * Each instance is tied to the one host name given at construction, and every invoke method uses
 * that name to choose its plugin ids. Instances share the static Random and the logger kept in
 * PluginsLoggerHolder. The injector and tracer belong to each instance but are public fields, so
 * code outside the class can replace them after construction. The same args array is handed to
 * isNeeded and resolve, so for each socket both must agree on what each slot holds.
 */
public final class FeedStoryPluginHost {

  /**
   * One generator serves all instances. It only draws the non-negative nonces, from 0 up to
   * Integer.MAX_VALUE minus one, that pair each tracer start event with its matching end event; no
   * other logic reads these values. java.util.Random can be shared between threads.
   */
  private static final Random random = new Random();

  /**
   * Passed to getPluginIds on every invoke call, so two hosts built with different names see
   * different plugin lists for the same socket type. It is also the scope name the tracer receives
   * in its start events.
   */
  private final String hostName;
  /**
   * Every ServiceLocator.get call in resolve reads its dependencies through this snapshot, which
   * wraps the context's InjectorContext with 0 as first argument. Replacing it changes where all
   * plugins of this host get their services.
   */
  public ScopeSnapshot injector;

  /**
   * Set from the shared PluginsLoggerHolder instance in the constructor and non-null once
   * construction finishes. invokeFirst, invokeChained, invokeAll, resolve and isNeeded all report
   * through it.
   */
  public PluginTracer tracer;

  /**
   * The order matters: the injector is fetched first because the shared logger is created from its
   * application injector, and the tracer must be set before initPluginArrays is called on it. If
   * no logger can be found the constructor throws, so no host exists without a tracer.
   */
  public FeedStoryPluginHost(Context context, String hostName) {
    InjectorContext injector = ServiceLocator.get(context);
    this.injector = new ScopeSnapshot(0, injector);
    // Lazily creates the shared plugins logger from the application injector.
    if (PluginsLoggerHolder.instance == null) {
      // Double-checked creation: the unsynchronized null test above skips the lock once the holder
      // is filled, and inside the lock ScopeGuard.acquire receives the current holder value and
      // the injector. A null guard means this constructor creates nothing and goes on with
      // whatever the holder already holds.
      synchronized (PluginsLoggerHolder.class) {
        ScopeGuard guard = ScopeGuard.acquire(PluginsLoggerHolder.instance, injector);
        if (guard != null) {
          // The logger is built from the application injector, not from the ScopeSnapshot kept in
          // the injector field.
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            PluginsLoggerHolder.instance = PluginExtensionLogger.create(applicationInjector);
          } finally {
            // Released in finally so that a failing PluginExtensionLogger.create does not leave
            // the guard held; the exception still leaves the constructor.
            guard.release();
          }
        }
      }
    }
    // Read again after the block because another thread may have filled the holder while this one
    // waited for the lock, or no creation may have happened at all; the null test below handles
    // the second case.
    PluginTracer logger = PluginsLoggerHolder.instance;
    this.tracer = logger;
    if (logger == null) {
      throw new RuntimeException(
          "There's no PluginsLogger specified. "
              + "Please import the FbPluginsLogger dependency in your BUCK file: "
              + "fbandroid//javatests/com/facebook/common/logging/logging:logging");
    }
    // 131 is one more than 130, the highest plugin id that getPluginSpecName names.
    logger.initPluginArrays(131, false);
    this.hostName = hostName;
  }

  /**
   * Turns a plugin id into the spec class name used in error messages and in tracer.logException.
   * Ids are global, not per socket: socket 31 uses ids 0, 1 and 130, while socket 0 uses 2 to 8.
   * Any id outside 0 to 130, negatives included, gives "unknown" rather than throwing, so building
   * an error message for a bad id cannot itself fail here.
   */
  public static String getPluginSpecName(int typeId) {
    switch (typeId) {
      case 0:
        return "com.facebook.agora.datafetch.AgoraSurfaceParallelFetchPluginSpec";
      case 1:
        return "com.facebook.compass.datafetch.CompassParallelFetchPluginSpec";
      case 2:
        return "com.facebook.composer.chatroom.ChatRoomComposerFooterAttachmentExtensionSpec";
      case 3:
        return "com.facebook.composer.fundraiserforstory.FundraiserForStoryComposerAttachmentExtensionSpec";
      case 4:
        return "com.facebook.composer.localalert.attachment.LocalAlertComposerFooterAttachmentExtensionSpec";
      case 5:
        return "com.facebook.composer.pagecta.AddActionButtonComposerAttachmentExtensionSpec";
      case 6:
        return "com.facebook.composer.pagecta.CallToActionFooterComposerAttachmentExtensionSpec";
      case 7:
        return "com.facebook.composer.productminiattachment.feedattachment.ComposerProductMiniListAttachmentExtensionSpec";
      case 8:
        return "com.facebook.composer.sell.attachment.SellPreviewFooterAttachmentExtensionSpec";
      case 9:
        return "com.facebook.feed.rows.sections.AddFriendFeedStoryCtaExtensionSpec";
      case 10:
        return "com.facebook.feed.rows.sections.AggregatedGraphQLStoryPartDefinitionExtensionSpec";
      case 11:
        return "com.facebook.feed.rows.sections.AttachmentFeedStoryCtaExtensionSpec";
      case 12:
        return "com.facebook.feed.rows.sections.BasicGroupPartDefinitionExtensionSpec";
      case 13:
        return "com.facebook.feed.rows.sections.BasicStoryCtaPartDefinitionExtensionSpec";
      case 14:
        return "com.facebook.feed.rows.sections.BelowFooterCommentGroupFeedStoryExtensionSpec";
      case 15:
        return "com.facebook.feed.rows.sections.BelowFooterDesertRecoFeedStoryExtensionSpec";
      case 16:
        return "com.facebook.feed.rows.sections.BelowFooterDetailsButtonFeedStoryExtensionSpec";
      case 17:
        return "com.facebook.feed.rows.sections.BelowFooterFollowUpGroupFeedStoryExtensionSpec";
      case 18:
        return "com.facebook.feed.rows.sections.BelowFooterInlineCommentComposerFeedStoryExtensionSpec";
      case 19:
        return "com.facebook.feed.rows.sections.BelowFooterInlineSurveyFeedStoryExtensionSpec";
      case 20:
        return "com.facebook.feed.rows.sections.BelowFooterSeeMorePostsFeedStoryExtensionSpec";
      case 21:
        return "com.facebook.feed.rows.sections.BelowFooterStoryPromotionExtensionSpec";
      case 22:
        return "com.facebook.feed.rows.sections.BelowFooterUserEducationInlineMessageFeedStoryExtensionSpec";
      case 23:
        return "com.facebook.feed.rows.sections.ContextExplanationSelectorExtensionSpec";
      case 24:
        return "com.facebook.feed.rows.sections.ContextGeoblockVideoInfoExtensionSpec";
      case 25:
        return "com.facebook.feed.rows.sections.ContextSeeFirstTombstoneExtensionSpec";
      case 26:
        return "com.facebook.feed.rows.sections.DirectInstallProgressFeedStoryCtaExtensionSpec";
      case 27:
        return "com.facebook.feed.rows.sections.EdgeGraphQLStoryPartDefinitionExtensionSpec";
      case 28:
        return "com.facebook.feed.rows.sections.ExtensionsBasicGroupPartDefinitionExtensionSpec";
      case 29:
        return "com.facebook.feed.rows.sections.ExtensionsSharedGroupPartDefinitionExtensionSpec";
      case 30:
        return "com.facebook.feed.rows.sections.FunFactsAggregatedGraphQLStoryPartDefinitionExtensionSpec";
      case 31:
        return "com.facebook.feed.rows.sections.GroupsInviteFeedStoryCtaExtensionSpec";
      case 32:
        return "com.facebook.feed.rows.sections.InstagramFeedStoryCtaExtensionSpec";
      case 33:
        return "com.facebook.feed.rows.sections.InstreamAdsFooterFeedStoryCtaExtensionSpec";
      case 34:
        return "com.facebook.feed.rows.sections.OfflineGraphQLStoryPartDefinitionExtensionSpec";
      case 35:
        return "com.facebook.feed.rows.sections.ProfessionalRatingGraphQLStoryPartDefinitionExtensionSpec";
      case 36:
        return "com.facebook.feed.rows.sections.ReportTagOverlayFeedStoryCtaExtensionSpec";
      case 37:
        return "com.facebook.feed.rows.sections.SharedGraphQLStoryPartDefinitionExtensionSpec";
      case 38:
        return "com.facebook.feed.rows.sections.StoryFeedStoryCtaExtensionSpec";
      case 39:
        return "com.facebook.feed.rows.sections.SubstoriesHScrollFeedStoryCtaExtensionSpec";
      case 40:
        return "com.facebook.feed.rows.sections.extensions.AttachedStoryPartDefinitionExtensionSpec";
      case 41:
        return "com.facebook.feed.rows.sections.extensions.AttachmentPartDefinitionExtensionSpec";
      case 42:
        return "com.facebook.feed.rows.sections.extensions.BelowFooterPartDefinitionExtensionSpec";
      case 43:
        return "com.facebook.feed.rows.sections.extensions.BlingBarPartDefinitionExtensionSpec";
      case 44:
        return "com.facebook.feed.rows.sections.extensions.CTAPartDefinitionExtensionSpec";
      case 45:
        return "com.facebook.feed.rows.sections.extensions.ContentPartDefinitionExtensionSpec";
      case 46:
        return "com.facebook.feed.rows.sections.extensions.ContextPartDefinitionExtensionSpec";
      case 47:
        return "com.facebook.feed.rows.sections.extensions.FooterPartDefinitionExtensionSpec";
      case 48:
        return "com.facebook.feed.rows.sections.extensions.HeaderPartDefinitionExtensionSpec";
      case 49:
        return "com.facebook.feed.rows.sections.extensions.TopicTagsPartDefinitionExtensionSpec";
      case 50:
        return "com.facebook.feed.rows.sections.content.FeedStoryAskedFunFactsQuestionExtensionSpec";
      case 51:
        return "com.facebook.feed.rows.sections.content.FeedStoryAutoTranslateExtensionSpec";
      case 52:
        return "com.facebook.feed.rows.sections.content.FeedStoryFunFactsQuestionExtensionSpec";
      case 53:
        return "com.facebook.feed.rows.sections.content.FeedStoryFunFactsSelectorExtensionSpec";
      case 54:
        return "com.facebook.feed.rows.sections.content.FeedStoryFunFactsToasteeExtensionSpec";
      case 55:
        return "com.facebook.feed.rows.sections.content.FeedStoryGroupCommerceAttachmentExtensionSpec";
      case 56:
        return "com.facebook.feed.rows.sections.content.FeedStoryLingualTextSelectorExtensionSpec";
      case 57:
        return "com.facebook.feed.rows.sections.content.FeedStoryMultilingualStoryExtensionSpec";
      case 58:
        return "com.facebook.feed.rows.sections.content.FeedStorySeeTranslationExtensionSpec";
      case 59:
        return "com.facebook.feed.rows.sections.content.FeedStoryStickerExtensionSpec";
      case 60:
        return "com.facebook.feed.rows.sections.content.FeedStoryTextSelectorExtensionSpec";
      case 61:
        return "com.facebook.feed.rows.sections.header.extensions.ContextHeaderExtensionSpec";
      case 62:
        return "com.facebook.feed.rows.sections.header.extensions.ExplanationExtensionSpec";
      case 63:
        return "com.facebook.feed.rows.sections.header.extensions.IssueStoryHeaderExtensionSpec";
      case 64:
        return "com.facebook.feed.rows.sections.header.extensions.SocialContextExplanationExtensionSpec";
      case 65:
        return "com.facebook.feed.rows.sections.header.ContextExplanationApprovedExtensionsSpec";
      case 66:
        return "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedBloodRequestUpsellExtensionSpec";
      case 67:
        return "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedCrisisNewsUpsellExtensionSpec";
      case 68:
        return "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedExtensionsSpec";
      case 69:
        return "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedFundraiserTipsHeaderExtensionSpec";
      case 70:
        return "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedFundraiserUpsellHeaderExtensionSpec";
      case 71:
        return "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedNTStoryHeaderExtensionSpec";
      case 72:
        return "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedThrowbackFeedStoryHeaderPreviewExtensionSpec";
      case 73:
        return "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedThrowbackFeedStoryHeaderPreviewV2ExtensionSpec";
      case 74:
        return "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedThrowbackSharedStoryExtensionSpec";
      case 75:
        return "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedThrowbackSharedStoryHeaderExtensionSpec";
      case 76:
        return "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedThrowbackSharedStoryHeaderV2ExtensionSpec";
      case 77:
        return "com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderActionsExtensionSpec";
      case 78:
        return "com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderActorExtensionSpec";
      case 79:
        return "com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderDataSaverModeExtensionSpec";
      case 80:
        return "com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderPinnedExtensionSpec";
      case 81:
        return "com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderTitleAndSubtitleExtensionSpec";
      case 82:
        return "com.facebook.feed.rows.sections.header.FeedStoryHeaderActionsButtonDefaultExtensionSpec";
      case 83:
        return "com.facebook.feed.rows.sections.header.FeedStoryHeaderActionsButtonExtensionSpec";
      case 84:
        return "com.facebook.feed.rows.sections.header.FeedStoryHeaderActionsMenuExtensionSpec";
      case 85:
        return "com.facebook.feed.rows.sections.header.FeedStoryHeaderActionsSeeFirstExtensionSpec";
      case 86:
        return "com.facebook.feed.rows.sections.header.FeedStoryHeaderCTADisablerExtensionSpec";
      case 87:
        return "com.facebook.feed.rows.sections.header.FeedStoryHeaderColorBarBorderExtensionSpec";
      case 88:
        return "com.facebook.feed.rows.sections.header.FeedStoryHeaderDisableMenuExtensionSpec";
      case 89:
        return "com.facebook.feed.rows.sections.header.FeedStoryHeaderHideActorProfileExtensionSpec";
      case 90:
        return "com.facebook.feed.rows.sections.header.FeedStoryHeaderInitialExtensionSpec";
      case 91:
        return "com.facebook.feed.rows.sections.header.FeedStoryHeaderMessageFlyoutExtensionSpec";
      case 92:
        return "com.facebook.feed.rows.sections.header.HeaderActorBadgeStyleExtensionSpec";
      case 93:
        return "com.facebook.feed.rows.sections.header.HeaderActorFrescoImageExtensionSpec";
      case 94:
        return "com.facebook.feed.rows.sections.header.HeaderActorPresenceExtensionSpec";
      case 95:
        return "com.facebook.feed.rows.sections.header.HeaderActorStoryRingExtensionSpec";
      case 96:
        return "com.facebook.feed.rows.sections.header.HeaderActorToProfileAsPrimaryActorExtensionSpec";
      case 97:
        return "com.facebook.feed.rows.sections.header.HeaderSubtitleExtensionSpec";
      case 98:
        return "com.facebook.feed.rows.sections.header.HeaderSubtitleWrapperLithoExtensionSpec";
      case 99:
        return "com.facebook.feed.rows.sections.header.HeaderSubtitleWrapperNativeTemplateExtensionSpec";
      case 100:
        return "com.facebook.feed.rows.sections.header.HeaderSubtitleWrapperWithIdentityBadgesExtensionSpec";
      case 101:
        return "com.facebook.feed.rows.sections.header.HeaderTitleExtensionSpec";
      case 102:
        return "com.facebook.feed.rows.sections.text.FeedStoryMessageFlyoutWithStoryRichTextExtensionSpec";
      case 103:
        return "com.facebook.feedplugins.attachments.album.AlbumAttachmentHScrollExtensionSpec";
      case 104:
        return "com.facebook.feedplugins.attachments.album.AlbumCollageAttachmentWithAddGroupExtensionSpec";
      case 105:
        return "com.facebook.feedplugins.attachments.album.CollageAttachmentExtensionSpec";
      case 106:
        return "com.facebook.feedplugins.attachments.album.FeedPhotoHScrollExtensionSpec";
      case 107:
        return "com.facebook.feedplugins.attachments.album.ObjectionableContentCollageAttachmentExtensionSpec";
      case 108:
        return "com.facebook.feedplugins.attachments.album.PhotoLayoutBannerExtensionSpec";
      case 109:
        return "com.facebook.feedplugins.attachments.album.PhotoLayoutColumnsExtensionSpec";
      case 110:
        return "com.facebook.feedplugins.attachments.album.PhotoLayoutFrameExtensionSpec";
      case 111:
        return "com.facebook.feedplugins.attachments.album.VerticalListCollageAttachmentExtensionSpec";
      case 112:
        return "com.facebook.feedplugins.attachments.photo.OfferDetailsPhotoAttachmentExtensionSpec";
      case 113:
        return "com.facebook.feedplugins.attachments.photo.PhotoAttachmentExtensionSpec";
      case 114:
        return "com.facebook.feedplugins.attachments.photo.PhotoAttachmentWithWarningExtensionSpec";
      case 115:
        return "com.facebook.feedplugins.attachments.photo.SphericalPhotoAttachmentExtensionSpec";
      case 116:
        return "com.facebook.feedplugins.graphqlstory.footer.AdBreakHideFooterExtensionSpec";
      case 117:
        return "com.facebook.feedplugins.graphqlstory.footer.BlingBarFlyoutLauncherExtensionSpec";
      case 118:
        return "com.facebook.feedplugins.graphqlstory.footer.BlingBarUFIFeedbackSummaryExtensionSpec";
      case 119:
        return "com.facebook.feedplugins.graphqlstory.footer.BlingBarUFIFrictionExtensionSpec";
      case 120:
        return "com.facebook.feedplugins.graphqlstory.footer.BlingBarVoiceSwitcherExtensionSpec";
      case 121:
        return "com.facebook.feedplugins.graphqlstory.footer.DefaultFooterExtensionSpec";
      case 122:
        return "com.facebook.feedplugins.graphqlstory.footer.DisplayTimeInvalidationFooterExtensionSpec";
      case 123:
        return "com.facebook.feedplugins.graphqlstory.footer.FindFriendsFooterExtensionSpec";
      case 124:
        return "com.facebook.feedplugins.graphqlstory.footer.GroupInvitationFooterExtensionSpec";
      case 125:
        return "com.facebook.feedplugins.graphqlstory.footer.ReactionsFooterExtensionSpec";
      case 126:
        return "com.facebook.messaginginblue.threadview.actions.provider.impl.MibDefaultActionsProviderPluginSpec";
      case 127:
        return "com.facebook.messaginginblue.threadview.data.services.fetch.provider.core.GemstoneFetchLayerProviderPluginSpec";
      case 128:
        return "com.facebook.messaginginblue.threadview.data.services.fetch.provider.core.GroupChatRoomFetchLayerProviderPluginSpec";
      case 129:
        return "com.facebook.messaginginblue.threadview.data.services.fetch.provider.core.MibDefaultFetchLayerProviderPluginSpec";
      case 130:
        return "com.facebook.socal.launcher.SocalSurfaceParallelFetchPluginSpec";
      default:
        return "unknown";
    }
  }
  /**
   * Host names that socket type 2 in getPluginIds switches on; being compile-time constants, they
   * can serve as case labels in that string switch.
   */
  private static final String SHARED_STORY = "SharedStory";
  private static final String BASIC_STORY = "BasicStory";

  /**
   * Returns true only when both tests fail. First, the argument must not be a
   * StoryAttachmentHolder for which AttachmentPredicates.hasSpecialField is true; if it is, the
   * result is false and the link lookup is skipped. Second, the model cast to GraphQLStory must
   * carry no GroupPollOptionActionLink. Plugin 86 uses the result to treat stories with that link
   * differently. Because of the cast the model must be a GraphQLStory or null, or
   * ClassCastException is thrown.
   */
  private static boolean hasNoPollActionLink(FeedProps attachment) {
    if (!(attachment instanceof StoryAttachmentHolder && AttachmentPredicates.hasSpecialField((StoryAttachmentHolder) attachment))
        && ActionLinkUtil.getActionLink((GraphQLStory) attachment.model, "GroupPollOptionActionLink") == null) {
      return true;
    }

    return false;
  }

  /**
   * Static and stateless: it returns a new array on every call, so a caller may change the array
   * without affecting later calls. The order inside each array is the order the invoke methods try
   * plugins in, which decides the winner for invokeFirst and the sequence of edits for
   * invokeChained. Example: host "Composer" with type 0 yields {5, 6, 7, 3, 4, 2, 8}, so plugin 5
   * is asked first; the same host with type 1 yields the empty array.
   */
  private static int[] getPluginIds(String pluginHostName, int pluginHostType) {
    // Each case ends in a break: a host name that matches nothing in its case gets the empty array.
    switch (pluginHostType) {

      // Each type returns only its own socket's ids. For example, type 0 with
      // "NewsFeedRenderExtensions" returns the empty array.
      case 0:
        // Seven composer plugins. Their isNeeded checks each compare the composer media type with
        // a different constant, so for one composer state at most one of them is needed, and the
        // order only sets how many checks run before it.
        if (pluginHostName.equals("Composer")) {
          return new int[]{5, 6, 7, 3, 4, 2, 8};
        }
        break;

      case 1:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{13};
        }
        break;

      // The NewsFeedAttachedStoryRenderExtensions list below is a subset of the
      // NewsFeedRenderExtensions one: it keeps 14, 18 and 20 in the same relative order and drops
      // 21, 22, 16, 19, 17 and 15.
      case 4:
        switch (pluginHostName) {

          case "NewsFeedRenderExtensions":
            return new int[]{21, 14, 18, 22, 16, 19, 17, 15, 20};

          case "NewsFeedAttachedStoryRenderExtensions":
            return new int[]{14, 18, 20};

          default:
            break;
        }
        break;

      case 5:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{24, 25, 23};
        }
        break;

      case 6:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{32, 33, 11, 38, 39, 26, 36, 9, 31};
        }
        break;

      case 7:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{34, 27, 29, 37, 30, 10, 35, 28, 12};
        }
        break;

      // The two story host names share plugins 46, 48, 45, 41, 43, 47 and 42. Only SharedStory
      // gets 40, and only BasicStory gets 44 and 49. Any other host name falls through to the
      // empty array.
      case 2:
        switch (pluginHostName) {

          case SHARED_STORY:
            return new int[]{46, 48, 45, 41, 40, 43, 47, 42};

          case BASIC_STORY:
            return new int[]{46, 48, 45, 41, 44, 49, 43, 47, 42};

          default:
            break;
        }
        break;

      // The attached-story list keeps 53, 59, 56 and 58 in the same order and drops 55 and 51.
      case 8:
        switch (pluginHostName) {

          case "NewsFeedRenderExtensions":
            return new int[]{53, 59, 55, 56, 51, 58};

          case "NewsFeedAttachedStoryRenderExtensions":
            return new int[]{53, 59, 56, 58};

          default:
            break;
        }
        break;

      // Plugin 52 comes first, and its resolve builds a component without any gate once it is
      // needed. So for a story with both a fun-fact prompt and a fun-fact toast with a user,
      // invokeFirst returns 52's placeholder and never reaches 54.
      case 9:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{52, 54, 50};
        }
        break;

      case 10:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{57, 60};
        }
        break;

      case 11:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{63, 64, 61, 62};
        }
        break;

      case 12:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          // Plugin 68 precedes 65, and isNeeded is true for both. 68 answers null when its nested
          // unapproved-explanation selection finds nothing, and only then does invokeFirst move on
          // to 65.
          return new int[]{68, 65};
        }
        break;

      case 13:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          // Ten explanation variants, none with a gate in resolve, so under invokeFirst the first
          // one whose isNeeded is true supplies the answer and the rest are not asked.
          return new int[]{66, 67, 76, 75, 74, 73, 72, 70, 69, 71};
        }
        break;

      case 14:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{78, 81, 79, 80, 77};
        }
        break;

      case 15:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{82};
        }
        break;

      case 16:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{85, 83, 84};
        }
        break;

      case 17:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{90, 88, 86, 89, 87, 91};
        }
        break;

      case 18:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          // 92 and 96 need opposite values of AvatarConfig.isEnabled(), so at most one of them is
          // needed for a call. 93 is always needed and comes last, so it is the fallback.
          return new int[]{92, 96, 93};
        }
        break;

      case 19:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{94, 95};
        }
        break;

      case 20:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          // In socket 20, 98 is needed only when args[10] is null, and 100 reads args[10] as its
          // child. When the socket runs through invokeChained with args[10] as the last slot, a
          // non-null answer from 99 is written into that slot, so 98's check fails and 100 wraps
          // 99's result.
          return new int[]{99, 98, 100};
        }
        break;

      case 21:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{101, 97};
        }
        break;

      case 22:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{102};
        }
        break;

      case 23:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{107, 111, 109, 108, 110, 106, 104, 105, 103};
        }
        break;

      case 24:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{114, 115, 112, 113};
        }
        break;

      case 26:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{122, 116, 123, 124, 125, 121};
        }
        break;

      case 25:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          // Type 25 is written after 26 here; case order in a switch has no effect. Its plugins
          // run as 120, 119, 118, 117, and 117 needs args[5] non-null while 118 and 119 need it
          // null.
          return new int[]{120, 119, 118, 117};
        }
        break;

      case 28:
        if (pluginHostName.equals("default")) {
          // The literal host name "default" is matched here; it is not a fallback, and any other
          // name gets the empty array.
          return new int[]{126};
        }
        break;

      case 29:
        switch (pluginHostName) {

          case "gemstone_thread":
            return new int[]{127};

          case "group_chat_room":
          // Two host names share plugin 128.
          case "verse":
            return new int[]{128};

          case "default":
            return new int[]{129};

          default:
            break;
        }
        // A type from 0 to 29 whose name matches nothing in its case ends with the empty array.
        break;

      // Types 3, 27, 30 and 31 have no list, nor do negative types or types above 29, so the
      // invoke methods find no plugins for them. Socket 31's plugins 0, 1 and 130 exist in resolve
      // and isNeeded; in this class only isPluginNeeded and resolvePlugin, which take a plugin id
      // directly, reach them.
      default:
        break;
    }
    return new int[0];
  }

  /**
   * Whether one plugin of a socket is needed for these arguments, for callers that walk a plugin
   * list themselves (StoryPluginDispatch) rather than invoking the whole socket. The arguments are
   * in the socket's own order.
   */
  public final boolean isPluginNeeded(int socketId, String socketName, int pluginId, Object[] args) {
    // No marker is passed, so no counts are kept, but the tracer still receives start and end
    // events. The pluginId is not checked against getPluginIds: any id the socket's switch knows
    // is accepted, and an unknown id throws IllegalArgumentException. A
    // ForbiddenInjectionException inside the check is logged and reported as false.
    return isNeeded(pluginId, args, null, hostName, socketId, socketName);
  }

  /** The result of one plugin of a socket, for the same callers; the arguments as for isPluginNeeded. */
  public final Object resolvePlugin(int socketId, String socketName, int pluginId, Object[] args) {
    // Calls resolve without isNeeded, so only the plugin's own guards stand between it and
    // arguments its predicate would reject. Several plugins throw in that case; plugin 61, for
    // example, throws IllegalStateException for a story without a header. No marker is passed, so
    // nothing is counted.
    return resolve(pluginId, args, null, hostName, socketId, socketName);
  }

  /**
   * Asks the socket's plugins in getPluginIds order and returns the first non-null resolve result.
   * A plugin whose isNeeded is true but whose resolve gives null does not end the search. Example:
   * for host "Composer", type 0 and a composer in SELL mode with a sell model, plugins 5, 6, 7, 3,
   * 4 and 2 are not needed, plugin 8 is, and its RemovableAttachmentComponent is returned. When no
   * plugin answers, the result is null.
   */
  public final Object invokeFirst(int pluginHostType, String pluginHostMethod, Object[] pluginHostMethodParameters) {
    Object pluginResult = null;
    // A fresh nonce per call ties this call's onGetPluginsStart event to its onGetPluginsEnd
    // event.
    int pluginHostContext = random.nextInt(Integer.MAX_VALUE);
    int[] pluginIds = getPluginIds(hostName, pluginHostType);
    PluginMarkerData marker;
    // The marker comes from the tracer and may be null; isNeeded and resolve test it before
    // counting into it.
    marker = tracer.onGetPluginsStart(hostName, pluginHostMethod, pluginHostContext);
    try {
      for (int pluginId : pluginIds) {
        if (isNeeded(pluginId, pluginHostMethodParameters, marker, hostName, pluginHostType, pluginHostMethod)) {
          pluginResult = resolve(pluginId, pluginHostMethodParameters, marker, hostName, pluginHostType, pluginHostMethod);
          if (pluginResult != null) {
            return pluginResult;
          }
        }
      }
      // Reached only when no plugin returned non-null, so the value returned here is always null.
      return pluginResult;
    } finally {
      // Runs on normal return and on exceptions alike. The third argument tells the tracer whether
      // the call ended without a result, which is also true when a plugin threw before any result
      // was found.
      tracer.onGetPluginsEnd(pluginHostMethod, pluginHostContext, pluginResult == null, marker);
    }
  }

  /**
   * Threads one value through every needed plugin: the last element of the parameter array is the
   * seed, each needed plugin's result is written back into that slot so later plugins read it, and
   * the final value is returned. The caller's array is changed in place. Example for socket 17,
   * whose plugins read the builder at args[10]: 90 replaces the seed with a new header builder,
   * 88, 86, 89 and 87 may adjust it, and 91 wraps the built chain in a message flyout.
   */
  public final Object invokeChained(int pluginHostType, String pluginHostMethod, Object[] pluginHostMethodParameters) {
    Object pluginResult = null;
    int pluginHostContext = random.nextInt(Integer.MAX_VALUE);
    // The array must not be empty: with length 0 this index is -1, and reading it below throws
    // ArrayIndexOutOfBoundsException before the tracer has been started.
    int lastIndex = pluginHostMethodParameters.length - 1;
    int[] pluginIds = getPluginIds(hostName, pluginHostType);
    // The seed is the answer when no plugin is needed, so an empty id list returns the last
    // argument unchanged.
    pluginResult = pluginHostMethodParameters[lastIndex];
    PluginMarkerData marker;
    marker = tracer.onGetPluginsStart(hostName, pluginHostMethod, pluginHostContext);
    try {
      for (int pluginId : pluginIds) {
        if (isNeeded(pluginId, pluginHostMethodParameters, marker, hostName, pluginHostType, pluginHostMethod)) {
          pluginResult = resolve(pluginId, pluginHostMethodParameters, marker, hostName, pluginHostType, pluginHostMethod);
          // A link in the chain may not drop the value, since later plugins would read null from
          // the slot. The throw leaves the slot holding the previous result, and the finally block
          // still reports to the tracer, flagging an empty outcome.
          if (pluginResult == null) {
            throw new IllegalStateException("Result of a chained Plugin cannot return null.");
          }
          // Writing back before the next isNeeded call lets the predicates of later plugins see
          // the updated value too.
          pluginHostMethodParameters[lastIndex] = pluginResult;
        }
      }
    } finally {
      tracer.onGetPluginsEnd(pluginHostMethod, pluginHostContext, pluginResult == null, marker);
    }
    return pluginResult;
  }

  /**
   * Collects every non-null result of the needed plugins, in getPluginIds order. The list is
   * created when the first result arrives, sized for the whole id list. With no results the shared
   * Collections.emptyList() is returned, which cannot be modified; otherwise a plain ArrayList.
   * Example: ids {a, b, c} where only b and c are needed and c answers null give a one-element
   * list holding b's answer.
   */
  public final List invokeAll(int pluginHostType, String pluginHostMethod, Object[] pluginHostMethodParameters) {
    List pluginResults = null;
    int pluginHostContext = random.nextInt(Integer.MAX_VALUE);
    int[] pluginIds = getPluginIds(hostName, pluginHostType);
    PluginMarkerData marker;
    marker = tracer.onGetPluginsStart(hostName, pluginHostMethod, pluginHostContext);
    try {
      for (int pluginId : pluginIds) {
        if (isNeeded(pluginId, pluginHostMethodParameters, marker, hostName, pluginHostType, pluginHostMethod)) {
          Object pluginResult = resolve(pluginId, pluginHostMethodParameters, marker, hostName, pluginHostType, pluginHostMethod);
          if (pluginResult != null) {
            if (pluginResults == null) {
              pluginResults = new ArrayList(pluginIds.length);
            }
            pluginResults.add(pluginResult);
          }
        }
      }
      return pluginResults == null ? Collections.emptyList() : pluginResults;
    } finally {
      // Reports an empty outcome both when the list was never created and when it exists but is
      // empty.
      tracer.onGetPluginsEnd(pluginHostMethod, pluginHostContext, (pluginResults == null || pluginResults.isEmpty()), marker);
    }
  }



  /**
   * Builds or fetches the object for one plugin of one socket. The outer switch picks the socket
   * and the inner one the plugin; each case leaves its answer in plugin and leaves both switches
   * with break lookup. A case may answer null when its own gate declines. An unknown socket or
   * plugin id throws IllegalArgumentException. The args array is positional with a layout per
   * socket, so a wrong layout fails with ClassCastException, or NullPointerException when a null
   * Boolean or Integer is unboxed.
   */
  private Object resolve(
      int pluginId,
      Object[] args,
      PluginMarkerData markerData,
      String componentScope,
      int socketId,
      String socketName) {
    try {
      if (markerData != null) {
        // Counted before any work, so a resolve that throws is counted too.
        markerData.onGetPluginCount++;
      }
      final int tracingNonce = random.nextInt(Integer.MAX_VALUE);
      // The tracer decides per call whether this resolve is timed; when it declines, no nanoTime
      // reads happen and onResultEnd is skipped.
      final boolean shouldTrace = tracer.onResultStart(pluginId, tracingNonce, componentScope, socketName);
      final long startTime = shouldTrace ? System.nanoTime() : 0L;
      Object plugin = null;
      try {
        // The label lets a case inside an inner plugin switch leave the outer socket switch as
        // well, with plugin already set.
        lookup:
        switch (socketId) {
          // ComposerFeedFooterAttachmentExtensionHostSpec
          case 0:
            // Socket 0 args: [0] is an Android Context and [1] the composer model holder. Each
            // case builds its own ComponentContext from the Context.
            switch (pluginId) {
              // Builds the chat-room attachment. Its remove and edit handlers are bound to the
              // same holder, so user actions act on that composer model. The chat-room model is
              // read from ComposerModelImpl, so the holder's model must be of that class.
              case 2: {
                final Context context = (Context) args[0];
                final ComposerModelHolder holder = (ComposerModelHolder) args[1];
                final ComposerChatRoomModel model = ((ComposerModelImpl) (ComposerModel) holder.getModel()).chatRoomModel;
                if (model == null) {
                  // An EmptyComponent is non-null, so under invokeFirst it ends the search at this
                  // plugin instead of letting a later id answer. isNeeded for plugin 2 already
                  // requires the chat-room model, so this branch matters when resolve is reached
                  // without it, as through resolvePlugin.
                  plugin = (EmptyComponent) EmptyComponent.create(new ComponentContext(context)).component;
                  break lookup;
                }
                final boolean isEdit = ((ComposerModel) holder.getModel()).getConfiguration().isEdit;
                final ComponentContext ctx = new ComponentContext(context);
                final ChatRoomAttachmentComponent component = new ChatRoomAttachmentComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                // Components take the scope component's global key only when there is one. A
                // ComponentContext made from a bare Context may have none, and then ownerGlobalKey is
                // left unset.
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.chatRoom = model;
                component.removeHandler = new ChatRoomRemoveHandler(holder);
                component.isEdit = isEdit;
                component.editHandler = new ChatRoomEditHandler(holder);
                break lookup;
              }
              // Builds the fundraiser attachment. Removal is blocked only while editing, when the
              // post's edit capabilities are known and lack FUNDRAISER. Example: editing with
              // capabilities [FUNDRAISER] gives false, editing with an empty list gives true, and
              // editing with a null list, not editing, or a null configuration all give false.
              case 3: {
                final Context context = (Context) args[0];
                final Object holderArg = args[1];
                boolean removalDisabled = false;
                final ComposerModelHolder holder = (ComposerModelHolder) holderArg;
                final ComposerFundraiserForStoryData data = ((ComposerModelImpl) (ComposerModel) holder.getModel()).fundraiserForStoryData;
                final ComposerConfiguration configuration = ((ComposerModel) holder.getModel()).getConfiguration();
                if (configuration != null && configuration.isEdit) {
                  final ImmutableList capabilities = configuration.editPostFeatureCapabilities;
                  if (capabilities != null) {
                    // editing a post that may not change its fundraiser
                    removalDisabled = !capabilities.contains(GraphQLEditPostFeatureCapability.FUNDRAISER);
                  } else {
                    removalDisabled = false;
                  }
                }
                final ComponentContext ctx = new ComponentContext(context);
                final FundraiserAttachmentComponent component = new FundraiserAttachmentComponent();
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                // Null when resolve runs without isNeeded, since isNeeded for plugin 3 requires
                // the fundraiser data to be set.
                component.fundraiserData = data;
                component.removeHandler = new FundraiserRemoveHandler(holder);
                component.clickHandler = new FundraiserClickHandler(holder);
                component.isRemovalDisabled = removalDisabled;
                break lookup;
              }
              // The second argument is cast both to ComposerModelHolder and to LocalAlertCallback,
              // so the composer object must implement both. An EmptyComponent is returned when the
              // page target data or its A08 is null, the same two values isNeeded for plugin 4
              // tests.
              case 4: {
                final Context context = (Context) args[0];
                final Object holderArg = args[1];
                final ComposerModelHolder holder = (ComposerModelHolder) holderArg;
                final LocalAlertCallback callback = (LocalAlertCallback) holderArg;
                final ComponentContext ctx = new ComponentContext(context);
                if (((PageTargetDataProvider) holder.getModel()).getPageTargetData() == null) {
                  plugin = (EmptyComponent) EmptyComponent.create(ctx).component;
                  break lookup;
                }
                final ComposerLocalAlertData data = ((PageTargetDataProvider) holder.getModel()).getPageTargetData().A08;
                if (data == null) {
                  plugin = (EmptyComponent) EmptyComponent.create(ctx).component;
                  break lookup;
                }
                final LocalAlertAttachmentComponent component = new LocalAlertAttachmentComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.alertData = data;
                component.callback = callback;
                break lookup;
              }
              // Builds the call-to-action prompt. Its only setting is a click handler made from
              // the locator's ComposerLogger2 and the holder; the composer model's contents are
              // not read, and isNeeded gates it on the POLL media type alone.
              case 5: {
                final ComposerLogger2 actions = (ComposerLogger2) ServiceLocator.get(9782, injector);
                final Object holderArg = args[1];
                final Context context = (Context) args[0];
                final ComposerModelHolder holder = (ComposerModelHolder) holderArg;
                final ComponentContext ctx = new ComponentContext(context);
                final CallToActionPromptComponent component = new CallToActionPromptComponent();
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.clickHandler = new CallToActionAddHandler(actions, holder);
                break lookup;
              }
              // Builds the call-to-action attachment card. The page target data and its
              // callToAction must be non-null, which isNeeded for plugin 6 checks; without that
              // check the reads below throw NullPointerException. isTextEmpty is true when the
              // status text is null or its text is null or empty.
              case 6: {
                final ComposerLogger2 actions = (ComposerLogger2) ServiceLocator.get(9782, injector);
                final Object holderArg = args[1];
                final Context context = (Context) args[0];
                final ComposerModelHolder holder = (ComposerModelHolder) holderArg;
                final ComposerPageTargetData data = ((PageTargetDataProvider) holder.getModel()).getPageTargetData();
                final ComposerCallToAction action = data.callToAction;
                final GraphQLTextWithEntities statusText = ((ComposerModelImpl) holder.getModel()).getTextWithEntities();
                final boolean isTextEmpty = statusText == null || Strings.isNullOrEmpty(statusText.getText());
                String subtitle;
                // Switches on the enum's ordinal, so the cases depend on constant positions:
                // reordering the call-to-action type enum changes which branch runs. Ordinals 24
                // and 33 show a stored destination, with null becoming the empty string. Every
                // other type shows the host of an external link, or the empty string when the link
                // is null or internal.
                switch (action.getCallToActionType().ordinal()) {
                  case 24:
                    subtitle = data.callToActionDestination;
                    if (subtitle == null) {
                      subtitle = "";
                    }
                    break;
                  case 33:
                    subtitle = data.alternateDestination;
                    if (subtitle == null) {
                      subtitle = "";
                    }
                    break;
                  default: {
                    final String link = action.link;
                    if (link != null) {
                      final Uri uri = Uri.parse(link);
                      if (!UriParser.isInternalUri(uri)) {
                        // Uri.getHost() returns null for a link without an authority part, so on
                        // this path the subtitle can be null, unlike the other branches, which
                        // always give a string.
                        subtitle = uri.getHost();
                        break;
                      }
                    }
                    subtitle = "";
                    break;
                  }
                }
                final ComponentContext ctx = new ComponentContext(context);
                final ComposerCallToActionAttachmentComponent component = new ComposerCallToActionAttachmentComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.title = action.title;
                component.subtitle = subtitle;
                component.description = action.description;
                component.isTextEmpty = isTextEmpty;
                component.linkTitle = action.linkTitle;
                // The remove handler gets the logger, the holder and the page target data read
                // above, so removal acts on the same data the card shows.
                component.removeHandler = new CallToActionRemoveHandler(actions, holder, data);
                break lookup;
              }
              // Builds one ProductMiniItem per product mini attachment, in the model's order, into
              // an ImmutableList. With no attachments the list is empty; isNeeded for plugin 7
              // requires at least one, and it reads the list without a null check.
              case 7: {
                final Context context = (Context) args[0];
                final ComposerModelHolder holder = (ComposerModelHolder) args[1];
                final ImmutableList.Builder builder = new ImmutableList.Builder();
                final Iterator iterator = (((ComposerModelImpl) holder.getModel()).productMiniAttachments).iterator();
                while (iterator.hasNext()) {
                  final ComposerProductMiniAttachment attachment = (ComposerProductMiniAttachment) iterator.next();
                  builder.add(new ProductMiniItem(attachment));
                }
                final ComponentContext ctx = new ComponentContext(context);
                final ProductMiniAttachmentsComponent component = new ProductMiniAttachmentsComponent(ctx.androidContext);
                plugin = component;
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                // The title string comes from the plain Context in args[0], while the paddings
                // below go through the ComponentContext's ResourceResolver.
                component.title = context.getResources().getString(2131822993);
                component.items = builder.build();
                // Top and left padding of 12 dp each, converted to pixels by the resolver; at a
                // display density of 2.0 that is about 24 px.
                final int top = resources.dipToPx(12.0F);
                final CommonProps layoutAttrs = Component.getCommonProps(component);
                layoutAttrs.setPadding(YogaEdge.TOP, top);
                layoutAttrs.setPadding(YogaEdge.LEFT, resources.dipToPx(12.0F));
                break lookup;
              }
              // Builds a removable attachment whose only setting is the remove handler. Without a
              // sell model it answers with an EmptyComponent, which, like plugin 2's, is a
              // non-null answer.
              case 8: {
                final Context context = (Context) args[0];
                final ComposerModelHolder holder = (ComposerModelHolder) args[1];
                if (((ComposerModelImpl) (ComposerModel) holder.getModel()).sellModel == null) {
                  plugin = (EmptyComponent) EmptyComponent.create(new ComponentContext(context)).component;
                  break lookup;
                }
                final ComponentContext ctx = new ComponentContext(context);
                final RemovableAttachmentComponent component = new RemovableAttachmentComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.removeHandler = new AttachmentRemoveHandler(holder);
                break lookup;
              }
              // An id that belongs to another socket, or to none, lands here; the message names
              // the id and its spec name from getPluginSpecName.
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket ComposerFeedFooterAttachmentExtensionHostSpec not found."));
            }
          // BasicStoryCtaPartDefinitionExtensionHostSpec
          case 1:
            // Socket 1 has one plugin. Its answer is whatever the locator returns for that key,
            // passed on without a cast.
            if (pluginId != 13) {
              throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                  ") within socket BasicStoryCtaPartDefinitionExtensionHostSpec not found."));
            }
            plugin = ServiceLocator.get(9374, injector);
            break lookup;
          // ExtensionsGroupPartDefinitionExtensionHostSpec
          case 2:
            switch (pluginId) {
              // Socket 2 args: [0] FeedEnvironment, [1] FeedProps. Both part definitions are
              // fetched before the test. The ExtensionsGroupPartDefinition is the answer when it
              // reports itself needed for the props in args[1]; otherwise the
              // FeedAttachedStoryPartDefinition is returned in its place.
              case 40: {
                final ExtensionsGroupPartDefinition part = (ExtensionsGroupPartDefinition) ServiceLocator.get(8999, injector);
                plugin = part;
                final FeedAttachedStoryPartDefinition partDefinition = (FeedAttachedStoryPartDefinition) ServiceLocator.get(9410, injector);
                if (!part.isNeeded((FeedProps) args[1])) {
                  plugin = partDefinition;
                }
                break lookup;
              }
              case 41:
                plugin = (StoryActionBarPart) ServiceLocator.get(8997, injector);
                break lookup;
              case 42: {
                // The part from the locator is returned only when shouldUseGatedPart accepts these
                // props and environment; otherwise the answer is null, which invokeAll leaves out
                // of its list and invokeFirst skips.
                final StoryVisibilityPolicy gate = (StoryVisibilityPolicy) ServiceLocator.get(9413, injector);
                plugin = ServiceLocator.get(9377, injector);
                if (!gate.shouldUseGatedPart((FeedProps) args[1], (FeedEnvironment) args[0])) {
                  plugin = null;
                }
                break lookup;
              }
              case 43: {
                // Returns the poll part only when StoryHeaderHelper.test accepts the props;
                // otherwise null. isNeeded for plugin 43 is always true, so this test alone
                // decides.
                final StoryHeaderHelper predicate = (StoryHeaderHelper) ServiceLocator.get(9431, injector);
                plugin = (StoryPollPart) ServiceLocator.get(9380, injector);
                if (!predicate.test((FeedProps) args[1])) {
                  plugin = null;
                }
                break lookup;
              }
              // Builds the three-slot array that socket 1's predicate reads, {props, environment,
              // provider}: the holder at 0, the environment at 1 and the StoryExtras at 2. It then
              // runs a nested invokeFirst through BasicStoryCtaInvocation, and the nested answer,
              // possibly null, becomes this plugin's answer.
              case 44: {
                final StoryExtras provider = (StoryExtras) ServiceLocator.get(9360, injector);
                final FeedEnvironment environment = (FeedEnvironment) args[0];
                final FeedProps props = (FeedProps) args[1];
                final Context context = environment.getContext();
                final String surfaceName = environment.getSurfaceName();
                final Object[] invocationArgs = {props, environment, provider};
                final BasicStoryCtaInvocation invocation = new BasicStoryCtaInvocation(context, surfaceName, invocationArgs);
                plugin = invocation.dispatcher.invokeFirst(invocation.socket, "BasicStoryCtaPartDefinitionExtensionHostSpec",
                    invocation.arguments);
                break lookup;
              }
              case 45:
                plugin = ServiceLocator.get(9367, injector);
                break lookup;
              case 46:
                plugin = ServiceLocator.get(9376, injector);
                break lookup;
              case 47:
                plugin = ServiceLocator.get(9370, injector);
                break lookup;
              case 48:
                plugin = ServiceLocator.get(8998, injector);
                break lookup;
              case 49:
                plugin = ((APAProvider) ServiceLocator.get(26403, injector)).createPart(6);
                break lookup;
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket ExtensionsGroupPartDefinitionExtensionHostSpec not found."));
            }
          // FeedStoryBelowFooterCollectorExtensionHostSpec
          case 4:
            // Socket 4 args: [0] ComponentContext, [1] FeedProps, [2] FeedEnvironment. Gated plugins
            // return null when their gate declines.
            switch (pluginId) {
              // Socket 4's first plugin: builds the below-footer behaviour component only when
              // shouldUseBelowFooterComponent accepts the props. A flexShrink of 0 keeps Yoga from
              // shrinking it when its parent runs short of space.
              case 14: {
                final StoryVisibilityPolicy gate = (StoryVisibilityPolicy) ServiceLocator.get(9413, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                if (gate.shouldUseBelowFooterComponent(props)) {
                  final BelowFooterBehaviorComponent component = new BelowFooterBehaviorComponent(ctx.androidContext);
                  plugin = component;
                  final Component parent = ctx.scopeComponent;
                  if (parent != null) {
                    component.ownerGlobalKey = parent.globalKey;
                  }
                  component.props = props;
                  component.environment = environment;
                  Component.getCommonProps(component).setFlexShrink(0.0F);
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              // Builds the header component only when shouldUseHeaderComponent accepts the props;
              // args[2] is not read here.
              case 15: {
                final StoryVisibilityPolicy gate = (StoryVisibilityPolicy) ServiceLocator.get(9413, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                if (gate.shouldUseHeaderComponent(props)) {
                  final FeedStoryHeaderComponent component = new FeedStoryHeaderComponent(ctx.androidContext);
                  plugin = component;
                  final Component parent = ctx.scopeComponent;
                  if (parent != null) {
                    component.ownerGlobalKey = parent.globalKey;
                  }
                  component.props = props;
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              case 16:
                ServiceLocator.get(9413, injector);
                ServiceLocator.get(49390, injector);
                plugin = null;
                break lookup;
              // The view model comes from the props through the same create call that isNeeded for
              // plugin 17 uses, so it is recomputed here. The component, with a 6 dp top margin,
              // is built only when FollowUpGroupComponent.isEligible accepts that model with the
              // scoped VisibilityConfig.
              case 17: {
                final StoryVisibilityPolicy gate = (StoryVisibilityPolicy) ServiceLocator.get(9413, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final StoryViewModel footerProps = BelowFooterFollowUpGroupFeedStoryExtensionSpec.create(props);
                // VisibilityConfig comes from the gate's scope, not from injector.
                if (FollowUpGroupComponent.isEligible(footerProps, (VisibilityConfig) ServiceLocator.getScoped(4, 25355, gate.injectionContext))) {
                  final FollowUpGroupComponent component = new FollowUpGroupComponent(ctx.androidContext);
                  plugin = component;
                  final ResourceResolver resources = ctx.resourceResolver;
                  final Component parent = ctx.scopeComponent;
                  if (parent != null) {
                    component.ownerGlobalKey = parent.globalKey;
                  }
                  component.footerProps = footerProps;
                  component.environment = environment;
                  final int top = resources.dipToPx(6.0F);
                  Component.getCommonProps(component).setMargin(YogaEdge.TOP, top);
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              // Builds the reactions footer only when shouldUseReactionsFooter accepts both the
              // props and the environment; otherwise null.
              case 18: {
                final StoryVisibilityPolicy gate = (StoryVisibilityPolicy) ServiceLocator.get(9413, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                if (gate.shouldUseReactionsFooter(props, environment)) {
                  final ReactionsFooterPart component = new ReactionsFooterPart();
                  plugin = component;
                  final Component parent = ctx.scopeComponent;
                  if (parent != null) {
                    component.ownerGlobalKey = parent.globalKey;
                  }
                  component.props = props;
                  component.environment = environment;
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              // No gate in resolve: once isNeeded lets plugin 19 through, the comments footer is
              // built with props and environment.
              case 19: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final CommentsFooterComponent component = new CommentsFooterComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                break lookup;
              }
              // The footer component is built when shouldUseFooterComponent accepts the props and
              // the environment in args[2]; otherwise null.
              case 20: {
                final StoryVisibilityPolicy gate = (StoryVisibilityPolicy) ServiceLocator.get(9413, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                if (gate.shouldUseFooterComponent(props, (FeedEnvironment) args[2])) {
                  final FeedStoryFooterComponent component = new FeedStoryFooterComponent(ctx.androidContext);
                  plugin = component;
                  final Component parent = ctx.scopeComponent;
                  if (parent != null) {
                    component.ownerGlobalKey = parent.globalKey;
                  }
                  component.props = props;
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              // Here the test is inverted: the story footer is built when the checker does not
              // find the story ineligible. props.value must be a GraphQLStory for the cast.
              case 21: {
                final IneligibilityReasons checker = (IneligibilityReasons) ServiceLocator.get(9483, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                if (!checker.isIneligible((GraphQLStory) props.value)) {
                  final StoryFooterComponent component = new StoryFooterComponent(ctx.androidContext);
                  plugin = component;
                  final Component parent = ctx.scopeComponent;
                  if (parent != null) {
                    component.ownerGlobalKey = parent.globalKey;
                  }
                  component.props = props;
                  component.environment = environment;
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              // Built when shouldUseSocialFooter accepts the props. isNeeded for plugin 22 is
              // always true, so this gate alone decides whether the socket gets a social footer.
              case 22: {
                final StoryVisibilityPolicy gate = (StoryVisibilityPolicy) ServiceLocator.get(9413, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                if (gate.shouldUseSocialFooter(props)) {
                  final SocialFooterComponent component = new SocialFooterComponent(ctx.androidContext);
                  plugin = component;
                  final Component parent = ctx.scopeComponent;
                  if (parent != null) {
                    component.ownerGlobalKey = parent.globalKey;
                  }
                  component.props = props;
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket FeedStoryBelowFooterCollectorExtensionHostSpec not found."));
            }
          // FeedStoryContextCollectorExtensionHostSpec
          case 5:
            // Socket 5 args: [0] ComponentContext, [1] FeedProps, [2] FeedEnvironment. Plugin 24 does
            // not read [2].
            switch (pluginId) {
              // Context row with props and environment, built without any gate once isNeeded lets
              // plugin 23 through.
              case 23: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final ContextRowComponent component = new ContextRowComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                break lookup;
              }
              // Builds a stack holding a ContextHeaderComponent with a divider, horizontal padding
              // from a dimension resource, and top and bottom padding from ContextSpacing.DEFAULT.
              // The stack gets a theme background attribute, and a shallow copy of it becomes the
              // child of a StoryContextComponent of type TWELVE, which is the answer.
              case 24: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final StackBuilder stackBuilder = Stack.create(ctx);
                final ContextHeaderComponent header = new ContextHeaderComponent(ctx.androidContext);
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  header.ownerGlobalKey = parent.globalKey;
                }
                header.showDivider = true;
                header.props = props;
                final int horizontal = resources.dimenToPx(2132082719);
                final CommonProps layoutAttrs = Component.getCommonProps(header);
                layoutAttrs.setPadding(YogaEdge.HORIZONTAL, horizontal);
                layoutAttrs.setPadding(YogaEdge.TOP, resources.dipToPx(ContextSpacing.DEFAULT.topDip));
                layoutAttrs.setPadding(YogaEdge.BOTTOM, resources.dipToPx(ContextSpacing.DEFAULT.bottomDip));
                stackBuilder.child(header);
                ((Component.Builder) stackBuilder).backgroundAttr(2130969540);
                final Component content = stackBuilder.stack;
                final StoryContextComponent component = new StoryContextComponent(ctx.androidContext);
                plugin = component;
                final Component scopeParent = ctx.scopeComponent;
                if (scopeParent != null) {
                  component.ownerGlobalKey = scopeParent.globalKey;
                }
                component.child = content == null ? null : content.makeShallowCopy();
                component.type = IntConstants.TWELVE;
                break lookup;
              }
              // Same wrapping as plugin 24, but around a ContextFooterComponent padded 12 dp at
              // the bottom and 0 at the top, with no stack or background between footer and
              // wrapper.
              case 25: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final ContextFooterComponent footer = new ContextFooterComponent(ctx.androidContext);
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  footer.ownerGlobalKey = parent.globalKey;
                }
                footer.props = props;
                footer.environment = environment;
                final int bottom = resources.dipToPx(12.0F);
                final CommonProps layoutAttrs = Component.getCommonProps(footer);
                layoutAttrs.setPadding(YogaEdge.BOTTOM, bottom);
                layoutAttrs.setPadding(YogaEdge.TOP, resources.dipToPx(0.0F));
                final StoryContextComponent component = new StoryContextComponent(ctx.androidContext);
                plugin = component;
                final Component scopeParent = ctx.scopeComponent;
                if (scopeParent != null) {
                  component.ownerGlobalKey = scopeParent.globalKey;
                }
                component.child = ((Component) footer).makeShallowCopy();
                component.type = IntConstants.TWELVE;
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket FeedStoryContextCollectorExtensionHostSpec not found."));
            }
          // FeedStoryCtaCollectorExtensionHostSpec
          case 6:
            // Socket 6 args: [0] ComponentContext, [1] FeedProps, [2] FeedEnvironment for the
            // plugins that read it. Plugins 9, 11, 31, 32, 36, 38 and 39 build their component
            // without a gate; the choice rests entirely on isNeeded.
            switch (pluginId) {
              case 9: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final StoryCtaComponent component = new StoryCtaComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                break lookup;
              }
              case 11: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final CtaFooterComponent component = new CtaFooterComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                break lookup;
              }
              // Checks only the first attachment. isNeeded for plugin 26 ensures the list is not
              // empty; reached without that check, an empty list makes get(0) throw
              // IndexOutOfBoundsException.
              case 26: {
                final StoryAttachmentGate gate = (StoryAttachmentGate) ServiceLocator.get(34056, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                if (gate.isSupported(((GraphQLStory) props.value).getAttachments().get(0))) {
                  final StoryAttachmentComponent component = new StoryAttachmentComponent(ctx.androidContext);
                  plugin = component;
                  final Component parent = ctx.scopeComponent;
                  if (parent != null) {
                    ((Component) (Object) component).ownerGlobalKey = parent.globalKey;
                  }
                  component.props = props;
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              case 31: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final ContinueReadingComponent component = new ContinueReadingComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                break lookup;
              }
              case 32: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final TranslationComponent component = new TranslationComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                component.compact = true;
                break lookup;
              }
              case 33:
                ServiceLocator.get(33042, injector);
                ServiceLocator.get(33034, injector);
                plugin = null;
                break lookup;
              // Unlike its neighbours this plugin sets no environment; it reads only the context
              // and props and turns flag on.
              case 36: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final TextPartComponent component = new TextPartComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.flag = true;
                break lookup;
              }
              case 38: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final ReactionsHeaderComponent component = new ReactionsHeaderComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                break lookup;
              }
              case 39: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final ShareFooterComponent component = new ShareFooterComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                component.visible = true;
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket FeedStoryCtaCollectorExtensionHostSpec not found."));
            }
          // GraphQLStoryPartDefinitionExtensionHostSpec
          case 7:
            switch (pluginId) {
              case 10:
                // Socket 7 args: [0] FeedProps, [1] FeedEnvironment, [2] a GatekeeperStore that
                // isNeeded reads. Most plugins here hand back a part definition straight from the
                // locator with no further gate.
                plugin = ServiceLocator.get(9414, injector);
                break lookup;
              case 12:
                plugin = ServiceLocator.get(9412, injector);
                break lookup;
              case 27:
                plugin = ServiceLocator.get(9423, injector);
                break lookup;
              case 28:
                // Plugins 28 and 29 take their parts from one GroupPartDefinitionCache, selected
                // by PartDefinitionKey, rather than from separate locator keys.
                plugin = ((GroupPartDefinitionCache) ServiceLocator.get(9437, injector)).getPartDefinition(PartDefinitionKey.BasicGroupPartDefinition);
                break lookup;
              case 29:
                plugin = ((GroupPartDefinitionCache) ServiceLocator.get(9437, injector)).getPartDefinition(PartDefinitionKey.SharedStoryPartDefinition);
                break lookup;
              case 30:
                plugin = ServiceLocator.get(9395, injector);
                break lookup;
              // Returns the offline part only while the story's optimistic publish state is set
              // and is neither PUBLISHED nor UNSET. Example: a null state, PUBLISHED or UNSET
              // gives null; any other state returns the part. isNeeded only asks for a story key
              // or feedback type name, so for a published story this gate is what makes
              // invokeFirst move on to plugin 27.
              case 34: {
                final FeedStoryPublisher publisher = (FeedStoryPublisher) ServiceLocator.get(9699, injector);
                plugin = (OfflineStoryPartDefinition) ServiceLocator.get(9411, injector);
                final GraphQLFeedOptimisticPublishState state = publisher.getOptimisticState((GraphQLStory) ((FeedProps) args[0]).value);
                final boolean isOptimistic = state != null
                    && state != GraphQLFeedOptimisticPublishState.PUBLISHED
                    && state != GraphQLFeedOptimisticPublishState.UNSET;
                if (!isOptimistic) {
                  plugin = null;
                }
                break lookup;
              }
              case 35:
                plugin = ServiceLocator.get(9443, injector);
                break lookup;
              case 37:
                plugin = ServiceLocator.get(9415, injector);
                break lookup;
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket GraphQLStoryPartDefinitionExtensionHostSpec not found."));
            }
          // FeedStoryContentCollectorExtensionHostSpec
          case 8:
            // Socket 8 args: [0] ComponentContext, [1] FeedProps, [2] FeedEnvironment, and for the
            // text plugins [3] a click handler, [4] the expanded flag and [5] the compact-spacing
            // flag.
            switch (pluginId) {
              // Builds the auto-translated body text. args[4] is unboxed, so a null there throws
              // NullPointerException. StoryTextKeys derives the transition key from the props, the
              // expanded flag and true; plugins 57 and 60 pass false in that position.
              case 51: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final EventHandler clickHandler = (EventHandler) args[3];
                final boolean expanded = (Boolean) args[4];
                final TextBodyComponent component = new TextBodyComponent(ctx.androidContext);
                plugin = component;
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.source = "native_newsfeed";
                component.clickHandler = clickHandler;
                component.expanded = expanded;
                final String transitionKey = StoryTextKeys.transitionKey(props, expanded, true);
                final CommonProps layoutAttrs = Component.getCommonProps(component);
                layoutAttrs.setTransitionKey(transitionKey, ((Component) component).ownerGlobalKey);
                // A type is filled in only when none is set yet, and a null default throws
                // IllegalArgumentException. The following step then sets IntConstants.ZERO in any
                // case, so ZERO is the type the component ends with.
                if (layoutAttrs.getTransitionKeyType() == null) {
                  final Integer defaultType = TransitionKeyTypes.defaultType;
                  if (defaultType == null) {
                    throw new IllegalArgumentException("TransitionKeyType must not be null");
                  }
                  layoutAttrs.setTransitionKeyType(defaultType);
                }
                final Integer keyType = IntConstants.ZERO;
                if (keyType == null) {
                  throw new IllegalArgumentException("TransitionKeyType must not be null");
                }
                layoutAttrs.setTransitionKeyType(keyType);
                component.animateExpansion = true;
                // Margins of 6 dp on top, 2 dp at the bottom and 12 dp at the end edge; Yoga puts
                // the end edge on the right in left-to-right layouts and on the left in
                // right-to-left ones.
                layoutAttrs.setMargin(YogaEdge.TOP, resources.dipToPx(6.0F));
                layoutAttrs.setMargin(YogaEdge.BOTTOM, resources.dipToPx(2.0F));
                layoutAttrs.setMargin(YogaEdge.END, resources.dipToPx(12.0F));
                break lookup;
              }
              case 53: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final Context context = ctx.androidContext;
                final String surfaceName = environment.getSurfaceName();
                // {ctx, props} matches the positions the
                // FeedStoryFunFactsSelectorExtensionHostSpec plugins in this method read: [0] is
                // the ComponentContext and [1] the FeedProps.
                final Object[] invocationArgs = {ctx, props};
                final FunFactsInvocation invocation = new FunFactsInvocation(context, surfaceName, invocationArgs);
                // The nested answer is cast to Component and is null when none of the fun-fact
                // plugins answers, making this plugin's answer null too.
                plugin = (Component) invocation.dispatcher.invokeFirst(invocation.socket, "FeedStoryFunFactsSelectorExtensionHostSpec",
                    invocation.arguments);
                break lookup;
              }
              // isNeeded for plugin 55 asks whether the story is a group-sell product item, but
              // the component is built only when a primary attachment exists; otherwise null. The
              // child receives props made with withChild from the story props and that attachment.
              case 55: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final FeedProps props = (FeedProps) args[1];
                final GraphQLStoryAttachment attachment = StoryAttachmentFinder.getPrimaryAttachment((GraphQLStory) props.value);
                if (attachment != null) {
                  final FeedProps childProps = props.withChild(attachment);
                  final AttachmentSectionComponent component = new AttachmentSectionComponent();
                  plugin = component;
                  final Component parent = ctx.scopeComponent;
                  if (parent != null) {
                    component.ownerGlobalKey = parent.globalKey;
                  }
                  final AttachmentChildComponent child = new AttachmentChildComponent();
                  final Component childParent = ctx.scopeComponent;
                  if (childParent != null) {
                    child.ownerGlobalKey = childParent.globalKey;
                  }
                  child.props = childProps;
                  child.environment = environment;
                  child.enabled = true;
                  component.child = child;
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              // Builds the eight-slot array the lingual-text socket reads: slots 0 to 5 as plugins
              // 57 and 60 use them, slot 6 the ExperimentHolder and slot 7 the StoryStyleHelper
              // that isNeeded for plugin 60 reads. The nested first answer is then wrapped with
              // the host and spec names; a null nested answer is passed to wrap as it is.
              case 56: {
                final ExtensionComponentWrapper wrapper = (ExtensionComponentWrapper) ServiceLocator.get(9464, injector);
                final ExperimentHolder gatekeepers = (ExperimentHolder) ServiceLocator.get(8207, injector);
                final StoryStyleHelper styleSupport = (StoryStyleHelper) ServiceLocator.get(9499, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final EventHandler clickHandler = (EventHandler) args[3];
                final boolean expanded = (Boolean) args[4];
                final boolean compactSpacing = (Boolean) args[5];
                final Context context = ctx.androidContext;
                final String surfaceName = environment.getSurfaceName();
                final Object[] invocationArgs = {ctx, props, environment, clickHandler, expanded, compactSpacing, gatekeepers, styleSupport};
                final LingualTextInvocation invocation = new LingualTextInvocation(context, surfaceName, invocationArgs);
                plugin = wrapper.wrap((Component) invocation.dispatcher.invokeFirst(invocation.socket,
                    "FeedStoryLingualTextSelectorExtensionHostSpec", invocation.arguments),
                    "FeedStoryContentCollectorExtensionHostSpec",
                    "com.facebook.feed.rows.sections.content.FeedStoryLingualTextSelectorExtensionSpec");
                break lookup;
              }
              // Built when PartEligibility accepts the props. The environment must also implement
              // ClickEnvironmentMarker, or the cast throws ClassCastException.
              case 58: {
                final PartEligibility gate = (PartEligibility) ServiceLocator.get(9407, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                if (gate.isEligible(props)) {
                  final SeeTranslationComponent component = new SeeTranslationComponent(ctx.androidContext);
                  plugin = component;
                  final ResourceResolver resources = ctx.resourceResolver;
                  final Component parent = ctx.scopeComponent;
                  if (parent != null) {
                    component.ownerGlobalKey = parent.globalKey;
                  }
                  component.storyProps = props;
                  component.clickEnvironment = (ClickEnvironmentMarker) environment;
                  final int top = resources.dipToPx(6.0F);
                  final CommonProps layoutAttrs = Component.getCommonProps(component);
                  layoutAttrs.setPadding(YogaEdge.TOP, top);
                  layoutAttrs.setPadding(YogaEdge.BOTTOM, resources.dipToPx(2.0F));
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              // Answers with a built message-flyout component, not a builder. The props go in as
              // accessory, the feed list type comes from the environment, and a
              // FooterFlyoutActionComponent with the same props and environment becomes the
              // leading component.
              case 59: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final ComponentBuilderCBuilderShape0_0S0400000 builder = FeedStoryMessageFlyoutComponent.create(ctx);
                builder.setAccessory(props);
                final FeedListType feedListType = environment.getFeedListType();
                ((FeedStoryMessageFlyoutComponent) builder.builder).feedListType = feedListType;
                builder.A1h("native_newsfeed", 4);
                final FooterFlyoutActionComponent flyoutAction = new FooterFlyoutActionComponent(ctx.androidContext);
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  flyoutAction.ownerGlobalKey = parent.globalKey;
                }
                flyoutAction.props = props;
                flyoutAction.environment = environment;
                builder.setLeadingComponent(flyoutAction);
                plugin = builder.build();
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket FeedStoryContentCollectorExtensionHostSpec not found."));
            }
          // FeedStoryFunFactsSelectorExtensionHostSpec
          case 9:
            // Socket 9 args: [0] ComponentContext and [1] FeedProps wrapping a GraphQLStory.
            switch (pluginId) {
              // Socket 9's three plugins each answer to one fun-fact condition tested in isNeeded,
              // and none has a gate in resolve, so under invokeFirst the first needed one in
              // getPluginIds order wins.
              case 50: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FunFactQuestionComponent component = new FunFactQuestionComponent();
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.storyProps = props;
                break lookup;
              }
              // Unlike plugin 50, this one hands the component the raw GraphQLStory from
              // props.value rather than the props.
              case 52: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FunFactPlaceholderComponent component = new FunFactPlaceholderComponent();
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.story = (GraphQLStory) props.value;
                break lookup;
              }
              case 54: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FunFactCardComponent component = new FunFactCardComponent(ctx.androidContext);
                plugin = component;
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                final int vertical = resources.dipToPx(8.0F);
                Component.getCommonProps(component).setPadding(YogaEdge.VERTICAL, vertical);
                component.story = (GraphQLStory) props.value;
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket FeedStoryFunFactsSelectorExtensionHostSpec not found."));
            }
          // FeedStoryLingualTextSelectorExtensionHostSpec
          case 10:
            // Socket 10 reads the same six leading slots as socket 8, in the order plugin 56 packs
            // them.
            switch (pluginId) {
              // Builds the multi-line text body. args[5] picks the compact or regular TextSpacing
              // preset, whose top and bottom dip values become the paddings set at the end of this
              // case.
              case 57: {
                final InlineStyleProvider binder = (InlineStyleProvider) ServiceLocator.get(9527, injector);
                ServiceLocator.get(9401, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final EventHandler clickHandler = (EventHandler) args[3];
                final boolean expanded = (Boolean) args[4];
                final TextSpacing spacing;
                if ((Boolean) args[5]) {
                  spacing = TextSpacingPresets.compact;
                } else {
                  spacing = TextSpacingPresets.regular;
                }
                final TextLinesComponent component = new TextLinesComponent(ctx.androidContext);
                plugin = component;
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.source = "native_newsfeed";
                component.environment = environment;
                component.clickHandler = clickHandler;
                component.expanded = expanded;
                final String transitionKey = StoryTextKeys.transitionKey(props, expanded, false);
                final CommonProps layoutAttrs = Component.getCommonProps(component);
                layoutAttrs.setTransitionKey(transitionKey, ((Component) component).ownerGlobalKey);
                if (layoutAttrs.getTransitionKeyType() == null) {
                  final Integer defaultType = TransitionKeyTypes.defaultType;
                  if (defaultType == null) {
                    throw new IllegalArgumentException("TransitionKeyType must not be null");
                  }
                  layoutAttrs.setTransitionKeyType(defaultType);
                }
                final Integer keyType = IntConstants.ZERO;
                if (keyType == null) {
                  throw new IllegalArgumentException("TransitionKeyType must not be null");
                }
                layoutAttrs.setTransitionKeyType(keyType);
                component.animateExpansion = true;
                // The component key comes from the props. When it is null a NullKeySet message is
                // reported and the literal string "null" is used instead, so setKey always
                // receives a non-null key.
                final String componentKey = FeedStoryMessageFlyoutComponent.getComponentKey(props);
                String key = componentKey;
                if (componentKey == null) {
                  final Component keyOwner = ctx.scopeComponent;
                  final String message = StringFormatter.concat("Setting a null key from ",
                      keyOwner != null ? keyOwner.getSimpleName() : "unknown component",
                      " which is usually a mistake! If it is not, explicitly set the String 'null'");
                  ComponentsReporter.emitMessage(IntConstants.ONE, "Component:NullKeySet", message);
                  key = "null";
                }
                ((Component) component).setKey(key);
                final EventTrigger trigger = component.trigger;
                // A trigger already on the component is kept; otherwise the ComponentContext
                // creates one from componentKey and a fixed id.
                component.trigger = trigger == null ? ctx.newEventTrigger(componentKey, 1208103177) : trigger;
                // The expand handler is bound through InlineStyleProvider with the build context and
                // props.
                component.expandHandler = binder.bind(new TextExpandHandler(ctx, props));
                layoutAttrs.setPadding(YogaEdge.TOP, resources.dipToPx(spacing.topDip));
                layoutAttrs.setPadding(YogaEdge.BOTTOM, resources.dipToPx(spacing.bottomDip));
                break lookup;
              }
              // Builds the expandable text, wraps it with the host and spec names, and returns the
              // wrapper; plugin stays unset until the wrap at the end. Keying and transition
              // handling match plugin 57, while this plugin binds a TextSeeMoreHandler where 57
              // binds a TextExpandHandler.
              case 60: {
                final InlineStyleProvider binder = (InlineStyleProvider) ServiceLocator.get(9527, injector);
                final ExtensionComponentWrapper wrapper = (ExtensionComponentWrapper) ServiceLocator.get(9464, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final boolean compactSpacing = (Boolean) args[5];
                final EventHandler clickHandler = (EventHandler) args[3];
                final boolean expanded = (Boolean) args[4];
                final ExpandableTextComponent component = new ExpandableTextComponent(ctx.androidContext);
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                component.compactSpacing = compactSpacing;
                component.clickHandler = clickHandler;
                component.expanded = expanded;
                final String transitionKey = StoryTextKeys.transitionKey(props, expanded, false);
                final CommonProps layoutAttrs = Component.getCommonProps(component);
                layoutAttrs.setTransitionKey(transitionKey, ((Component) component).ownerGlobalKey);
                if (layoutAttrs.getTransitionKeyType() == null) {
                  final Integer defaultType = TransitionKeyTypes.defaultType;
                  if (defaultType == null) {
                    throw new IllegalArgumentException("TransitionKeyType must not be null");
                  }
                  layoutAttrs.setTransitionKeyType(defaultType);
                }
                component.seeMoreHandler = binder.bind(new TextSeeMoreHandler(ctx, props));
                final Integer keyType = IntConstants.ZERO;
                if (keyType == null) {
                  throw new IllegalArgumentException("TransitionKeyType must not be null");
                }
                layoutAttrs.setTransitionKeyType(keyType);
                final String componentKey = FeedStoryMessageFlyoutComponent.getComponentKey(props);
                String key = componentKey;
                if (componentKey == null) {
                  final Component keyOwner = ctx.scopeComponent;
                  final String message = StringFormatter.concat("Setting a null key from ",
                      keyOwner != null ? keyOwner.getSimpleName() : "unknown component",
                      " which is usually a mistake! If it is not, explicitly set the String 'null'");
                  ComponentsReporter.emitMessage(IntConstants.ONE, "Component:NullKeySet", message);
                  key = "null";
                }
                ((Component) component).setKey(key);
                final EventTrigger trigger = component.trigger;
                component.trigger = trigger == null ? ctx.newEventTrigger(componentKey, 1456745665) : trigger;
                plugin = wrapper.wrap(component, "FeedStoryLingualTextSelectorExtensionHostSpec",
                    "com.facebook.feed.rows.sections.content.FeedStoryTextSelectorExtensionSpec");
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket FeedStoryLingualTextSelectorExtensionHostSpec not found."));
            }
          // StoryExplanationHeaderExtensionHostSpec
          case 11:
            switch (pluginId) {
              // Needs a story header: the throw fires for a story without one, which isNeeded for
              // plugin 61 rules out. The text is built from the header title through
              // HeaderTextFactory with the StoryTextBuilder from the locator.
              case 61: {
                final StoryTextBuilder linkifier = (StoryTextBuilder) ServiceLocator.get(9616, injector);
                // Socket 11 args: [0] FeedProps, [1] FeedEnvironment and [3] ComponentContext. These
                // plugins do not read [2].
                final FeedProps props = (FeedProps) args[0];
                final FeedEnvironment environment = (FeedEnvironment) args[1];
                final ComponentContext ctx = (ComponentContext) args[3];
                if (((GraphQLStory) props.value).getStoryHeader() == null) {
                  throw new IllegalStateException("ContextHeaderExtensionSpec is used for story without header payload");
                }
                final HeaderContextComponent component = new HeaderContextComponent();
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.text = HeaderTextFactory.build(((GraphQLStory) props.value).getStoryHeader().getTitle(), linkifier, props);
                component.clickHandler = new HeaderActionHandler(environment, props);
                break lookup;
              }
              // Picks the header text in steps. If the parent story exists and has a social
              // context, that text is built through HeaderTextFactory. Otherwise the story's title
              // text is used; without a title, a text from the first header card when
              // StoryPredicates.hasHeaderCard finds one; with none of these, null. Example: no
              // parent story and a title reading "T" give "T".
              case 62: {
                final StoryTextBuilder linkifier = (StoryTextBuilder) ServiceLocator.get(9616, injector);
                ServiceLocator.get(9602, injector);
                final FeedProps props = (FeedProps) args[0];
                final FeedEnvironment environment = (FeedEnvironment) args[1];
                final ComponentContext ctx = (ComponentContext) args[3];
                final HeaderContextComponent component = new HeaderContextComponent();
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                final GraphQLStory story = (GraphQLStory) props.value;
                final GraphQLStory supplementalStory = story.getParentStory();
                GraphQLTextWithEntities socialContext;
                final CharSequence text;
                if (supplementalStory != null && (socialContext = supplementalStory.getSocialContext()) != null) {
                  text = HeaderTextFactory.build(socialContext, linkifier, props);
                } else {
                  final GraphQLTextWithEntities title = story.getTitle();
                  text = title != null ? title.getText()
                      : StoryPredicates.hasHeaderCard(story)
                      ? ((GraphQLTextWithEntities) ((BaseModelWithTree) StoryHeaderCards.of(story).cardModel
                      .getModelList(1).get(0)).getModelList(68).get(0)).getText() : null;
                }
                component.text = text;
                component.clickHandler = new HeaderActionHandler(environment, props);
                break lookup;
              }
              // Needs the issue model nested in the story's context model, and throws without it.
              // The text is the two string fields joined by a space, with the issue name in bold.
              // Example: fields "Prefix" and "Name" give "Prefix Name"; indexOf finds "Name" at 7,
              // so the span covers 7 to 11. If the first field also contains the name, indexOf
              // finds that earlier match.
              case 63: {
                final FeedProps props = (FeedProps) args[0];
                final FeedEnvironment environment = (FeedEnvironment) args[1];
                final ComponentContext ctx = (ComponentContext) args[3];
                final GQLTypeModelWTreeShape1S0000000 issue = ((GraphQLStory) props.value).getContextModel()
                    .getModel(560).getModel(406);
                if (issue == null) {
                  throw new IllegalStateException("IssueStoryHeaderExtensionSpec is used for story without political issue payload");
                }
                final String issueName = issue.getStringField(443);
                final String headerText = StringFormatUtil.formatStrLocaleSafe("%s %s", issue.getStringField(442), issueName);
                final SpannableString spannable = new SpannableString(headerText);
                // StyleSpan(1) uses Typeface.BOLD, and flag 33 passed to setSpan is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The format inserts issueName itself, so a
                // non-null name is always found by indexOf.
                final StyleSpan boldSpan = new StyleSpan(1);
                final int start = headerText.indexOf(issueName);
                spannable.setSpan(boldSpan, start, start + issueName.length(), 33);
                final HeaderContextComponent component = new HeaderContextComponent();
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.text = spannable;
                component.clickHandler = new HeaderActionHandler(environment, props);
                break lookup;
              }
              // Uses the parent story's social context as the text. A story without a parent
              // throws; isNeeded for plugin 64 is true exactly when a parent exists.
              case 64: {
                final StoryTextBuilder linkifier = (StoryTextBuilder) ServiceLocator.get(9616, injector);
                final FeedProps props = (FeedProps) args[0];
                final FeedEnvironment environment = (FeedEnvironment) args[1];
                final ComponentContext ctx = (ComponentContext) args[3];
                final GraphQLStory story = ((GraphQLStory) props.value).getParentStory();
                if (story == null) {
                  throw new IllegalStateException("SocialContextExplanationExtensionSpec is used for story without supplemental_social_story payload");
                }
                final HeaderContextComponent component = new HeaderContextComponent();
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                final CharSequence text = HeaderTextFactory.build(story.getSocialContext(), linkifier, props);
                component.text = text;
                component.clickHandler = new HeaderActionHandler(environment, props);
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket StoryExplanationHeaderExtensionHostSpec not found."));
            }
          // ContextExplanationSelectorExtensionHostSpec
          case 12:
            switch (pluginId) {
              case 65: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final ConfigStore configStore = (ConfigStore) args[3];
                final Context context = ctx.androidContext;
                final String surfaceName = environment.getSurfaceName();
                // {props, environment, configStore, ctx} matches the
                // StoryExplanationHeaderExtensionHostSpec plugins in this method. They read props
                // at [0], the environment at [1] and the ComponentContext at [3].
                final Object[] invocationArgs = {props, environment, configStore, ctx};
                final ExplanationHeaderInvocation invocation = new ExplanationHeaderInvocation(context, surfaceName, invocationArgs);
                plugin = (HeaderContextComponent) invocation.dispatcher.invokeFirst(invocation.socket,
                    "StoryExplanationHeaderExtensionHostSpec", invocation.arguments);
                break lookup;
              }
              // Runs the unapproved-explanation socket through a nested invokeFirst with {ctx,
              // props, environment, configStore}, the layout socket 13 reads: ComponentContext at
              // 0, props at 1, environment at 2. A non-null selection becomes, as a shallow copy,
              // the child of a StoryContextComponent of type TWELVE; a null one makes this plugin
              // answer null.
              case 68: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final ConfigStore configStore = (ConfigStore) args[3];
                final Context context = ctx.androidContext;
                final String surfaceName = environment.getSurfaceName();
                final Object[] invocationArgs = {ctx, props, environment, configStore};
                final UnapprovedExtensionsInvocation invocation = new UnapprovedExtensionsInvocation(context, surfaceName, invocationArgs);
                final Component selected = (Component) invocation.dispatcher.invokeFirst(invocation.socket,
                    "ContextExplanationUnapprovedExtensionsSelectorHostSpec", invocation.arguments);
                if (selected != null) {
                  final StoryContextComponent component = new StoryContextComponent(ctx.androidContext);
                  plugin = component;
                  final Component parent = ctx.scopeComponent;
                  if (parent != null) {
                    component.ownerGlobalKey = parent.globalKey;
                  }
                  component.child = selected == null ? null : selected.makeShallowCopy();
                  component.type = IntConstants.TWELVE;
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket ContextExplanationSelectorExtensionHostSpec not found."));
            }
          // ContextExplanationUnapprovedExtensionsSelectorHostSpec
          case 13:
            switch (pluginId) {
              // Plugins 66, 67, 69 and 70 share one layout. The header gets horizontal padding
              // from a dimension resource, 6 dp on top, 5 dp at the bottom and a flexGrow of 1,
              // and is stacked with a ContextRowComponent on a theme background attribute. The
              // stack itself is the answer, not the header.
              case 66: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final BloodRequestUpsellHeaderComponent component = new BloodRequestUpsellHeaderComponent(ctx.androidContext);
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.feedProps = props;
                component.environment = environment;
                final int horizontal = resources.dimenToPx(2132082719);
                final CommonProps layoutAttrs = Component.getCommonProps(component);
                layoutAttrs.setPadding(YogaEdge.HORIZONTAL, horizontal);
                layoutAttrs.setPadding(YogaEdge.TOP, resources.dipToPx(6.0F));
                layoutAttrs.setPadding(YogaEdge.BOTTOM, resources.dipToPx(5.0F));
                layoutAttrs.setFlexGrow(1.0F);
                final StackBuilder stackBuilder = Stack.create(ctx);
                stackBuilder.child(component);
                stackBuilder.child(ContextRowComponent.create(ctx));
                ((Component.Builder) stackBuilder).backgroundAttr(2130969479);
                plugin = stackBuilder.stack;
                break lookup;
              }
              // Same stacked layout as plugin 66, with a FriendshipHeaderComponent that receives
              // props and environment.
              case 67: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final FriendshipHeaderComponent component = new FriendshipHeaderComponent(ctx.androidContext);
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                final int horizontal = resources.dimenToPx(2132082719);
                final CommonProps layoutAttrs = Component.getCommonProps(component);
                layoutAttrs.setPadding(YogaEdge.HORIZONTAL, horizontal);
                layoutAttrs.setPadding(YogaEdge.TOP, resources.dipToPx(6.0F));
                layoutAttrs.setPadding(YogaEdge.BOTTOM, resources.dipToPx(5.0F));
                layoutAttrs.setFlexGrow(1.0F);
                final StackBuilder stackBuilder = Stack.create(ctx);
                stackBuilder.child(component);
                stackBuilder.child(ContextRowComponent.create(ctx));
                ((Component.Builder) stackBuilder).backgroundAttr(2130969479);
                plugin = stackBuilder.stack;
                break lookup;
              }
              // Same stacked layout as plugin 66, with an EventHeaderComponent that reads only the
              // props.
              case 69: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final EventHeaderComponent component = new EventHeaderComponent(ctx.androidContext);
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                final int horizontal = resources.dimenToPx(2132082719);
                final CommonProps layoutAttrs = Component.getCommonProps(component);
                layoutAttrs.setPadding(YogaEdge.HORIZONTAL, horizontal);
                layoutAttrs.setPadding(YogaEdge.TOP, resources.dipToPx(6.0F));
                layoutAttrs.setPadding(YogaEdge.BOTTOM, resources.dipToPx(5.0F));
                layoutAttrs.setFlexGrow(1.0F);
                final StackBuilder stackBuilder = Stack.create(ctx);
                stackBuilder.child(component);
                stackBuilder.child(ContextRowComponent.create(ctx));
                ((Component.Builder) stackBuilder).backgroundAttr(2130969479);
                plugin = stackBuilder.stack;
                break lookup;
              }
              // Same stacked layout as plugin 66; here the environment must also implement
              // ActionCallback, or the cast throws.
              case 70: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final FundraiserUpsellHeaderComponent component = new FundraiserUpsellHeaderComponent(ctx.androidContext);
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.feedProps = props;
                component.environment = (ActionCallback) environment;
                final int horizontal = resources.dimenToPx(2132082719);
                final CommonProps layoutAttrs = Component.getCommonProps(component);
                layoutAttrs.setPadding(YogaEdge.HORIZONTAL, horizontal);
                layoutAttrs.setPadding(YogaEdge.TOP, resources.dipToPx(6.0F));
                layoutAttrs.setPadding(YogaEdge.BOTTOM, resources.dipToPx(5.0F));
                layoutAttrs.setFlexGrow(1.0F);
                final StackBuilder stackBuilder = Stack.create(ctx);
                stackBuilder.child(component);
                stackBuilder.child(ContextRowComponent.create(ctx));
                ((Component.Builder) stackBuilder).backgroundAttr(2130969479);
                plugin = stackBuilder.stack;
                break lookup;
              }
              case 71: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final ExplanationPlaceholderComponent component = new ExplanationPlaceholderComponent();
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                break lookup;
              }
              // The -6 dp top margin moves the icon up into the space above it; unlike plugins 73
              // to 76, no background is set.
              case 72: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final ExplanationIconComponent component = new ExplanationIconComponent(ctx.androidContext);
                plugin = component;
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                final int top = resources.dipToPx(-6.0F);
                Component.getCommonProps(component).setMargin(YogaEdge.TOP, top);
                break lookup;
              }
              // Resolves the theme background attribute with 0 as fallback. When the theme has no
              // such attribute the background is cleared to null; otherwise a
              // ConfigurationAwareDrawable of that resource is set. Plugins 74, 75 and 76 share
              // this step, and this plugin alone of them adds the -6 dp top margin that 72 also
              // uses.
              case 73: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final ExplanationDrawableComponent component = new ExplanationDrawableComponent(ctx.androidContext);
                plugin = component;
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                final int backgroundRes = resources.resolveAttrResId(2130969540, 0);
                if (backgroundRes == 0) {
                  Component.getCommonProps(component).setBackground(null);
                } else {
                  final ConfigurationAwareDrawable background = ConfigurationAwareDrawable.create(ctx.androidContext, backgroundRes);
                  Component.getCommonProps(component).setBackground(background);
                }
                final int top = resources.dipToPx(-6.0F);
                Component.getCommonProps(component).setMargin(YogaEdge.TOP, top);
                break lookup;
              }
              // Background handling as in plugin 73, without a margin; the component receives only
              // the props.
              case 74: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final ThrowbackSharedStoryExplanationComponent component = new ThrowbackSharedStoryExplanationComponent();
                plugin = component;
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.feedProps = props;
                final int backgroundRes = resources.resolveAttrResId(2130969540, 0);
                if (backgroundRes == 0) {
                  Component.getCommonProps(component).setBackground(null);
                  break lookup;
                }
                final ConfigurationAwareDrawable background = ConfigurationAwareDrawable.create(ctx.androidContext, backgroundRes);
                Component.getCommonProps(component).setBackground(background);
                break lookup;
              }
              case 75: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final ExplanationIconComponent component = new ExplanationIconComponent(ctx.androidContext);
                plugin = component;
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                final int backgroundRes = resources.resolveAttrResId(2130969540, 0);
                if (backgroundRes == 0) {
                  Component.getCommonProps(component).setBackground(null);
                  break lookup;
                }
                final ConfigurationAwareDrawable background = ConfigurationAwareDrawable.create(ctx.androidContext, backgroundRes);
                Component.getCommonProps(component).setBackground(background);
                break lookup;
              }
              // Same component and background as plugin 73, without the negative top margin.
              case 76: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final ExplanationDrawableComponent component = new ExplanationDrawableComponent(ctx.androidContext);
                plugin = component;
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                final int backgroundRes = resources.resolveAttrResId(2130969540, 0);
                if (backgroundRes == 0) {
                  Component.getCommonProps(component).setBackground(null);
                  break lookup;
                }
                final ConfigurationAwareDrawable background = ConfigurationAwareDrawable.create(ctx.androidContext, backgroundRes);
                Component.getCommonProps(component).setBackground(background);
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket ContextExplanationUnapprovedExtensionsSelectorHostSpec not found."));
            }
          // FeedStoryBaseHeaderCollectorExtensionHostSpec
          case 14:
            switch (pluginId) {
              // Socket 14 passes a long positional array and each plugin reads only its own slots;
              // this one reads 0, 1, 2, 4, 9 to 13, 16, 24, 25 and 28 to 30. A minimum width from
              // the resource in slot 24, and a 1 px minimum height, are set only when the header
              // is not minimal. A color of -1 means none is given, so the component keeps its own.
              case 77: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final ComponentHost2 environment = (ComponentHost2) args[2];
                final int layoutVariant = (Integer) args[25];
                final StoryPresentationStyle style = (StoryPresentationStyle) args[4];
                final boolean isMinimal = (Boolean) args[16];
                final boolean showActor = (Boolean) args[9];
                final boolean showTitle = (Boolean) args[10];
                final boolean showSubtitle = (Boolean) args[11];
                final boolean showMenu = (Boolean) args[12];
                final boolean isCompact = (Boolean) args[13];
                final int titleMaxLines = (Integer) args[28];
                final int minWidthRes = (Integer) args[24];
                final int titleColor = (Integer) args[29];
                final int subtitleColor = (Integer) args[30];
                final BaseHeaderComponent component = new BaseHeaderComponent(ctx.androidContext);
                final Component asComponent = component;
                plugin = component;
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  asComponent.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                component.layoutVariant = layoutVariant;
                component.showActor = showActor;
                component.showTitle = showTitle;
                component.showSubtitle = showSubtitle;
                component.showMenu = showMenu;
                component.isCompact = isCompact;
                component.isMinimal = isMinimal;
                component.style = style;
                component.titleMaxLines = titleMaxLines;
                if (!isMinimal) {
                  final int minWidth = resources.dimenToPx(minWidthRes);
                  final CommonProps layoutAttrs = Component.getCommonProps(asComponent);
                  layoutAttrs.setMinWidthPx(minWidth);
                  layoutAttrs.setMinHeightPx(1);
                }
                if (titleColor != -1) {
                  component.titleColor = titleColor;
                }
                if (subtitleColor != -1) {
                  component.subtitleColor = subtitleColor;
                }
                break lookup;
              }
              // Builds the actor avatar, size by size pixels from slot 7. The profile is used as
              // primary only when the story qualifies for a badge, the badge is not hidden and the
              // config shows either badge kind. Margins come from dimension resources in slots 18
              // to 21, and a minimal header passes 0 as the start margin's resource id. isNeeded
              // runs it only when slot 5 is false.
              case 78: {
                final ExtensionComponentWrapper wrapper = (ExtensionComponentWrapper) ServiceLocator.get(9464, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final ComponentHost2 environment = (ComponentHost2) args[2];
                final StoryPresentationStyle style = (StoryPresentationStyle) args[4];
                final AvatarConfig headerConfig = (AvatarConfig) args[6];
                final int size = (Integer) args[7];
                final int topMarginRes = (Integer) args[20];
                final boolean isMinimal = (Boolean) args[16];
                final int startMarginRes = (Integer) args[18];
                final int endMarginRes = (Integer) args[19];
                final int bottomMarginRes = (Integer) args[21];
                final HeaderActorComponent actor = new HeaderActorComponent(ctx.androidContext);
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  actor.ownerGlobalKey = parent.globalKey;
                }
                actor.feedProps = props;
                actor.feedActionHost = (FeedActionHost) environment;
                actor.storyPresentationStyle = style;
                final FeedEnvironment typeProvider = (FeedEnvironment) environment;
                actor.useProfileAsPrimary = FeedStoryUtils.isEligibleForBadge(props, typeProvider) && !FeedStoryUtils.isBadgeHidden(typeProvider, headerConfig)
                    && (headerConfig.showProfileBadge() || headerConfig.showBadge());
                actor.position = size;
                final CommonProps layoutAttrs = Component.getCommonProps(actor);
                layoutAttrs.setWidthPx(size);
                layoutAttrs.setHeightPx(size);
                layoutAttrs.setMargin(YogaEdge.START, resources.dimenToPx(isMinimal ? 0 : startMarginRes));
                layoutAttrs.setMargin(YogaEdge.TOP, resources.dimenToPx(topMarginRes));
                layoutAttrs.setMargin(YogaEdge.END, resources.dimenToPx(endMarginRes));
                layoutAttrs.setMargin(YogaEdge.BOTTOM, resources.dimenToPx(bottomMarginRes));
                plugin = wrapper.wrap(actor, "FeedStoryBaseHeaderCollectorExtensionHostSpec",
                    "com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderActorExtensionSpec");
                break lookup;
              }
              // Top and bottom margins come from dimension resources; the end margin is 3 dp for a
              // minimal header and otherwise a dimension resource.
              case 79: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final boolean isMinimal = (Boolean) args[16];
                final Component component = new HeaderMarginsComponent(ctx.androidContext);
                plugin = component;
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                final int top = resources.dimenToPx(2132082725);
                final CommonProps layoutAttrs = Component.getCommonProps(component);
                layoutAttrs.setMargin(YogaEdge.TOP, top);
                layoutAttrs.setMargin(YogaEdge.BOTTOM, resources.dimenToPx(2132082705));
                if (isMinimal) {
                  layoutAttrs.setMargin(YogaEdge.END, resources.dipToPx(3.0F));
                  break lookup;
                }
                layoutAttrs.setMargin(YogaEdge.END, resources.dimenToPx(2132082736));
                break lookup;
              }
              // Needed only when slot 14 is true. It configures a ButtonComponentBuilder2 through
              // its setters and answers with the builder's A00 cast to ButtonComponentBuilder2.
              case 80: {
                final ComponentBuilderCBuilderShape0_0S0100000 builder = ButtonComponentBuilder2.create((ComponentContext) args[0]);
                builder.A1e(2131099712, 7);
                builder.A1e(2131233651, 8);
                builder.A1D(YogaEdge.TOP, 8.0F);
                plugin = (ButtonComponentBuilder2) builder.A00;
                break lookup;
              }
              // The long-click handler is set only when the story has a first actor and its first
              // attachment passes StoryAttachmentGate.isSupported; a story without attachments
              // gets none. Top padding is read with getDimensionPixelSize and bottom padding with
              // the resolver's dimenToPx, from resource ids in slots 22 and 23. A flexGrow and
              // flexShrink of 1 let the block take or give up the width left in its row.
              case 81: {
                final StoryAttachmentGate gate = (StoryAttachmentGate) ServiceLocator.get(34056, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final ActionCallback4 contextProvider = (ActionCallback4) args[2];
                final StoryPresentationStyle style = (StoryPresentationStyle) args[4];
                final int topPaddingRes = (Integer) args[22];
                final int titleTextStyle = (Integer) args[8];
                final int subtitleMaxLines = (Integer) args[17];
                final int bottomPaddingRes = (Integer) args[23];
                final int subtitleTextStyle = (Integer) args[26];
                final CharSequence titleOverride = (CharSequence) args[31];
                final int maxTitleLines = (Integer) args[27];
                final int layoutVariant = (Integer) args[25];
                final GraphQLActor actor = StoryHelper2.getFirstActor((GraphQLStory) props.value);
                final boolean hasActor = actor != null;
                final GraphQLStory story = (GraphQLStory) props.value;
                boolean hasSupportedAttachment = false;
                if (story != null) {
                  final ImmutableList attachments = story.getAttachments();
                  if (!attachments.isEmpty()) {
                    hasSupportedAttachment = gate.isSupported((GraphQLStoryAttachment) attachments.get(0));
                  }
                }
                final int topPadding = ctx.getResources().getDimensionPixelSize(topPaddingRes);
                final HeaderButtonsComponent component = new HeaderButtonsComponent();
                plugin = component;
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.contextProvider = contextProvider;
                component.style = style;
                component.titleTextStyle = titleTextStyle;
                component.subtitleTextStyle = subtitleTextStyle;
                component.titleOverride = titleOverride;
                component.maxTitleLines = maxTitleLines;
                component.subtitleMaxLines = subtitleMaxLines;
                component.layoutVariant = layoutVariant;
                final CommonProps layoutAttrs = Component.getCommonProps(component);
                layoutAttrs.setFlexGrow(1.0F);
                layoutAttrs.setFlexShrink(1.0F);
                layoutAttrs.setPadding(YogaEdge.TOP, topPadding);
                layoutAttrs.setPadding(YogaEdge.BOTTOM, resources.dimenToPx(bottomPaddingRes));
                layoutAttrs.setClickHandler(Component.newEventHandler(ctx, -1131012487, new Object[]{ctx}));
                layoutAttrs.setLongClickHandler(hasActor && hasSupportedAttachment
                    ? Component.newEventHandler(ctx, -1741181550, new Object[]{ctx}) : null);
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket FeedStoryBaseHeaderCollectorExtensionHostSpec not found."));
            }
          // FeedStoryHeaderActionButtonSelectorExtensionHostSpec
          case 15: {
            // Socket 15's layout differs from socket 16's: the five show flags sit at 3 to 7,
            // style and padding at 8 and 9, and the presentation style at 10. As in plugin 77, -1
            // for style or padding keeps the component's own value.
            if (pluginId != 82) {
              throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                  ") within socket FeedStoryHeaderActionButtonSelectorExtensionHostSpec not found."));
            }
            final ComponentContext ctx = (ComponentContext) args[0];
            final FeedProps props = (FeedProps) args[1];
            final ComponentHost2 environment = (ComponentHost2) args[2];
            final boolean showFollow = (Boolean) args[3];
            final boolean showJoin = (Boolean) args[4];
            final boolean showLike = (Boolean) args[5];
            final boolean showSave = (Boolean) args[6];
            final boolean showMessage = (Boolean) args[7];
            final int buttonStyle = (Integer) args[8];
            final int buttonPadding = (Integer) args[9];
            final StoryPresentationStyle style = (StoryPresentationStyle) args[10];
            final HeaderButtonComponent component = new HeaderButtonComponent(ctx.androidContext);
            plugin = component;
            final Component parent = ctx.scopeComponent;
            if (parent != null) {
              component.ownerGlobalKey = parent.globalKey;
            }
            component.props = props;
            component.environment = environment;
            component.showFollow = showFollow;
            component.showJoin = showJoin;
            component.showLike = showLike;
            component.showSave = showSave;
            component.showMessage = showMessage;
            component.style = style;
            if (buttonStyle != -1) {
              component.buttonStyle = buttonStyle;
            }
            if (buttonPadding != -1) {
              component.buttonPadding = buttonPadding;
            }
            break lookup;
          }
          // FeedStoryHeaderActionsCollectorExtensionsHostSpec
          case 16:
            switch (pluginId) {
              // Repacks its own slots into the twelve-slot layout socket 15 expects: flags from
              // slots 10 to 13 and slot 4 move to 3 to 7, style and padding from 14 and 15 move to
              // 8 and 9, and the presentation style from 16 moves to 10. The environment must also
              // be a FeedEnvironment, for the surface name. The nested first answer is returned,
              // null when socket 15 gives none.
              case 83: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final ComponentHost2 environment = (ComponentHost2) args[2];
                final boolean showFollow = (Boolean) args[10];
                final boolean showJoin = (Boolean) args[11];
                final boolean showLike = (Boolean) args[12];
                final boolean showSave = (Boolean) args[13];
                final boolean showMessage = (Boolean) args[4];
                final int buttonStyle = (Integer) args[14];
                final int buttonPadding = (Integer) args[15];
                final StoryPresentationStyle style = (StoryPresentationStyle) args[16];
                final ConfigStore configStore = (ConfigStore) args[17];
                final Context context = ctx.androidContext;
                final String surfaceName = ((FeedEnvironment) environment).getSurfaceName();
                final Object[] invocationArgs = {ctx, props, environment, showFollow, showJoin, showLike,
                    showSave, showMessage, buttonStyle, buttonPadding, style, configStore};
                final ActionButtonInvocation invocation = new ActionButtonInvocation(context, surfaceName, invocationArgs);
                plugin = (Component) invocation.dispatcher.invokeFirst(invocation.socket,
                    "FeedStoryHeaderActionButtonSelectorExtensionHostSpec", invocation.arguments);
                break lookup;
              }
              // A non-zero style resource from slot 5 is set as default style and loaded before
              // the fields are filled. The content description comes from a string resource, and
              // the menu takes 100 percent of its parent's height.
              case 84: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final int styleRes = (Integer) args[5];
                final int iconColor = (Integer) args[6];
                final StoryHostRef menuDelegate = (StoryHostRef) args[7];
                final int iconSize = (Integer) args[8];
                final HeaderMenuComponent component = new HeaderMenuComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                if (styleRes != 0) {
                  Component.getCommonProps(component).setDefStyle(0, styleRes);
                  ((Component) component).loadStyle(ctx, 0, styleRes);
                }
                component.storyUnit = props;
                final String description = ctx.androidContext.getResources().getString(2131820767);
                final CommonProps layoutAttrs = Component.getCommonProps(component);
                layoutAttrs.setContentDescription(description);
                component.chevronTint = iconColor;
                component.menuOpener = menuDelegate;
                component.iconSizeAttr = iconSize;
                layoutAttrs.setHeightPercent(100.0F);
                break lookup;
              }
              // End padding is left out when slot 3 is true; otherwise it is 3 dp when slot 4 asks
              // for narrow padding, else a dimension resource. A flexShrink of 0 keeps the spacer
              // from shrinking.
              case 85: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final boolean hideEndPadding = (Boolean) args[3];
                final boolean useNarrowPadding = (Boolean) args[4];
                final HeaderSpacerComponent component = new HeaderSpacerComponent(ctx.androidContext);
                plugin = component;
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                final CommonProps layoutAttrs = Component.getCommonProps(component);
                layoutAttrs.setFlexShrink(0.0F);
                if (!hideEndPadding) {
                  if (useNarrowPadding) {
                    layoutAttrs.setPadding(YogaEdge.END, resources.dipToPx(3.0F));
                  } else {
                    layoutAttrs.setPadding(YogaEdge.END, resources.dimenToPx(2132082736));
                  }
                }
                layoutAttrs.setAlignSelf(YogaAlign.A08);
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket FeedStoryHeaderActionsCollectorExtensionsHostSpec not found."));
            }
          // FeedStoryHeaderChainExtensionHostSpec
          case 17:
            // Socket 17's plugins take the header builder from slot 10 and return a builder; only
            // plugin 90 makes a new one instead of editing the incoming one.
            switch (pluginId) {
              // Edits the slot-10 header builder and returns it. When hasNoPollActionLink is true,
              // the subtitle shows unless the first attachment is full width or the root parent is
              // a paginated pages-you-may-like unit. When it is false, the subtitle is hidden and
              // title and subtitle are made compact. Example: a story with a
              // GroupPollOptionActionLink gives hideSubtitle, useCompactTitle and
              // useCompactSubtitle all true.
              case 86: {
                final FeedProps props = (FeedProps) args[1];
                plugin = (Component.Builder) args[10];
                final ComponentBuilderCBuilderShape0_0S0300000 builder = (ComponentBuilderCBuilderShape0_0S0300000) plugin;
                final boolean showMetadata;
                if (hasNoPollActionLink(props)) {
                  final GraphQLStory story = (GraphQLStory) props.value;
                  GraphQLStoryAttachment attachment;
                  final boolean isFullWidth;
                  if (story != null && (attachment = AttachmentPredicates.getFirstAttachment(story)) != null) {
                    isFullWidth = StoryPredicates.isFullWidth(attachment);
                  } else {
                    isFullWidth = false;
                  }
                  showMetadata = !isFullWidth && !(props.getRootParent() instanceof GraphQLPaginatedPagesYouMayLikeFeedUnit);
                } else {
                  showMetadata = false;
                }
                ((FeedStoryBaseHeaderComponent) builder.A02).hideSubtitle = !showMetadata;
                ((FeedStoryBaseHeaderComponent) builder.A02).useCompactTitle = !hasNoPollActionLink(props);
                ((FeedStoryBaseHeaderComponent) builder.A02).useCompactSubtitle = !hasNoPollActionLink(props);
                break lookup;
              }
              // Adds a top border to the slot-10 builder, as wide as the AvatarConfig border width
              // and colored with the story's accent color, and returns that builder.
              case 87: {
                final FeedProps props = (FeedProps) args[1];
                final ComponentContext ctx = (ComponentContext) args[0];
                final Component.Builder builder = (Component.Builder) args[10];
                plugin = builder;
                final AvatarConfig headerConfig = (AvatarConfig) args[8];
                final Border.Builder border = Border.create(ctx);
                border.widthDip(YogaEdge.TOP, headerConfig.borderWidth());
                border.color(YogaEdge.TOP, FeedStoryUtils.getAccentColor((GraphQLStory) props.value));
                builder.border(border.build());
                break lookup;
              }
              // Plugins 88 and 89 each set one flag on the header held in the slot-10 builder and
              // pass the builder on unchanged otherwise.
              case 88:
                plugin = (Component.Builder) args[10];
                ((FeedStoryBaseHeaderComponent) ((ComponentBuilderCBuilderShape0_0S0300000) plugin).A02).isEdgeToEdge = true;
                break lookup;
              case 89:
                plugin = (Component.Builder) args[10];
                ((FeedStoryBaseHeaderComponent) ((ComponentBuilderCBuilderShape0_0S0300000) plugin).A02).isPoll = true;
                break lookup;
              // Starts the header chain afresh: slot 10 is ignored and a new
              // FeedStoryBaseHeaderComponent builder is returned, which later plugins edit under
              // invokeChained. The horizontal value passed with YogaEdge.HORIZONTAL is the negated
              // inset offset. Example: an offset of 16 px gives -16; null insets give 0.
              case 90: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final StoryPresentationStyle style = (StoryPresentationStyle) args[5];
                final int size = (Integer) args[4];
                final HorizontalInsets insets = (HorizontalInsets) args[9];
                final ComponentBuilderCBuilderShape0_0S0300000 builder = FeedStoryBaseHeaderComponent.create(ctx);
                plugin = builder;
                ((FeedStoryBaseHeaderComponent) builder.A02).feedStory = props;
                ((BitSet) builder.A00).set(1);
                ((FeedStoryBaseHeaderComponent) builder.A02).feedUnit = (ComponentHost2) environment;
                final FeedStoryBaseHeaderComponent header = (FeedStoryBaseHeaderComponent) builder.A02;
                header.backgroundRes = 2132411231;
                header.presentationStyle = style;
                header.sizeMode = size;
                builder.A1K(YogaEdge.HORIZONTAL, insets == null ? 0 : -insets.offsetPx);
                break lookup;
              }
              // Wraps the chain so far: the slot-10 builder is built into the flyout's wrapped
              // component, or null when the slot is null. The source is "native_permalink" on the
              // permalink surface and "native_newsfeed" elsewhere. Last in the list, under
              // invokeChained it sees the builder all earlier plugins edited.
              case 91: {
                final FeedProps props = (FeedProps) args[1];
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedEnvironment typeProvider = (FeedEnvironment) args[2];
                final boolean isFlyout = (Boolean) args[7];
                final Component.Builder chainBuilder = (Component.Builder) args[10];
                final ComponentBuilderCBuilderShape0_0S0400000 builder = FeedStoryMessageFlyoutComponent.create(ctx);
                plugin = builder;
                builder.A1h("message_flyout_header", 3);
                final FeedListType feedListType = typeProvider.getFeedListType();
                ((FeedStoryMessageFlyoutComponent) builder.builder).feedListType = feedListType;
                builder.setAccessory(props);
                final String source = typeProvider.getFeedListType().getSurface() == FeedViewerType.PERMALINK ? "native_permalink"
                    : "native_newsfeed";
                builder.A1h(source, 4);
                final FeedStoryMessageFlyoutComponent text = (FeedStoryMessageFlyoutComponent) builder.builder;
                text.isFlyout = isFlyout;
                text.wrappedComponent = chainBuilder == null ? null : chainBuilder.build();
                ((BitSet) builder.setFlags).set(0);
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket FeedStoryHeaderChainExtensionHostSpec not found."));
            }
          // HeaderActorBuilderSelectorExtensionHostSpec
          case 18:
            // Socket 18 args: [0] ComponentContext, [1] FeedProps, [3] CallerContext, [4]
            // AvatarConfig, [5] the actor, [6] the size in pixels, [8] an optional prefetch
            // listener.
            switch (pluginId) {
              // Builds a stack of the actor photo with a small badge icon at its bottom end
              // corner. The profile picture is prefetched only when a prefetcher and a URI exist
              // and a config flag is on, and clicks are handled only when there is an actor. The
              // badge background takes the story's accent color when the config asks for the ad
              // color and the story carries the string value checked here; otherwise the
              // primary-button color token.
              case 92: {
                final DrawableFactory icons = (DrawableFactory) ServiceLocator.get(34075, injector);
                final ConfigReader config = (ConfigStore) ServiceLocator.get(41425, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final CallerContext callerContext = (CallerContext) args[3];
                final AvatarConfig headerConfig = (AvatarConfig) args[4];
                final GraphQLActor actor = (GraphQLActor) args[5];
                final int size = (Integer) args[6];
                final CallerContextAwareListener prefetcher = (CallerContextAwareListener) args[8];
                final Uri uri = ActorConverter2.getProfilePictureUri(actor);
                if (prefetcher != null && uri != null && config.getBoolean(284975375061616L)) {
                  prefetcher.fetchImage(ImageRequest2.fromUri(uri), callerContext);
                }
                final EventHandler clickHandler = actor != null
                    ? Component.newEventHandler(ctx, 1974434770, new Object[]{ctx}) : null;
                final Drawable badgeIcon = DrawableFactory.createIcon(ctx.androidContext, IconName.PROFILE_BADGE, IconVariant.FILLED, IconSize.SIZE_12);
                final GradientDrawable badgeBackground = new GradientDrawable();
                // Shape 1 is GradientDrawable.OVAL, so with the color set below the badge
                // background is a filled oval, a circle for a square badge.
                badgeBackground.setShape(1);
                int badgeColor;
                if (headerConfig.useAdColor()) {
                  final Object story = props.value;
                  final boolean hasColorValue;
                  if (story != null) {
                    hasColorValue = ((GraphQLStory) story).getStringValue(202431520, 196) != null;
                  } else {
                    hasColorValue = false;
                  }
                  if (hasColorValue) {
                    badgeColor = FeedStoryUtils.getAccentColor((GraphQLStory) props.value);
                  } else {
                    badgeColor = ColorResolver.getColor(ctx.androidContext, ColorToken.PRIMARY_BUTTON_BACKGROUND_FIX_ME);
                  }
                } else {
                  badgeColor = ColorResolver.getColor(ctx.androidContext, ColorToken.PRIMARY_BUTTON_BACKGROUND_FIX_ME);
                }
                badgeBackground.setColor(badgeColor);
                final StackBuilder stackBuilder = Stack.create(ctx);
                final Component.Builder container = stackBuilder;
                plugin = container;
                container.flexShrink(0.0F);
                container.widthPx(size);
                container.heightPx(size);
                final ComponentBuilderCBuilderShape4_0S0100000 image = FrescoVitoImageComponent.create(ctx);
                image.A1e(callerContext);
                ((Component.Builder) image).importantForAccessibility(2);
                image.A1d(uri);
                image.A1f(HeaderActorComponent.iconDefault);
                ((Component.Builder) image).flexShrink(0.0F);
                stackBuilder.child(image);
                final ComponentBuilderCBuilderShape0_0S0100000 badge = ButtonComponentBuilder2.create(ctx);
                badge.A1g(badgeIcon);
                badge.A1e(2130969540, 5);
                badge.A1h(ImageView.ScaleType.CENTER);
                badge.background(badgeBackground);
                badge.A0T(20.0F);
                badge.A0H(20.0F);
                badge.positionType(YogaPositionType.A01);
                // The -2 dp offsets on the end and bottom edges place the badge against the
                // photo's bottom end corner.
                badge.positionDip(YogaEdge.END, -2.0F);
                badge.positionDip(YogaEdge.BOTTOM, -2.0F);
                stackBuilder.child(badge);
                // The foreground's corner radius is half the size, a circle for the square
                // container. Example: size 40 gives radius 20.
                final Drawable foreground = HeaderActorComponent.createBackground(ctx, size / 2.0F, headerConfig);
                container.foreground(foreground);
                container.clickHandler(clickHandler);
                break lookup;
              }
              // A bare photo with no badge or foreground: it prefetches as plugin 92 does, sets a
              // click handler only when there is an actor, and answers with the image builder
              // rather than a stack.
              case 93: {
                final ConfigReader config = (ConfigStore) ServiceLocator.get(41425, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final CallerContext callerContext = (CallerContext) args[3];
                final GraphQLActor actor = (GraphQLActor) args[5];
                final CallerContextAwareListener prefetcher = (CallerContextAwareListener) args[8];
                final Uri uri = ActorConverter2.getProfilePictureUri(actor);
                if (prefetcher != null && uri != null && config.getBoolean(284975375061616L)) {
                  prefetcher.fetchImage(ImageRequest2.fromUri(uri), callerContext);
                }
                final EventHandler clickHandler = actor != null
                    ? Component.newEventHandler(ctx, 1974434770, new Object[]{ctx}) : null;
                final ComponentBuilderCBuilderShape4_0S0100000 image = FrescoVitoImageComponent.create(ctx);
                plugin = image;
                image.A1e(callerContext);
                ((Component.Builder) image).importantForAccessibility(2);
                image.A1d(uri);
                image.A1f(HeaderActorComponent.iconDefault);
                ((Component.Builder) image).clickHandler(clickHandler);
                ((Component.Builder) image).flexShrink(0.0F);
                break lookup;
              }
              // Shows the story's profile picture, from a non-empty URI, optionally with the actor
              // as a badge. The corner radius is size divided by a config divisor when rounded
              // corners are on, else half the size. Example: size 48 with a divisor of 4 gives 12,
              // and 24 without rounded corners. The divisor is read from config on first use and
              // cached in the AvatarConfig, so later calls on the same config skip the read.
              case 96: {
                final ConfigReader config = (ConfigStore) ServiceLocator.get(41425, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final CallerContext callerContext = (CallerContext) args[3];
                final AvatarConfig headerConfig = (AvatarConfig) args[4];
                final GraphQLActor actor = (GraphQLActor) args[5];
                final int size = (Integer) args[6];
                final CallerContextAwareListener prefetcher = (CallerContextAwareListener) args[8];
                final GraphQLProfile profile = ((GraphQLStory) props.value).getProfile();
                Uri uri = null;
                if (profile != null) {
                  final GraphQLImage picture = profile.getProfilePicture();
                  if (picture != null) {
                    final String pictureUri = picture.getUri();
                    if (!Strings.isNullOrEmpty(pictureUri)) {
                      uri = Uri.parse(pictureUri);
                    }
                  }
                }
                final float cornerRadius;
                if (headerConfig.useRoundedCorners()) {
                  final double sizeValue = size;
                  if (headerConfig.cornerRadiusDivisor == null) {
                    headerConfig.cornerRadiusDivisor = ((ConfigReader) headerConfig.config).getDouble(1127733858271328L);
                  }
                  cornerRadius = (float) (sizeValue / headerConfig.cornerRadiusDivisor);
                } else {
                  cornerRadius = size / 2.0F;
                }
                final EventHandler clickHandler;
                if (profile != null) {
                  clickHandler = Component.newEventHandler(ctx, 1974434770, new Object[]{ctx});
                } else {
                  clickHandler = null;
                }
                final ComponentBuilderCBuilderShape4_0S0100000 image = FrescoVitoImageComponent.create(ctx);
                plugin = image;
                image.A1e(callerContext);
                ((Component.Builder) image).importantForAccessibility(2);
                image.A1d(uri);
                final ImageAttachmentOptions options;
                if (headerConfig.useRoundedCorners()) {
                  final ImageAttachmentOptions baseOptions = HeaderActorComponent.iconAlternate;
                  final ImageAttachmentOptionsBuilder optionsBuilder = new ImageAttachmentOptionsBuilder(baseOptions);
                  optionsBuilder.setCornerRadii(CornerRadii.uniform(cornerRadius));
                  options = optionsBuilder.build();
                } else {
                  options = HeaderActorComponent.iconAlternate;
                }
                image.A1f(options);
                final Border.Builder borderBuilder = Border.create(ctx);
                // The 1 dp border uses the same radius rounded to whole pixels; 12.4 becomes 12.
                borderBuilder.radiusPx(Math.round(cornerRadius));
                borderBuilder.widthDip(YogaEdge.ALL, 1.0F);
                borderBuilder.colorRes(YogaEdge.ALL, 2131099677);
                final Drawable border = borderBuilder.build();
                final Component.Builder imageBuilder = image;
                imageBuilder.border(border);
                imageBuilder.flexShrink(0.0F);
                // Without a profile badge the single image, with foreground and click handler, is
                // the answer, and the actor URI and its prefetch below are skipped.
                if (!headerConfig.showProfileBadge()) {
                  final Drawable foreground = HeaderActorComponent.createBackground(ctx, cornerRadius, headerConfig);
                  imageBuilder.foreground(foreground);
                  imageBuilder.clickHandler(clickHandler);
                  break lookup;
                }
                final Uri actorUri = ActorConverter2.getProfilePictureUri(actor);
                if (prefetcher != null && actorUri != null && config.getBoolean(284975375061616L)) {
                  prefetcher.fetchImage(ImageRequest2.fromUri(actorUri), callerContext);
                }
                final ComponentBuilderCBuilderShape4_0S0100000 badgeImage = FrescoVitoImageComponent.create(ctx);
                badgeImage.A1e(callerContext);
                ((Component.Builder) badgeImage).importantForAccessibility(2);
                badgeImage.A1d(actorUri);
                badgeImage.A1f(HeaderActorComponent.iconAlternate);
                ((Component.Builder) badgeImage).flexShrink(0.0F);
                ((Component.Builder) badgeImage).paddingDip(YogaEdge.ALL, 2.0F);
                // The badge image gets a ring of the surface background color with a stroke of
                // twice the header offset. The angle setters invalidate the drawable only when a
                // value actually changes.
                final RingDrawable ring = new RingDrawable();
                ring.setColor(ColorResolver.getColor(ctx.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));
                ring.setStrokeWidth(HeaderActorToProfileAsPrimaryActorExtensionSpec.headerOffsetPx << 1);
                if (ring.startAngle != 0) {
                  ring.startAngle = 0;
                  ring.invalidateSelf();
                }
                if (ring.sweepAngle != 360) {
                  ring.sweepAngle = 360;
                  ring.invalidateSelf();
                }
                ((Component.Builder) badgeImage).background(ring);
                // Example: size 48 gives an image of 36 px, since 144 shifted right by 2 is 36,
                // and sizes not divisible by 4 round down, 50 giving 37. With a headerOffsetPx of
                // 2 the badge is 36 plus 4, 40 px.
                if (headerConfig.useLargeBadge()) {
                  // the actor photo shrinks to three quarters and the badge sits over its top start corner
                  final int imageSize = size * 3 >> 2;
                  final int badgeSize = imageSize
                      + (HeaderActorToProfileAsPrimaryActorExtensionSpec.headerOffsetPx << 1);
                  final StackBuilder stackBuilder = Stack.create(ctx);
                  ((Component.Builder) stackBuilder).flexShrink(0.0F);
                  ((Component.Builder) stackBuilder).widthPx(size);
                  ((Component.Builder) stackBuilder).heightPx(size);
                  final Component.Builder actorImage = image;
                  actorImage.widthPx(imageSize);
                  actorImage.heightPx(imageSize);
                  actorImage.positionType(YogaPositionType.A01);
                  actorImage.positionDip(YogaEdge.END, -1.0F);
                  actorImage.positionDip(YogaEdge.BOTTOM, -1.0F);
                  stackBuilder.child(actorImage);
                  ((Component.Builder) badgeImage).widthPx(badgeSize);
                  ((Component.Builder) badgeImage).heightPx(badgeSize);
                  ((Component.Builder) badgeImage).positionType(YogaPositionType.A01);
                  ((Component.Builder) badgeImage).positionDip(YogaEdge.START, -3.0F);
                  ((Component.Builder) badgeImage).positionDip(YogaEdge.TOP, -3.0F);
                  stackBuilder.child(badgeImage);
                  ((Component.Builder) stackBuilder).foreground(HeaderActorComponent.createBackground(ctx, cornerRadius, headerConfig));
                  ((Component.Builder) stackBuilder).clickHandler(clickHandler);
                  plugin = stackBuilder;
                  break lookup;
                }
                // Regular badge: its size is size divided by a cached config divisor plus twice
                // the offset, truncated to int, and it sits at the bottom end shifted by -2 dp
                // plus a cached config offset. Example: size 48, a divisor of 3 and an offset of 2
                // px give 16 plus 4, 20 px.
                if (headerConfig.badgeSizeDivisor == null) {
                  headerConfig.badgeSizeDivisor = ((ConfigReader) headerConfig.config).getDouble(1127733858336865L);
                }
                final int badgeSize = (int) (size / headerConfig.badgeSizeDivisor
                    + (HeaderActorToProfileAsPrimaryActorExtensionSpec.headerOffsetPx << 1));
                if (headerConfig.badgeOffset == null) {
                  headerConfig.badgeOffset = (float) ((ConfigReader) headerConfig.config).getDouble(1127733858402402L);
                }
                final float badgeOffset = headerConfig.badgeOffset;
                final StackBuilder stackBuilder = Stack.create(ctx);
                ((Component.Builder) stackBuilder).flexShrink(0.0F);
                stackBuilder.child(image);
                ((Component.Builder) badgeImage).widthPx(badgeSize);
                ((Component.Builder) badgeImage).heightPx(badgeSize);
                ((Component.Builder) badgeImage).positionType(YogaPositionType.A01);
                final float position = -2.0F + badgeOffset;
                ((Component.Builder) badgeImage).positionDip(YogaEdge.END, position);
                ((Component.Builder) badgeImage).positionDip(YogaEdge.BOTTOM, position);
                stackBuilder.child(badgeImage);
                ((Component.Builder) stackBuilder).foreground(HeaderActorComponent.createBackground(ctx, cornerRadius, headerConfig));
                ((Component.Builder) stackBuilder).clickHandler(clickHandler);
                plugin = stackBuilder;
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket HeaderActorBuilderSelectorExtensionHostSpec not found."));
            }
          // HeaderActorChainExtensionHostSpec
          case 19:
            switch (pluginId) {
              // Adds presence decoration to the actor builder in slot 13 and returns it, possibly
              // replaced. Presence is subscribed for the actor when shouldShowPresence agrees. A
              // prompt flagged in the story, or a shared-link story whose open-link action has the
              // flag checked here and whose config allows it, gets the presence component.
              // Otherwise an activity badge is used when there is an actor, presence may show on
              // this surface and a config flag is on; failing that, slot 10 alone decides.
              case 94: {
                final PresenceSubscriptionManager presenceSubscriber = (PresenceSubscriptionManager) ServiceLocator.get(26077, injector);
                final ViewerContextHolder viewerHolder = (ViewerContextHolder) ServiceLocator.get(9465, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedEnvironment typeProvider = (FeedEnvironment) args[2];
                final ConfigStore configStore = (ConfigStore) args[3];
                final GraphQLActor actor = (GraphQLActor) args[6];
                final FeedProps props = (FeedProps) args[1];
                final boolean isActorImpression = (Boolean) args[9];
                final boolean showGreenDot = (Boolean) args[10];
                final int size = (Integer) args[7];
                Component.Builder builder = (Component.Builder) args[13];
                plugin = builder;
                final PageGreenDotLogger greenDotLogger = (PageGreenDotLogger) args[12];
                final UserKey viewerKey = (UserKey) ServiceLocator.getScoped(0, 17113, viewerHolder.injectionScope);
                if (HeaderActorPresenceExtensionSpec.shouldShowPresence(typeProvider.getFeedListType(), configStore, actor, isActorImpression,
                    viewerKey)) {
                  presenceSubscriber.subscribe(ImmutableList.of(UserKey.fromId(actor.getId())));
                }
                final boolean showPresence = HeaderActorPresenceExtensionSpec.shouldShowPresenceOnSurface(configStore, typeProvider.getFeedListType(),
                    isActorImpression);
                final int smallSize = ctx.getResources().getDimensionPixelSize(2132082758);
                // The actor counts as small when its size is at or below a dimension resource in
                // pixels; the flag goes to whichever presence builder runs.
                final boolean isSmall = size <= smallSize;
                final GQLTypeModelWTreeShape1S0000000 prompt = ((GraphQLStory) props.value).getStoryPrompt();
                final boolean promptFlag = prompt != null && prompt.getBoolean(573);
                if (!promptFlag) {
                  final GraphQLStory story = (GraphQLStory) props.value;
                  final GraphQLStoryActionLink link = ActionLinkFinder.find(story, "LinkOpenActionLink");
                  boolean useGreenDot;
                  if (story.getStoryPrompt() == null && StoryChecks.isSharedLinkStory(story) && link != null
                      && ((BaseModelWithTree) link).getBooleanValue(1304306519, 415)) {
                    useGreenDot = ((ConfigReader) configStore).getBoolean(282510063830516L);
                    final GraphQLPage page = link.getPage();
                    final String pageId;
                    if (page != null) {
                      pageId = page.getId();
                    } else {
                      pageId = null;
                    }
                    // The impression is logged with the page id, or the empty string when the link
                    // has no page, whether or not the green dot ends up used.
                    greenDotLogger.logGreenDotImpression(pageId == null ? "" : pageId, useGreenDot);
                  } else {
                    useGreenDot = false;
                  }
                  if (!useGreenDot) {
                    if (actor != null && showPresence && ((ConfigReader) configStore).getBoolean(288707701777055L)) {
                      builder = PresenceIndicators.withActivityBadge(ctx, builder, UserKey.fromId(actor.getId()), isSmall);
                      plugin = builder;
                    } else if (showGreenDot) {
                      builder = HeaderActorPresenceExtensionSpec.buildPresenceComponent(ctx, (LayoutBuilder2) builder, isSmall);
                      plugin = builder;
                    }
                  } else {
                    builder = HeaderActorPresenceExtensionSpec.buildPresenceComponent(ctx, (LayoutBuilder2) builder, isSmall);
                    plugin = builder;
                  }
                } else {
                  builder = HeaderActorPresenceExtensionSpec.buildPresenceComponent(ctx, (LayoutBuilder2) builder, isSmall);
                  plugin = builder;
                }
                // shouldShowPresence is asked again with the same arguments. When it agrees the
                // actor must be non-null, or checkNotNull throws NullPointerException, and visible
                // and invisible handlers carrying the actor go on the final builder.
                if (HeaderActorPresenceExtensionSpec.shouldShowPresence(typeProvider.getFeedListType(), configStore, actor, isActorImpression,
                    viewerKey)) {
                  Preconditions.checkNotNull(actor);
                  builder.visibleHandler(Component.newEventHandler(ctx, -1499771636, new Object[]{ctx, actor}));
                  builder.invisibleHandler(Component.newEventHandler(ctx, -272501337, new Object[]{ctx, actor}));
                }
                break lookup;
              }
              // Uses the incoming builder, built, as the background of a story ring when rings are
              // on for surface ZERO and ring data exists for the actor; otherwise the incoming
              // builder is returned unchanged. Ring width and padding use the same dimension
              // resource.
              case 95: {
                final StoryRingDataFactory ringGate = (StoryRingDataFactory) ServiceLocator.get(9496, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final GraphQLActor actor = (GraphQLActor) args[6];
                final Component.Builder builder = (Component.Builder) args[13];
                plugin = builder;
                if (ringGate.isEnabledForSurface(IntConstants.ZERO)) {
                  final StoryRingData ringData = StoryRingDataFactory.createRingData(actor, IntConstants.ZERO);
                  if (ringData != null) {
                    final ComponentBuilderCBuilderShape0_0S0300000 ringBuilder = FeedStoryRingComponent.create(ctx);
                    ((FeedStoryRingComponent) ringBuilder.A02).ringData = ringData;
                    ((BitSet) ringBuilder.A00).set(1);
                    ((FeedStoryRingComponent) ringBuilder.A02).backgroundComponent = builder.build();
                    ((FeedStoryRingComponent) ringBuilder.A02).ringWidth = ctx.resourceResolver.resolveDimenSize(2132082699);
                    ((FeedStoryRingComponent) ringBuilder.A02).padding = ctx.resourceResolver.resolveDimenSize(2132082699);
                    plugin = ringBuilder;
                  }
                }
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket HeaderActorChainExtensionHostSpec not found."));
            }
          // HeaderSubtitleWrapperChainExtensionHostSpec
          case 20:
            switch (pluginId) {
              // Builds the title for a header whose slot 10 holds no child, as isNeeded requires.
              // The badge shows only when the story qualifies, the badge is not hidden and the
              // config shows title badges. The stack is clickable when the story has a title link
              // or, failing that, a title model.
              case 98: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment typeProvider = (FeedEnvironment) args[2];
                final int styleRes = (Integer) args[3];
                final int textSizeRes = (Integer) args[4];
                final int maxLines = (Integer) args[5];
                final CharSequence titleOverride = (CharSequence) args[9];
                final AvatarConfig headerConfig = (AvatarConfig) args[6];
                final boolean singleLine = (Boolean) args[8];
                final StackBuilder stackBuilder = Stack.create(ctx);
                final StoryHeaderTitleComponent title = new StoryHeaderTitleComponent(ctx.androidContext);
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  title.ownerGlobalKey = parent.globalKey;
                }
                if (styleRes != 0) {
                  Component.getCommonProps(title).setDefStyle(0, styleRes);
                  ((Component) title).loadStyle(ctx, 0, styleRes);
                }
                title.props = props;
                title.feedListType = typeProvider.getFeedListType();
                title.textSize = resources.dimenToPx(textSizeRes);
                title.textColorRes = 2131100154;
                title.singleLine = singleLine;
                title.showBadge = FeedStoryUtils.isEligibleForBadge(props, typeProvider) && !FeedStoryUtils.isBadgeHidden(typeProvider, headerConfig)
                    ? headerConfig.showTitleBadge() : false;
                title.maxLines = maxLines;
                title.titleOverride = titleOverride;
                Component.getCommonProps(title).setFocusable(true);
                stackBuilder.child(title);
                ((Component.Builder) stackBuilder).visibleHandler(Component.newEventHandler(ctx, -665763493, new Object[]{ctx}));
                final boolean clickable;
                if (((GraphQLStory) props.value).getTitleLink() == null) {
                  final GQLTypeModelWTreeShape1S0000000 titleModel = ((GraphQLStory) props.value).getTitleModel();
                  clickable = titleModel != null;
                } else {
                  clickable = true;
                }
                ((Component.Builder) stackBuilder).clickHandler(clickable
                    ? Component.newEventHandler(ctx, 1885748401, new Object[]{ctx}) : null);
                plugin = stackBuilder.stack;
                break lookup;
              }
              // Converts the header title with ModelConverter2 and answers with A1d() of the
              // ComponentBuilderFactory2 builder. isNeeded asks for a gatekeeper in slot 7 and a
              // subtitle model.
              case 99: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final Object titleModel = ModelConverter2.convert(((GraphQLStory) ((FeedProps) args[1]).value).getHeaderTitle());
                final ComponentBuilderCBuilderShape1_0S0300000 builder = ComponentBuilderFactory2.create(ctx);
                builder.A1g(titleModel);
                plugin = builder.A1d();
                break lookup;
              }
              // Wraps the slot-10 component, as a shallow copy, in a SubtitleComponent with the
              // story's tracking data and the same visibility handler id plugin 98 uses. A null
              // slot gives a null child.
              case 100: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final Component child = (Component) args[10];
                final SubtitleComponent component = new SubtitleComponent();
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.child = child == null ? null : child.makeShallowCopy();
                component.tracking = ((GraphQLStory) props.value).getTracking();
                component.visibleHandler = Component.newEventHandler(ctx, -665763493, new Object[]{ctx});
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket HeaderSubtitleWrapperChainExtensionHostSpec not found."));
            }
          // HeaderTitleAndSubtitleCollectorExtensionHostSpec
          case 21:
            switch (pluginId) {
              // The top margin is -2 dp when the subtitle entries model counts at least one entry
              // of type TWELVE, else 0; one such entry moves the wrapper up by 2 dp. Top padding
              // comes from the resource in slot 6, and view tags from HeaderSubtitleExtensionSpec.
              case 97: {
                ServiceLocator.get(9643, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final int width = (Integer) args[3];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment typeProvider = (FeedEnvironment) args[2];
                final int topPaddingRes = (Integer) args[6];
                final int maxLines = (Integer) args[7];
                final CharSequence subtitle = (CharSequence) args[10];
                final HeaderSubtitleWrapperComponent component = new HeaderSubtitleWrapperComponent(ctx.androidContext);
                plugin = component;
                final ResourceResolver resources = ctx.resourceResolver;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.storyProps = props;
                component.mHeaderModel = (ActionContext) typeProvider;
                component.mWidth = width;
                component.mMargin = maxLines;
                component.mSubtitle = subtitle;
                component.mSpacing = 2132082820;
                final int top = resources.dimenToPx(topPaddingRes);
                final CommonProps layoutAttrs = Component.getCommonProps(component);
                layoutAttrs.setPadding(YogaEdge.TOP, top);
                final GraphQLStory story = (GraphQLStory) props.value;
                final Integer entryType = IntConstants.TWELVE;
                final GQLTypeModelWTreeShape1S0000000 entriesModel = SubtitleEntries.getModel(story);
                final boolean hasEntries = entriesModel != null && SubtitleEntries.count(entriesModel.getModelList(SubtitleEntries.ENTRIES), entryType) > 0;
                layoutAttrs.setMargin(YogaEdge.TOP, resources.dipToPx(hasEntries ? -2.0F : 0.0F));
                layoutAttrs.viewTags(HeaderSubtitleExtensionSpec.subtitleFlags);
                break lookup;
              }
              // Title and subtitle block; a non-zero style resource in slot 3 is set and loaded
              // first. Slot 2 must be both an ActionCallback4 and a FeedEnvironment for the two
              // casts.
              case 101: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final int styleRes = (Integer) args[3];
                final FeedProps props = (FeedProps) args[1];
                final ActionCallback4 contextProvider = (ActionCallback4) args[2];
                final int desiredWidth = (Integer) args[4];
                final boolean singleLine = (Boolean) args[5];
                final int titleMaxLines = (Integer) args[7];
                final int subtitleMaxLines = (Integer) args[8];
                final StoryPresentationStyle style = (StoryPresentationStyle) args[9];
                final TitleSubtitleComponent component = new TitleSubtitleComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                if (styleRes != 0) {
                  Component.getCommonProps(component).setDefStyle(0, styleRes);
                  ((Component) component).loadStyle(ctx, 0, styleRes);
                }
                component.props = props;
                component.typeProvider = (FeedEnvironment) contextProvider;
                component.style = style;
                component.desiredWidth = desiredWidth;
                component.titleMaxLines = titleMaxLines;
                component.subtitleMaxLines = subtitleMaxLines;
                component.spacingRes = 2132082910;
                component.singleLine = singleLine;
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket HeaderTitleAndSubtitleCollectorExtensionHostSpec not found."));
            }
          // TextSelectorExtensionHostSpec
          case 22: {
            // Edits the message-flyout builder in slot 3 into selectable text: a selection
            // listener over the environment, horizontal padding from slot 4 and a
            // SelectableTitleComponent as wrapped component. It then sets horizontal padding to 0
            // dp through paddingDip, after the A1M call, and answers with the built component.
            if (pluginId != 102) {
              throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                  ") within socket TextSelectorExtensionHostSpec not found."));
            }
            final ComponentContext ctx = (ComponentContext) args[0];
            final FeedProps props = (FeedProps) args[1];
            final FeedEnvironment environment = (FeedEnvironment) args[2];
            final ComponentBuilderCBuilderShape0_0S0400000 builder = (ComponentBuilderCBuilderShape0_0S0400000) args[3];
            final int horizontalPadding = (Integer) args[4];
            ((FeedStoryMessageFlyoutComponent) builder.builder).isSelectable = true;
            builder.A1M(YogaEdge.HORIZONTAL, horizontalPadding);
            final TextSelectionListener selectionListener = new TextSelectionListener(environment);
            ((FeedStoryMessageFlyoutComponent) builder.builder).selectionListener = selectionListener;
            final SelectableTitleComponent title = new SelectableTitleComponent(ctx.androidContext);
            final Component parent = ctx.scopeComponent;
            if (parent != null) {
              title.ownerGlobalKey = parent.globalKey;
            }
            title.props = props;
            title.environment = environment;
            title.clickHandler = Component.newEventHandler(ctx, -1684564160, new Object[]{ctx});
            ((FeedStoryMessageFlyoutComponent) builder.builder).wrappedComponent = title;
            ((BitSet) builder.setFlags).set(0);
            builder.paddingDip(YogaEdge.HORIZONTAL, 0.0F);
            plugin = builder.build();
            break lookup;
          }
          // FeedStoryAlbumAttachmentSelectorExtensionHostSpec
          case 23:
            // Socket 23 args: [0] ComponentContext, [1] FeedProps whose value is a story
            // attachment, [2] FeedEnvironment; plugin 109 also reads an ExperimentHolder from slot
            // 4.
            switch (pluginId) {
              // Wraps the horizontal-scroll album, padded 6 dp vertically and 8 dp horizontally,
              // in an AttachmentWrapperComponent with both spacings off. isNeeded asks for at
              // least one sub-attachment.
              case 103: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final AttachmentWrapperComponent wrapper = new AttachmentWrapperComponent();
                plugin = wrapper;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  wrapper.ownerGlobalKey = parent.globalKey;
                }
                final AlbumHScrollAttachmentComponent separator = new AlbumHScrollAttachmentComponent(ctx.androidContext);
                final ResourceResolver resources = ctx.resourceResolver;
                final Component separatorParent = ctx.scopeComponent;
                if (separatorParent != null) {
                  separator.ownerGlobalKey = separatorParent.globalKey;
                }
                separator.props = props;
                separator.environment = environment;
                final int vertical = resources.dipToPx(6.0F);
                final CommonProps layoutAttrs = Component.getCommonProps(separator);
                layoutAttrs.setPadding(YogaEdge.VERTICAL, vertical);
                layoutAttrs.setPadding(YogaEdge.HORIZONTAL, resources.dipToPx(8.0F));
                wrapper.content = separator;
                wrapper.addTopSpacing = false;
                wrapper.addBottomSpacing = false;
                break lookup;
              }
              case 104: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final StoryTitleComponent component = new StoryTitleComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                break lookup;
              }
              // Wraps a shallow copy of the reshares subtitle, with both spacings off.
              case 105: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final AttachmentWrapperComponent wrapper = new AttachmentWrapperComponent();
                plugin = wrapper;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  wrapper.ownerGlobalKey = parent.globalKey;
                }
                final ResharesSubtitleComponent reshares = new ResharesSubtitleComponent(ctx.androidContext);
                final Component resharesParent = ctx.scopeComponent;
                if (resharesParent != null) {
                  reshares.ownerGlobalKey = resharesParent.globalKey;
                }
                reshares.props = props;
                reshares.environment = environment;
                final Component content = ((Component) reshares).makeShallowCopy();
                wrapper.content = content;
                wrapper.addTopSpacing = false;
                wrapper.addBottomSpacing = false;
                break lookup;
              }
              // Built only when ImageTypeUtil does not exclude the story found from the props; the
              // wrapper keeps its default spacing.
              case 106: {
                final ImageTypeUtil gate = (ImageTypeUtil) ServiceLocator.get(9403, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                if (!gate.isExcluded(StoryTreeUtil2.findStory(props))) {
                  final AttachmentWrapperComponent wrapper = new AttachmentWrapperComponent();
                  plugin = wrapper;
                  final Component parent = ctx.scopeComponent;
                  if (parent != null) {
                    wrapper.ownerGlobalKey = parent.globalKey;
                  }
                  final StoryVisualComponent visual = new StoryVisualComponent(ctx.androidContext);
                  final Component visualParent = ctx.scopeComponent;
                  if (visualParent != null) {
                    visual.ownerGlobalKey = visualParent.globalKey;
                  }
                  visual.props = props;
                  visual.environment = environment;
                  wrapper.content = visual;
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              // Built when AttachmentGateCheck accepts the props together with the publisher and
              // the ObjectionableContentStore; otherwise null.
              case 107: {
                final FeedStoryPublisher publisher = (FeedStoryPublisher) ServiceLocator.get(9699, injector);
                ServiceLocator.get(9741, injector);
                final ObjectionableContentStore albumGate = (ObjectionableContentStore) ServiceLocator.get(9921, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                if (AttachmentGateCheck.isEligible(props, publisher, albumGate)) {
                  final AttachmentWrapperComponent wrapper = new AttachmentWrapperComponent();
                  plugin = wrapper;
                  final Component parent = ctx.scopeComponent;
                  if (parent != null) {
                    wrapper.ownerGlobalKey = parent.globalKey;
                  }
                  final StoryAlbumComponent album = new StoryAlbumComponent(ctx.androidContext);
                  final Component albumParent = ctx.scopeComponent;
                  if (albumParent != null) {
                    album.ownerGlobalKey = albumParent.globalKey;
                  }
                  album.props = props;
                  album.environment = environment;
                  wrapper.content = album;
                  wrapper.addBottomSpacing = false;
                  wrapper.addTopSpacing = false;
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              // Wraps a shallow copy of a banner that carries click and share bindings; only top
              // spacing is turned off.
              case 108: {
                final ActionLogger2 actions = (ActionLogger2) ServiceLocator.get(17052, injector);
                final FeedSharingGate sharing = (FeedSharingGate) ServiceLocator.get(9629, injector);
                final PhotoViewerLauncher launcher = (PhotoViewerLauncher) ServiceLocator.get(17321, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final FeedProps props = (FeedProps) args[1];
                final AlbumClickBinding clickBinding = new AlbumClickBinding(actions, props, launcher, environment);
                final AlbumShareBinding shareBinding = new AlbumShareBinding(sharing, props);
                final AttachmentWrapperComponent wrapper = new AttachmentWrapperComponent();
                plugin = wrapper;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  wrapper.ownerGlobalKey = parent.globalKey;
                }
                final PhotoLayoutBannerComponent header = new PhotoLayoutBannerComponent();
                final Component headerParent = ctx.scopeComponent;
                if (headerParent != null) {
                  header.ownerGlobalKey = headerParent.globalKey;
                }
                header.props = props;
                header.environment = environment;
                header.clickBinding = clickBinding;
                header.shareBinding = shareBinding;
                wrapper.content = ((Component) header).makeShallowCopy();
                wrapper.addTopSpacing = false;
                break lookup;
              }
              // Builds the collage with click and share bindings. With a config flag on it is
              // wrapped, as a shallow copy, in an AttachmentWrapperComponent without top spacing;
              // otherwise the bare collage is the answer. props.value must be a
              // GraphQLStoryAttachment.
              case 109: {
                final ActionLogger2 actions = (ActionLogger2) ServiceLocator.get(17052, injector);
                final FeedSharingGate sharing = (FeedSharingGate) ServiceLocator.get(9629, injector);
                final PhotoViewerLauncher launcher = (PhotoViewerLauncher) ServiceLocator.get(17321, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final ExperimentHolder gatekeepers = (ExperimentHolder) args[4];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final CollageClickBinding clickBinding = new CollageClickBinding(actions, props, launcher, environment);
                final CollageShareBinding shareBinding = new CollageShareBinding(sharing, props);
                final AlbumCollageComponent collage = new AlbumCollageComponent(ctx.androidContext);
                plugin = collage;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  collage.ownerGlobalKey = parent.globalKey;
                }
                collage.attachment = (GraphQLStoryAttachment) props.value;
                collage.clickBinding = clickBinding;
                collage.shareBinding = shareBinding;
                if (((ConfigReader) gatekeepers.store).getBoolean(285641095255552L)) {
                  final AttachmentWrapperComponent wrapper = new AttachmentWrapperComponent();
                  final Component wrapperParent = ctx.scopeComponent;
                  if (wrapperParent != null) {
                    wrapper.ownerGlobalKey = wrapperParent.globalKey;
                  }
                  wrapper.content = ((Component) collage).makeShallowCopy();
                  wrapper.addTopSpacing = false;
                  plugin = wrapper;
                }
                break lookup;
              }
              // The frame background is the FRAME style info's color string, parsed by ColorUtil
              // with a fallback color, and the same fallback applies when there is no style info.
              case 110: {
                final ActionLogger2 actions = (ActionLogger2) ServiceLocator.get(17052, injector);
                final FeedSharingGate sharing = (FeedSharingGate) ServiceLocator.get(9629, injector);
                ServiceLocator.get(9499, injector);
                final PhotoViewerLauncher launcher = (PhotoViewerLauncher) ServiceLocator.get(17321, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final FeedProps props = (FeedProps) args[1];
                final FrameClickBinding clickBinding = new FrameClickBinding(actions, props, launcher, environment);
                final FrameShareBinding shareBinding = new FrameShareBinding(sharing, props);
                final AttachmentWrapperComponent wrapper = new AttachmentWrapperComponent();
                plugin = wrapper;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  wrapper.ownerGlobalKey = parent.globalKey;
                }
                final PhotoAlbumComponent album = new PhotoAlbumComponent(ctx.androidContext);
                final Component albumParent = ctx.scopeComponent;
                if (albumParent != null) {
                  album.ownerGlobalKey = albumParent.globalKey;
                }
                album.attachment = (GraphQLStoryAttachment) props.value;
                final BaseModelWithTree frameStyle = StoryStyleHelper.findStyleInfo(props, "FRAME");
                final ColorDrawable background = new ColorDrawable(frameStyle != null
                    ? ColorUtil.parseColor(frameStyle.getStringValue(2036780306, 146), -7757396) : -7757396);
                Component.getCommonProps(album).setBackground(background);
                album.clickBinding = clickBinding;
                album.shareBinding = shareBinding;
                final Component content = ((Component) album).makeShallowCopy();
                wrapper.content = content;
                wrapper.addTopSpacing = false;
                break lookup;
              }
              // The collage is keyed by the attached story's cache id, falling back to the literal
              // "null" with a reported message; the wrapper has both spacings off. isNeeded limits
              // it to the combined story viewer session.
              case 111: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final AttachmentWrapperComponent wrapper = new AttachmentWrapperComponent();
                plugin = wrapper;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  wrapper.ownerGlobalKey = parent.globalKey;
                }
                final VerticalListCollageAttachmentComponent collage = new VerticalListCollageAttachmentComponent(ctx.androidContext);
                final Component collageParent = ctx.scopeComponent;
                if (collageParent != null) {
                  collage.ownerGlobalKey = collageParent.globalKey;
                }
                collage.attachment = props;
                collage.environment = (FeedProps2) environment;
                String key = ((GraphQLStory) props.getAttachedModel()).getCacheId();
                if (key == null) {
                  final Component keyOwner = ctx.scopeComponent;
                  final String message = StringFormatter.concat("Setting a null key from ",
                      keyOwner != null ? keyOwner.getSimpleName() : "unknown component",
                      " which is usually a mistake! If it is not, explicitly set the String 'null'");
                  ComponentsReporter.emitMessage(IntConstants.ONE, "Component:NullKeySet", message);
                  key = "null";
                }
                ((Component) collage).setKey(key);
                final Component content = ((Component) collage).makeShallowCopy();
                wrapper.content = content;
                wrapper.addTopSpacing = false;
                wrapper.addBottomSpacing = false;
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket FeedStoryAlbumAttachmentSelectorExtensionHostSpec not found."));
            }
          // FeedStoryPhotoAttachmentSelectorExtensionHostSpec
          case 24:
            switch (pluginId) {
              case 112: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final PhotoStoryComponent component = new PhotoStoryComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                break lookup;
              }
              // The key combines a fixed prefix with the media id. Example: media id 42 gives
              // "PhotoAttachmentSelectorComponentSpec_42"; a missing attachment, media or id gives
              // "PhotoAttachmentSelectorComponentSpec_NULL_ID". The click handler comes from slot
              // 4, and the props must also be a StoryAttachmentHolder.
              case 113: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final EventHandler clickHandler = (EventHandler) args[4];
                final PhotoAttachmentComponent component = new PhotoAttachmentComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.feedProps = (StoryAttachmentHolder) props;
                component.host = (ComponentHost2) environment;
                Object attachment;
                final String mediaId;
                if (props != null && (attachment = props.value) != null
                    && ((GraphQLStoryAttachment) attachment).getMedia() != null
                    && ((GraphQLStoryAttachment) props.value).getMedia().getId() != null) {
                  mediaId = ((GraphQLStoryAttachment) props.value).getMedia().getId();
                } else {
                  mediaId = "NULL_ID";
                }
                String key = StringFormatter.concat("PhotoAttachmentSelectorComponentSpec", "_", mediaId);
                if (key == null) {
                  final Component keyOwner = ctx.scopeComponent;
                  final String message = StringFormatter.concat("Setting a null key from ",
                      keyOwner != null ? keyOwner.getSimpleName() : "unknown component",
                      " which is usually a mistake! If it is not, explicitly set the String 'null'");
                  ComponentsReporter.emitMessage(IntConstants.ONE, "Component:NullKeySet", message);
                  key = "null";
                }
                ((Component) component).setKey(key);
                component.eventHandler = clickHandler;
                break lookup;
              }
              case 114: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final PhotoAttachmentWithWarningComponent component = new PhotoAttachmentWithWarningComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                break lookup;
              }
              // Built only when MediaGalleryFeatures is enabled; isNeeded already requires an
              // image large enough for the display density.
              case 115: {
                final MediaGalleryFeatures gate = (MediaGalleryFeatures) ServiceLocator.get(26090, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                if (gate.isEnabled()) {
                  final PhotoSectionComponent component = new PhotoSectionComponent(ctx.androidContext);
                  plugin = component;
                  final Component parent = ctx.scopeComponent;
                  if (parent != null) {
                    component.ownerGlobalKey = parent.globalKey;
                  }
                  component.props = props;
                  component.environment = environment;
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket FeedStoryPhotoAttachmentSelectorExtensionHostSpec not found."));
            }
          // BlingBarChainExtensionHostSpec
          case 25:
            switch (pluginId) {
              // Needed only when slot 5 holds a builder. It returns a new action-bar builder with
              // the bling bar on, whose child is the slot-5 builder, built, or null.
              case 117: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final Component.Builder child = (Component.Builder) args[5];
                final ComponentBuilderCBuilderShape0_0S0300000 builder = FeedActionBarComponent.create(ctx);
                plugin = builder;
                ((FeedActionBarComponent) builder.A00).props = props;
                ((FeedActionBarComponent) builder.A00).environment = environment;
                ((FeedActionBarComponent) builder.A00).showBlingBar = true;
                builder.A0a(2132150439);
                ((FeedActionBarComponent) builder.A00).child = child == null ? null : child.build();
                break lookup;
              }
              // Top and bottom paddings are both 8 dp when the feedback is eligible and the screen
              // is large, else 6 dp; eligible feedback on a small screen gives 6 and 6. Comments
              // and shares show only on the FEED surface, while reactions and views always show.
              case 118: {
                final ScreenClassifier feedbackGate = (ScreenClassifier) ServiceLocator.get(9476, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment typeProvider = (FeedEnvironment) args[2];
                final int summaryHeight = (Integer) args[4];
                final boolean isPrimarySurface = FeedViewerType.FEED.equals(typeProvider.getFeedListType().getSurface());
                final GraphQLFeedback feedback = ((GraphQLStory) props.value).getFeedback();
                final ComponentBuilderCBuilderShape0_0S0300000 builder = FeedbackSummaryComponent.create(ctx, 0, 2132410492);
                plugin = builder;
                final float topDip = FeedbackFlags.isEligible(feedbackGate, feedback) && feedbackGate.isLargeScreen() ? 8.0F : 6.0F;
                ((FeedbackSummaryComponent) builder.A02).topPadding = ((Component.Builder) builder).resourceResolver.dipToPx(topDip);
                float bottomDip;
                if (FeedbackFlags.isEligible(feedbackGate, feedback)) {
                  bottomDip = 8.0F;
                  if (!feedbackGate.isLargeScreen()) {
                    bottomDip = 6.0F;
                  }
                } else {
                  bottomDip = 6.0F;
                }
                ((FeedbackSummaryComponent) builder.A02).bottomPadding = ((Component.Builder) builder).resourceResolver.dipToPx(bottomDip);
                ((FeedbackSummaryComponent) builder.A02).summaryHeight = summaryHeight;
                ((FeedbackSummaryComponent) builder.A02).feedUnit = props;
                ((BitSet) builder.A00).set(0);
                final FeedbackSummaryComponent summary = (FeedbackSummaryComponent) builder.A02;
                summary.showReactions = true;
                summary.showComments = isPrimarySurface;
                summary.showShares = isPrimarySurface;
                summary.style = SummaryStyles.blingBarStyle;
                summary.showViews = true;
                summary.clickable = true;
                break lookup;
              }
              // Builds a LikeSummaryComponent straight into a new builder and sets its feedback;
              // isNeeded requires feedback with a positive total or reaction count.
              case 119: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(98);
                plugin = builder;
                final LikeSummaryComponent likeSummary = new LikeSummaryComponent();
                builder.A0u(ctx, 0, 2132410492, likeSummary);
                builder.A02 = likeSummary;
                ((BitSet) builder.A00).clear();
                final GraphQLFeedback feedback = ((GraphQLStory) props.value).getFeedback();
                ((LikeSummaryComponent) builder.A02).feedback = feedback;
                ((BitSet) builder.A00).set(0);
                break lookup;
              }
              // A collapsible comment builder with props, environment and a 6 dp top padding;
              // isNeeded defers to the BlingBarProvider in slot 3.
              case 120: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(137);
                plugin = builder;
                final CollapsibleCommentComponent comment = new CollapsibleCommentComponent(ctx.androidContext);
                builder.A0u(ctx, 0, 0, comment);
                builder.A00 = comment;
                ((BitSet) builder.A02).clear();
                ((CollapsibleCommentComponent) builder.A00).props = props;
                ((BitSet) builder.A02).set(1);
                ((CollapsibleCommentComponent) builder.A00).environment = environment;
                ((BitSet) builder.A02).set(0);
                ((CollapsibleCommentComponent) builder.A00).topPadding = ((Component.Builder) builder).resourceResolver.dipToPx(6.0F);
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket BlingBarChainExtensionHostSpec not found."));
            }
          // TopLevelFooterSelectorExtensionHostSpec
          case 26:
            switch (pluginId) {
              // When the policy says the footer is replaced, answers with an empty Stack, which as
              // a non-null answer ends an invokeFirst search; otherwise null lets the next footer
              // plugin answer.
              case 116: {
                final VideoAdPolicy policy = (VideoAdPolicy) ServiceLocator.get(33034, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                if (policy.shouldReplaceFooter((FeedProps) args[1])) {
                  plugin = Stack.create(ctx).stack;
                  break lookup;
                }
                plugin = null;
                break lookup;
              }
              // Builds the footer section from a view model that FeedStoryModelFactory makes from
              // the props.
              case 121: {
                final FeedStoryModelFactory footerPropsFactory = (FeedStoryModelFactory) ServiceLocator.get(9438, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final ClientFeedUnitViewModel footerProps = footerPropsFactory.createViewModel(props);
                final FooterSectionComponent component = new FooterSectionComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.footerProps = footerProps;
                component.environment = environment;
                break lookup;
              }
              case 122: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final InvalidationFooterComponent component = new InvalidationFooterComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.props = props;
                component.environment = environment;
                component.enabled = true;
                break lookup;
              }
              case 123: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final SponsoredFooterComponent component = new SponsoredFooterComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.enabled = true;
                break lookup;
              }
              case 124: {
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final GroupInvitationFooterComponent component = new GroupInvitationFooterComponent(ctx.androidContext);
                plugin = component;
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.feedUnit = props;
                component.showInvite = true;
                break lookup;
              }
              // Same view model as plugin 121, in a reactions footer section wrapped with the host
              // and spec names.
              case 125: {
                final FeedStoryModelFactory footerPropsFactory = (FeedStoryModelFactory) ServiceLocator.get(9438, injector);
                final ExtensionComponentWrapper wrapper = (ExtensionComponentWrapper) ServiceLocator.get(9464, injector);
                final ComponentContext ctx = (ComponentContext) args[0];
                final FeedProps props = (FeedProps) args[1];
                final FeedEnvironment environment = (FeedEnvironment) args[2];
                final ClientFeedUnitViewModel footerProps = footerPropsFactory.createViewModel(props);
                final ReactionsFooterSectionComponent component = new ReactionsFooterSectionComponent(ctx.androidContext);
                final Component parent = ctx.scopeComponent;
                if (parent != null) {
                  component.ownerGlobalKey = parent.globalKey;
                }
                component.footerProps = footerProps;
                component.environment = environment;
                plugin = wrapper.wrap(component, "TopLevelFooterSelectorExtensionHostSpec",
                    "com.facebook.feedplugins.graphqlstory.footer.ReactionsFooterExtensionSpec");
                break lookup;
              }
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket TopLevelFooterSelectorExtensionHostSpec not found."));
            }
          // MibActionsProviderSocketSpec
          case 28:
            if (pluginId != 126) {
              throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                  ") within socket MibActionsProviderSocketSpec not found."));
            }
            plugin = (ReactionsServiceHolder) ServiceLocator.get(25621, injector);
            break lookup;
          // MibFetchLayerProviderSocketSpec
          case 29:
            switch (pluginId) {
              case 127:
                plugin = ServiceLocator.get(25628, injector);
                break lookup;
              case 128:
                plugin = ServiceLocator.get(25629, injector);
                break lookup;
              case 129:
                plugin = ServiceLocator.get(25627, injector);
                break lookup;
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket MibFetchLayerProviderSocketSpec not found."));
            }
          // TabParallelFetchSocketSpec
          case 31:
            // Socket 31 args: [0] the Android Context and, for isNeeded, [1] a TabTag.
            switch (pluginId) {
              // Prepares tab session props when a config flag is on, else answers null. A stored
              // session is reused when one exists or a URI launch is still unconsumed; otherwise a
              // new UUID session with entry point TARGETED_TAB starts. The chosen id, the
              // lowercased entry point and a cleared referrer go back into the shared
              // TabSessionState. Example: no stored session and a normal launch give a new id,
              // "targeted_tab" and a null parent session id.
              case 0: {
                final TabSessionHolder tabSessions = (TabSessionHolder) ServiceLocator.get(8895, injector);
                final Context context = (Context) args[0];
                String parentSessionId = null;
                plugin = null;
                final TabSessionState state = TabSessionState.INSTANCE;
                if (((ConfigStore) ServiceLocator.getScoped(0, 41425, tabSessions.scope)).getBoolean(281496451547158L)) {
                  final Intent intent = ((ViewPagerIntentProvider) context).getIntentForViewPager();
                  final boolean launchedThroughUri;
                  // A URI launch counts only for an intent whose hash string differs from the
                  // stored one, so the same intent seen again is not taken as a new URI launch.
                  if (intent != null
                      && !String.valueOf(intent.hashCode()).equals((String) state.intentHash.get())) {
                    launchedThroughUri = intent.getBooleanExtra("agora_launch_through_uri", false);
                  } else {
                    launchedThroughUri = false;
                  }
                  String sessionId;
                  final String entryPoint;
                  if (state.sessionId.get() == null && (!launchedThroughUri || state.hasConsumedUriLaunch.get())) {
                    sessionId = UuidGenerator.newId().toString();
                    entryPoint = "TARGETED_TAB";
                  } else {
                    if (intent != null) {
                      final String intentHash = String.valueOf(intent.hashCode());
                      final String previousHash = (String) state.intentHash.get();
                      // compareAndSet with the value just read writes the new hash unless another
                      // thread changed it between the read and the write, in which case that
                      // thread's value stays. The session, entry point and referrer writes below
                      // follow the same pattern.
                      state.intentHash.compareAndSet(previousHash, intentHash);
                    }
                    sessionId = (String) state.sessionId.get();
                    entryPoint = (String) state.entryPoint.get();
                    parentSessionId = (String) state.parentSessionId.get();
                    plugin = parentSessionId;
                  }
                  // A stored state without a session id still ends with a fresh one here.
                  if (sessionId == null) {
                    sessionId = UuidGenerator.newId().toString();
                  }
                  final String normalizedEntryPoint = (entryPoint == null ? "UNKNOWN" : entryPoint).toLowerCase(Locale.US);
                  final String previousSessionId = (String) state.sessionId.get();
                  state.sessionId.compareAndSet(previousSessionId, sessionId);
                  final String previousEntryPoint = (String) state.entryPoint.get();
                  state.entryPoint.compareAndSet(previousEntryPoint,
                      normalizedEntryPoint != null ? normalizedEntryPoint.toLowerCase(Locale.US) : null);
                  final String previousReferrer = (String) state.referrer.get();
                  state.referrer.compareAndSet(previousReferrer, null);
                  // Both branches set the same three required props, session id, entry point and
                  // parent session id, and check that all three are set before the props become
                  // the answer; they differ only in the builder used.
                  if (((ConfigStore) ServiceLocator.getScoped(0, 41425, tabSessions.scope)).getBoolean(281492156579857L)) {
                    final TabBuildContext tabContext = new TabBuildContext(context);
                    final TabStateProviderBuilder builder = new TabStateProviderBuilder();
                    final TabStateProps stateProps = new TabStateProps(((ComponentContext) tabContext).androidContext);
                    builder.init(tabContext, stateProps);
                    builder.props = stateProps;
                    builder.requiredProps.clear();
                    builder.props.sessionId = sessionId;
                    builder.requiredProps.set(2);
                    builder.props.entryPoint = normalizedEntryPoint;
                    builder.requiredProps.set(1);
                    builder.props.parentSessionId = parentSessionId;
                    builder.requiredProps.set(0);
                    LayoutBuilder2.checkRequiredProps(3, builder.requiredProps, builder.requiredPropNames);
                    plugin = builder.props;
                  } else {
                    final TabStateSpecBuilder builder = TabStateSpec.create(new TabBuildContext(context));
                    builder.props.sessionId = sessionId;
                    builder.requiredProps.set(2);
                    builder.props.entryPoint = normalizedEntryPoint;
                    builder.requiredProps.set(1);
                    builder.props.parentSessionId = parentSessionId;
                    builder.requiredProps.set(0);
                    ArgumentChecks.checkArgs(3, builder.requiredProps, builder.requiredPropNames);
                    plugin = builder.props;
                  }
                }
                break lookup;
              }
              // Builds fetch params with a fresh id from TabSessionIds.DEFAULT, the entry point
              // "targeted_tab", extra data serialized from the current timestamp, and null parent,
              // refresh source and config; six required props are checked.
              case 1: {
                final Context context = (Context) args[0];
                final String entryPoint = "TARGETED_TAB".toLowerCase(Locale.US);
                final String sessionId = TabSessionIds.DEFAULT.nextId();
                final String extraData = TabFetchParams.serialize(TabFetchParams.currentTimestamp(), null);
                final TabParamsSpecBuilder builder = TabParamsSpec.create(new TabBuildContext(context));
                builder.sessionId(sessionId);
                builder.entryPoint(entryPoint);
                builder.extraData(extraData);
                builder.parentSessionId(null);
                builder.props.refreshSource = null;
                builder.requiredProps.set(4);
                builder.config(null);
                ArgumentChecks.checkArgs(6, builder.requiredProps, builder.requiredPropNames);
                plugin = builder.props;
                break lookup;
              }
              case 130:
                // Asks the locator's TabParallelFetchProvider for a prefetcher for the context,
                // with true as the second argument.
                plugin = ((TabParallelFetchProvider) ServiceLocator.get(9793, injector)).createPrefetcher((Context) args[0], true);
                break lookup;
              default:
                throw new IllegalArgumentException(StringFormatter.concatWithInt("pluginId: ", pluginId, " (", getPluginSpecName(pluginId),
                    ") within socket TabParallelFetchSocketSpec not found."));
            }
          // An unknown socket id; the message shows the socket name the caller passed, which is
          // not checked against the id.
          default:
            throw new IllegalArgumentException(StringFormatter.concat("socketName: ", socketName, " not found."));
        }
      } catch (Throwable thrown) {
        if (shouldTrace) {
          tracer.onResultEnd(pluginId, tracingNonce, true, thrown, System.nanoTime() - startTime);
        }
        if (markerData != null && thrown != null) {
          markerData.exceptionThrown = true;
        }
        throw thrown;
      }
      // On success the tracer learns whether the plugin answered null, and only non-null answers
      // are counted in notNullPluginCount.
      if (shouldTrace) {
        tracer.onResultEnd(pluginId, tracingNonce, plugin == null, null, System.nanoTime() - startTime);
      }
      if (markerData != null && plugin != null) {
        markerData.notNullPluginCount++;
      }
      return plugin;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /** Throws an unchecked throwable as it is; a checked one goes out wrapped. */
  private static RuntimeException rethrow(Throwable thrown) {
    // Declared to return RuntimeException so that callers can write throw rethrow(x); it always
    // throws and never returns.
    if (thrown instanceof RuntimeException) {
      throw (RuntimeException) thrown;
    }
    if (thrown instanceof Error) {
      throw (Error) thrown;
    }
    throw new RuntimeException(thrown);
  }


    /**
     * Decides whether the plugin with the given id is needed for the given socket,
     * tracing the evaluation when the tracer asks for it.
     */
    private final boolean isNeeded(int pluginId, Object[] args, PluginMarkerData markerData,
                                   String hostSpecName, int socketInt, String socketName) {
        // Holds the answer for the finally block as well, which reports it to the tracer; a case
        // that never sets it answers false. The count comes first, so throwing checks are counted
        // too.
        boolean result = false;
        if (markerData != null) markerData.isNeededCount++;
        int invocationId = random.nextInt(Integer.MAX_VALUE);
        boolean tracerStarted = tracer.onIsNeededStart(pluginId, invocationId, hostSpecName, socketName);
        long startNs = tracerStarted ? System.nanoTime() : 0;
        Throwable exception = null;
        try {
            // Socket ids and argument layouts match those in resolve, but the predicates read
            // slots as StoryAttachmentHolder and its model where resolve reads FeedProps and its
            // value, so each object passed must satisfy both views.
            switch (socketInt) {
                case 0: {
                    // Each composer predicate compares the media type with a different constant,
                    // CHAT_ROOM, FUNDRAISER, LOCAL_ALERT, POLL, CALL_TO_ACTION, TAGGED_PEOPLE or
                    // SELL, so for one composer state at most one plugin of this socket is needed.
                    switch (pluginId) {
                        case 2: {
                            // args[1] is cast both to ComposerHost and to ComposerModelHolder, so
                            // the same object must implement both. The media type is compared
                            // first, so the model is read only when the type matches.
                            result = ((ComposerContextState) ((ComposerHost) args[1]).getComposerState())
                                    .getMediaItemType() == MediaItemType.CHAT_ROOM
                                    && ((ComposerModelImpl) ((ComposerModelHolder) args[1]).getModel()).chatRoomModel != null;
                            break;
                        }
                        case 3: {
                            result = ((ComposerContextState) ((ComposerHost) args[1]).getComposerState())
                                    .getMediaItemType() == MediaItemType.FUNDRAISER
                                    && ((ComposerModelImpl) ((ComposerModelHolder) args[1]).getModel()).fundraiserForStoryData != null;
                            break;
                        }
                        // Needs the LOCAL_ALERT type plus page target data whose A08 is set, the
                        // same two values plugin 4's resolve tests before building.
                        case 4: {
                            result = ((ComposerContextState) ((ComposerHost) args[1]).getComposerState())
                                    .getMediaItemType() == MediaItemType.LOCAL_ALERT
                                    && ((PageTargetDataProvider) ((ComposerModelHolder) args[1]).getModel()).getPageTargetData() != null
                                    && ((PageTargetDataProvider) ((ComposerModelHolder) args[1]).getModel()).getPageTargetData().A08 != null;
                            break;
                        }
                        case 5: {
                            result = ((ComposerContextState) ((ComposerHost) args[1]).getComposerState())
                                    .getMediaItemType() == MediaItemType.POLL;
                            break;
                        }
                        case 6: {
                            result = ((ComposerContextState) ((ComposerHost) args[1]).getComposerState())
                                    .getMediaItemType() == MediaItemType.CALL_TO_ACTION
                                    && ((PageTargetDataProvider) ((ComposerModelHolder) args[1]).getModel()).getPageTargetData() != null
                                    && ((PageTargetDataProvider) ((ComposerModelHolder) args[1]).getModel()).getPageTargetData().callToAction != null;
                            break;
                        }
                        // TAGGED_PEOPLE with at least one product mini attachment; the list is
                        // read without a null check, so the model must supply a list.
                        case 7: {
                            result = ((ComposerContextState) ((ComposerHost) args[1]).getComposerState())
                                    .getMediaItemType() == MediaItemType.TAGGED_PEOPLE
                                    && !((ComposerModelImpl) ((ComposerModelHolder) args[1]).getModel()).productMiniAttachments.isEmpty();
                            break;
                        }
                        case 8: {
                            result = ((ComposerContextState) ((ComposerHost) args[1]).getComposerState())
                                    .getMediaItemType() == MediaItemType.SELL
                                    && ((ComposerModelImpl) ((ComposerModelHolder) args[1]).getModel()).sellModel != null;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket ComposerFeedFooterAttachmentExtensionHostSpec.");
                    }
                    break;
                }
                case 1: {
                    switch (pluginId) {
                        // Socket 1 layout: [0] the story holder, [1] FeedEnvironment, [2]
                        // StoryExtras, the order plugin 44 of socket 2 builds.
                        case 13: {
                            result = StoryExtras.shouldAdd((StoryExtras) args[2],
                                    (StoryAttachmentHolder) args[0], (FeedEnvironment) args[1]);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket BasicStoryCtaPartDefinitionExtensionHostSpec.");
                    }
                    break;
                }
                case 2: {
                    switch (pluginId) {
                        // Seven of socket 2's ten plugins are always needed; their resolve gates,
                        // as in 42 and 43, decide whether they answer null.
                        case 40:
                        case 41:
                        case 42:
                        case 43:
                        case 44:
                        case 46:
                        case 49: {
                            result = true;
                            break;
                        }
                        case 45: {
                            result = StoryEligibilityChecker.isEligibleStory((StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 47: {
                            result = !StereoMetadataUtil.hasStereoMetadata((StoryAttachmentHolder) args[1]);
                            break;
                        }
                        // Needed only for a pinned GraphQLStory; another model type gives false
                        // rather than ClassCastException, thanks to the instanceof test.
                        case 48: {
                            result = ((StoryAttachmentHolder) args[1]).model instanceof GraphQLStory && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).isPinned();
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket ExtensionsGroupPartDefinitionExtensionHostSpec.");
                    }
                    break;
                }
                case 4: {
                    switch (pluginId) {
                        // Needed when AttachmentPredicates.getStoryModel finds no story model for
                        // the holder.
                        case 14: {
                            result = AttachmentPredicates.getStoryModel(
                                    (StoryAttachmentHolder) args[1]) == null;
                            break;
                        }
                        // Needs a model whose message has the string field checked here; a null
                        // model or message gives false.
                        case 15: {
                            result = ((StoryAttachmentHolder) args[1]).model != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getMessage() != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getMessage().getStringField(712) != null;
                            break;
                        }
                        // Always needed; for plugin 22 the social-footer gate in resolve decides.
                        case 16:
                        case 22: {
                            result = true;
                            break;
                        }
                        case 17: {
                            StoryViewModel followUpGroup = BelowFooterFollowUpGroupFeedStoryExtensionSpec.create(
                                    (StoryAttachmentHolder) args[1]);
                            result = followUpGroup != null && followUpGroup.feedUnit != null;
                            break;
                        }
                        // The null checks make a missing holder or model count as not needed
                        // instead of throwing.
                        case 18: {
                            result = ((StoryAttachmentHolder) args[1]) != null
                                    && ((StoryAttachmentHolder) args[1]).model != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).canComment();
                            break;
                        }
                        case 19: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            if (StoryLocatorUtil.findFeedUnit(storyAttachmentHolder) != null) {
                                StoryUnit.isLayoutMapped(storyAttachmentHolder.model);
                                result = true;
                            }
                            break;
                        }
                        case 20: {
                            result = StoryHeaderChecker.isHeaderEligible(
                                    (StoryAttachmentHolder) args[1], (FeedEnvironment) args[2]);
                            break;
                        }
                        // Both title-text accessors must return non-null.
                        case 21: {
                            result = ((StoryAttachmentHolder) args[1]) != null
                                    && ((StoryAttachmentHolder) args[1]).model != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getTitleTextModel() != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getTitleTextModelOrNull() != null;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryBelowFooterCollectorExtensionHostSpec.");
                    }
                    break;
                }
                case 5: {
                    switch (pluginId) {
                        case 23: {
                            result = StoryTagChecker.hasTags(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 24: {
                            result = AttachmentPredicates.hasMediaPreview(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        // True only on the FEED session when the environment is a
                        // ClickEnvironmentMarker whose state for this story, looked up by
                        // SeeFirstStateKey, is highlighted. Any missing link in that chain gives
                        // false.
                        case 25: {
                            FeedEnvironment storyDelegate = (FeedEnvironment) args[2];
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            if (storyDelegate != null
                                    && ((PopoverHostProvider) storyDelegate).getFeedContext() != null
                                    && ((PopoverHostProvider) storyDelegate).getFeedContext().getSessionKey() == SessionKey.FEED) {
                                GraphQLStory story = (GraphQLStory) storyAttachmentHolder.model;
                                SeeFirstStateKey storyContext = new SeeFirstStateKey(story);
                                if (storyDelegate instanceof ClickEnvironmentMarker) {
                                    StoryAnnotation annotation = (StoryAnnotation) ((ClickEnvironmentMarker) storyDelegate)
                                            .getState(storyContext, story);
                                    result = annotation != null && annotation.isHighlighted;
                                }
                            }
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryContextCollectorExtensionHostSpec.");
                    }
                    break;
                }
                case 6: {
                    switch (pluginId) {
                        // Needs a profile with an id, a joinable AddFriendOnboardingActionLink,
                        // and a friendship status of CAN_REQUEST or OUTGOING_REQUEST; any other
                        // status gives false.
                        case 9: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            FeedEnvironment storyDelegate = (FeedEnvironment) args[2];
                            GraphQLStoryActionLink actionLink = ActionLinkLookup.getActionLinkByType(
                                    (GraphQLStory) storyAttachmentHolder.model,
                                    "AddFriendOnboardingActionLink");
                            GraphQLStory story = (GraphQLStory) storyAttachmentHolder.model;
                            GraphQLProfile profile = story != null ? story.getProfile() : null;
                            result = profile != null
                                    && profile.getId() != null
                                    && FriendshipStatusHelper.isJoinable(actionLink)
                                    && (GraphQLFriendshipStatus.CAN_REQUEST
                                    == FriendshipStatusHelper.getFriendshipStatus(storyAttachmentHolder, storyDelegate)
                                    || GraphQLFriendshipStatus.OUTGOING_REQUEST
                                    == FriendshipStatusHelper.getFriendshipStatus(storyAttachmentHolder, storyDelegate));
                            break;
                        }
                        case 11: {
                            result = IneligibilityReasons.isIneligible(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 26: {
                            ImmutableList attachments = ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getAttachments();
                            result = attachments != null && !attachments.isEmpty();
                            break;
                        }
                        // Scans the action links in order and stops at the first
                        // GroupJoinAndVisitGroupActionLink; that break leaves only the for loop,
                        // and the case's own break then leaves the switch. No story or no links
                        // gives false.
                        case 31: {
                            GraphQLStory story = (GraphQLStory) ((StoryAttachmentHolder) args[1]).model;
                            if (story != null) {
                                ImmutableList actionLinks = story.getActionLinks();
                                if (actionLinks != null) {
                                    int size = actionLinks.size();
                                    for (int index = 0; index < size; index++) {
                                        TreeJNI actionLink = (GraphQLStoryActionLink) actionLinks.get(index);
                                        if (actionLink != null
                                                && "GroupJoinAndVisitGroupActionLink".equals(actionLink.getTypeName())) {
                                            result = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        // The subtitle-link test runs first; the first attachment must then exist
                        // and its title label must fail LinkTextLogger.isEligible.
                        case 32: {
                            GraphQLStory story = (GraphQLStory) ((StoryAttachmentHolder) args[1]).model;
                            GraphQLStoryAttachment attachment = StoryAttachmentUtil2.findFirstAttachment(story);
                            result = LinkTextLogger.shouldLogSubtitleLink(story)
                                    && attachment != null
                                    && !LinkTextLogger.isEligible(attachment.getTitleLabel());
                            break;
                        }
                        case 33: {
                            GraphQLStoryAttachment attachment = AttachmentPredicates.getFirstAttachment(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            result = attachment != null && attachment.getMedia() != null;
                            break;
                        }
                        case 36: {
                            result = ((StoryAttachmentHolder) args[1]).model != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getTextModel() != null;
                            break;
                        }
                        case 38: {
                            result = AttachmentPredicates.hasSocialContext(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 39: {
                            result = StoryUtil.canShare((GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryCtaCollectorExtensionHostSpec.");
                    }
                    break;
                }
                case 7: {
                    switch (pluginId) {
                        // Socket 7 predicates read the story holder from slot 0 and a
                        // GatekeeperStore from slot 2. Plugin 10 needs a non-zero rank score on a
                        // story that cannot be shared.
                        case 10: {
                            GraphQLStory story = (GraphQLStory) ((StoryAttachmentHolder) args[0]).model;
                            result = story.getRankScore() != 0 && !StoryUtil.canShare(story);
                            break;
                        }
                        // Always needed and last in this socket's list, so under invokeFirst
                        // plugin 12 is asked whenever every earlier plugin declined or answered
                        // null.
                        case 12: {
                            result = true;
                            break;
                        }
                        // A shared story with no feedback and a rank score of zero or less; any
                        // null along the way gives false.
                        case 27: {
                            result = ((StoryAttachmentHolder) args[0]) != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model) != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getSharedStory() != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getFeedback() == null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getRankScore() <= 0;
                            break;
                        }
                        case 28: {
                            result = ((GatekeeperStore) args[2]).isEnabled(288827961713425L);
                            break;
                        }
                        // Same gatekeeper as plugin 28, plus a shared story with a rank score of
                        // exactly 0. Plugin 37 needs the shared story and rank without the
                        // gatekeeper, so with the gate on, 29, earlier in the list, is asked
                        // first.
                        case 29: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[0];
                            GatekeeperStore gatekeeperStore = (GatekeeperStore) args[2];
                            GraphQLStory story = (GraphQLStory) storyAttachmentHolder.model;
                            result = gatekeeperStore.isEnabled(288827961713425L)
                                    && story.getSharedStory() != null
                                    && story.getRankScore() == 0;
                            break;
                        }
                        case 30: {
                            result = FunFactsAggregatedGraphQLStoryPartDefinitionExtensionSpec.isFunFactStackEligible(
                                    (StoryAttachmentHolder) args[0], (GatekeeperStore) args[2]);
                            break;
                        }
                        // Needs a story with a story key or a feedback type name; resolve then
                        // narrows this to optimistic publish states.
                        case 34: {
                            result = ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model) != null
                                    && (((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getStoryKey() != null
                                    || ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getFeedbackTypeName() != null);
                            break;
                        }
                        case 35: {
                            // The assignment compiles without a cast, so FeedEnvironment is a
                            // subtype of PopoverHostProvider.
                            PopoverHostProvider hostProvider = (FeedEnvironment) args[1];
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[0];
                            // All five conditions must hold, gatekeeper first, and the session
                            // must be the story gallery survey one.
                            result = ((GatekeeperStore) args[2]).isEnabled(284919540486697L)
                                    && hostProvider != null
                                    && hostProvider.getFeedContext() != null
                                    && hostProvider.getFeedContext().getSessionKey() == SessionKey.STORY_GALLERY_SURVEY
                                    && StoryGallerySurveyChecker.isGallerySurvey(storyAttachmentHolder);
                            break;
                        }
                        case 37: {
                            result = ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getSharedStory() != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getRankScore() == 0;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket GraphQLStoryPartDefinitionExtensionHostSpec.");
                    }
                    break;
                }
                case 8: {
                    switch (pluginId) {
                        case 51: {
                            result = AttachmentPredicates.hasAutoTranslation(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        // Needed when any of the three fun-fact conditions holds, the same three
                        // that socket 9's plugins test one at a time, so the nested selection in
                        // resolve finds a needed plugin.
                        case 53: {
                            result = AttachmentPredicates.hasFunFactPrompt(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model)
                                    || AttachmentPredicates.hasFunFactToastWithUser(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model)
                                    || AttachmentPredicates.hasAskedFunFactPrompt(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        case 55: {
                            result = AttachmentPredicates.isGroupSellProductItemStory(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        // Always needed; the nested lingual selection in resolve decides, and a
                        // null nested answer is passed on to wrap.
                        case 56: {
                            result = true;
                            break;
                        }
                        case 58: {
                            result = AttachmentPredicates.isTranslatable((StoryAttachmentHolder) args[1]);
                            break;
                        }
                        // Needed only when the story has targets.
                        case 59: {
                            GraphQLStory story = (GraphQLStory) ((StoryAttachmentHolder) args[1]).model;
                            if (story.getTargets() == null) {
                                StoryUnit.isLayoutMapped(story);
                                result = false;
                            } else {
                                result = true;
                            }
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryContentCollectorExtensionHostSpec.");
                    }
                    break;
                }
                case 9: {
                    switch (pluginId) {
                        case 50: {
                            result = AttachmentPredicates.hasAskedFunFactPrompt(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        case 52: {
                            result = AttachmentPredicates.hasFunFactPrompt(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        case 54: {
                            result = AttachmentPredicates.hasFunFactToastWithUser(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryFunFactsSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 10: {
                    switch (pluginId) {
                        // Needs at least one tag; getTags() must not return null.
                        case 57: {
                            result = !((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getTags().isEmpty();
                            break;
                        }
                        // Needs a displayable quote and rules out the case where a stereo story
                        // exists, the gatekeeper held in slot 6 is on and the style helper in slot
                        // 7 finds its style. Slots 6 and 7 are the ones plugin 56 of socket 8
                        // adds.
                        case 60: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            ExperimentHolder gatekeeperHolder = (ExperimentHolder) args[6];
                            StoryStyleHelper storyStyleHelper = (StoryStyleHelper) args[7];
                            result = !(StereoMetadataUtil.getStereoStory(storyAttachmentHolder) != null
                                    && ((Gatekeeper) gatekeeperHolder.gatekeeper).isEnabled(285641095124478L)
                                    && storyStyleHelper.hasStyle(StereoMetadataUtil.getStereoStory(storyAttachmentHolder)))
                                    && AttachmentPredicates.isQuoteDisplayable(
                                    (GraphQLStory) storyAttachmentHolder.model);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryLingualTextSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 11: {
                    switch (pluginId) {
                        // Socket 11 predicates read the holder from slot 0. Plugin 61 needs a
                        // header with a title and no story text in the resolved story. Example: a
                        // titled header on a story that has story text gives false.
                        case 61: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[0];
                            GraphQLStory story = (GraphQLStory) storyAttachmentHolder.model;
                            GraphQLStory storyFromHolder = StoryResolver.resolveStory(storyAttachmentHolder);
                            GraphQLStoryHeader header = story.getStoryHeader();
                            result = header != null
                                    && header.getTitle() != null
                                    && !(StoryHierarchyUtil.hasStoryText(storyFromHolder)
                                    && StoryAvatarTextBuilder.getStoryText(storyFromHolder) != null);
                            break;
                        }
                        // For a plain story, needed unless the resolved story has story text; any
                        // other story gives false.
                        case 62: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[0];
                            if (AttachmentPredicates.isPlainStory((GraphQLStory) storyAttachmentHolder.model)) {
                                GraphQLStory storyFromHolder = StoryResolver.resolveStory(storyAttachmentHolder);
                                result = !(StoryHierarchyUtil.hasStoryText(storyFromHolder)
                                        && StoryAvatarTextBuilder.getStoryText(storyFromHolder) != null);
                            }
                            break;
                        }
                        case 63: {
                            result = StoryExplanationHeaderChecker.isEligible(
                                    (StoryAttachmentHolder) args[0]);
                            break;
                        }
                        // Exactly the condition plugin 64's resolve relies on, so through the
                        // invoke methods it never reaches its throw.
                        case 64: {
                            result = ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getParentStory() != null;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket StoryExplanationHeaderExtensionHostSpec.");
                    }
                    break;
                }
                case 12: {
                    switch (pluginId) {
                        case 65:
                        case 68: {
                            result = true;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket ContextExplanationSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 13: {
                    switch (pluginId) {
                        // Each explanation plugin defers to a static check on its own component
                        // class, reading the holder from slot 1.
                        case 66: {
                            result = BloodRequestUpsellHeaderComponent.isBloodRequestUpsell(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 67: {
                            result = FriendshipHeaderComponent.isUpsell(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 69: {
                            result = EventHeaderComponent.isEligibleExplanation(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 70: {
                            result = FundraiserUpsellHeaderComponent.isFundraiserUpsell(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 71: {
                            result = ExplanationPlaceholderComponent.isBadge(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 72: {
                            result = ExplanationIconComponent.hasExplanationHeader(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 73: {
                            result = ExplanationDrawableComponent.isHeaderVisible(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 74: {
                            result = ThrowbackSharedStoryExplanationComponent.shouldRender(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 75: {
                            result = ExplanationIconComponent.hasExplanationFooter(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 76: {
                            result = ExplanationDrawableComponent.isHeaderEnabled(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket ContextExplanationUnapprovedExtensionsSelectorHostSpec.");
                    }
                    break;
                }
                case 14: {
                    switch (pluginId) {
                        // Plugins 77, 79 and 81 are always needed; 78 runs when slot 5 is false
                        // and 80 when slot 14 is true. A null Boolean in those slots throws
                        // NullPointerException on unboxing.
                        case 77:
                        case 79:
                        case 81: {
                            result = true;
                            break;
                        }
                        case 78: {
                            result = !(Boolean) args[5];
                            break;
                        }
                        case 80: {
                            result = (Boolean) args[14];
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryBaseHeaderCollectorExtensionHostSpec.");
                    }
                    break;
                }
                case 15: {
                    switch (pluginId) {
                        case 82: {
                            result = true;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryHeaderActionButtonSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 16: {
                    switch (pluginId) {
                        // True when the gatekeeper in slot 9 is on, or when slot 3 is false.
                        case 83: {
                            boolean headerFlag = (Boolean) args[3];
                            result = ((GatekeeperStore2) args[9])
                                    .isGatekeeperOn(1045, false)
                                    || !headerFlag;
                            break;
                        }
                        // Reads slot 3 the opposite way from plugin 83: the menu needs it true.
                        case 84: {
                            result = (Boolean) args[3];
                            break;
                        }
                        case 85: {
                            result = AttachmentPredicates.hasSecondarySubscribe(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryHeaderActionsCollectorExtensionsHostSpec.");
                    }
                    break;
                }
                case 17: {
                    switch (pluginId) {
                        // Plugins 86, 88 and 89 all start from
                        // ComponentBuilderCBuilderShape0_0S0300000.A00 with the slot-10 builder
                        // and 63.
                        case 86: {
                            result = ComponentBuilderCBuilderShape0_0S0300000.A00(
                                    (LayoutBuilder2) args[10], 63);
                            break;
                        }
                        // A null slot 1 passes the stereo tests; otherwise neither the holder nor
                        // its parent may have parent stereo metadata. The attachment must pass
                        // PermalinkEligibility, and the session must not be
                        // GROUPS_TAB_BADGED_STORIES.
                        case 87: {
                            result = (args[1] == null
                                    || (!StereoMetadataUtil.hasParentStereo(
                                    (StoryAttachmentHolder) args[1])
                                    && !StereoMetadataUtil.hasParentStereo(
                                    StoryResolver.getParentHolder(
                                            (StoryAttachmentHolder) args[1]))))
                                    && PermalinkEligibility.isEligibleAttachment(
                                    (StoryAttachmentHolder) args[1],
                                    (FeedEnvironment) args[2],
                                    (AvatarConfig) args[8])
                                    && SessionKey.GROUPS_TAB_BADGED_STORIES
                                    != ((FeedEnvironment) args[2]).getFeedContext().getSessionKey();
                            break;
                        }
                        // After the builder test, the result is true when the story has header
                        // content, when the model is an attachment with style info, or on
                        // GROUPS_TAB_BADGED_STORIES. Header content means a header title, a
                        // non-empty name field or a plain story; a story whose header styles
                        // include NATIVE_TEMPLATES, and a null story, have none.
                        case 88: {
                            LayoutBuilder2 builder = (LayoutBuilder2) args[10];
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            PopoverHostProvider hostProvider = (FeedEnvironment) args[2];
                            if (ComponentBuilderCBuilderShape0_0S0300000.A00(builder, 63)) {
                                boolean needsHeader = false;
                                if (!(storyAttachmentHolder.model instanceof GraphQLStoryAttachment
                                        && AttachmentPredicates.hasAnyStyleInfo((GraphQLStoryAttachment) storyAttachmentHolder.model))) {
                                    GraphQLStory story = (GraphQLStory) storyAttachmentHolder.model;
                                    boolean hasHeaderContent = false;
                                    if (story != null) {
                                        GraphQLStoryHeader header = story.getStoryHeader();
                                        ImmutableList styles = header != null ? header.getStyles() : null;
                                        boolean nativeTemplates = styles != null
                                                && styles.contains(GraphQLStoryHeaderStyle.NATIVE_TEMPLATES);
                                        if (!nativeTemplates) {
                                            GraphQLStoryHeader titleHeader = story.getStoryHeader();
                                            hasHeaderContent = (titleHeader != null && titleHeader.getTitle() != null)
                                                    || (story.getNameModel() != null
                                                    && !StringUtil.isNullOrEmpty(story.getNameModel().getStringField(658)))
                                                    || AttachmentPredicates.isPlainStory(story);
                                        }
                                    }
                                    needsHeader = !hasHeaderContent;
                                }
                                result = !needsHeader
                                        || SessionKey.GROUPS_TAB_BADGED_STORIES
                                        == hostProvider.getFeedContext().getSessionKey();
                            }
                            break;
                        }
                        case 89: {
                            LayoutBuilder2 builder = (LayoutBuilder2) args[10];
                            boolean chainFlag = (Boolean) args[6];
                            result = ComponentBuilderCBuilderShape0_0S0300000.A00(builder, 63) && chainFlag;
                            break;
                        }
                        // Always needed, so a chained run over this socket replaces the incoming
                        // builder with 90's new one and finishes with 91's flyout.
                        case 90:
                        case 91: {
                            result = true;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryHeaderChainExtensionHostSpec.");
                    }
                    break;
                }
                case 18: {
                    switch (pluginId) {
                        // Needs slot 7 true and an enabled AvatarConfig. Outside CROSS_GROUP_FEED
                        // that is enough; inside it, the config must allow cross-group and the
                        // story must carry the string value checked here.
                        case 92: {
                            boolean actorFlag = (Boolean) args[7];
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            AvatarConfig headerState = (AvatarConfig) args[4];
                            FeedActionHost storyLifecycle = (FeedActionHost) args[2];
                            result = actorFlag
                                    && headerState.isEnabled()
                                    && (!SessionKey.CROSS_GROUP_FEED.equals(
                                    ((PopoverHostProvider) storyLifecycle).getFeedContext().getSessionKey())
                                    || (headerState.isCrossGroupEnabled()
                                    && storyAttachmentHolder.model != null
                                    && ((GraphQLStory) storyAttachmentHolder.model).getString2(202431520, 196) != null));
                            break;
                        }
                        case 93: {
                            result = true;
                            break;
                        }
                        // The opposite AvatarConfig state from plugin 92, so the two never both
                        // run for one call.
                        case 96: {
                            result = (Boolean) args[7]
                                    && !((AvatarConfig) args[4]).isEnabled();
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket HeaderActorBuilderSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 19: {
                    switch (pluginId) {
                        // Both chain plugins need slot 8 false. 95 also needs ring data and a
                        // session other than FEED_STORY_COMBINED_VIEWER, where a missing host or
                        // feed context counts as a different session.
                        case 94: {
                            result = !(Boolean) args[8];
                            break;
                        }
                        case 95: {
                            boolean actorFlag = (Boolean) args[8];
                            GraphQLActor actor = (GraphQLActor) args[6];
                            PopoverHostProvider hostProvider = (PopoverHostProvider) args[2];
                            result = !actorFlag
                                    && (hostProvider == null
                                    || hostProvider.getFeedContext() == null
                                    || !SessionKey.FEED_STORY_COMBINED_VIEWER.equals(hostProvider.getFeedContext().getSessionKey()))
                                    && StoryRingDataFactory.createRingData(actor, MediaItemType.POLL) != null;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket HeaderActorChainExtensionHostSpec.");
                    }
                    break;
                }
                case 20: {
                    switch (pluginId) {
                        case 98: {
                            result = (Component) args[10] == null;
                            break;
                        }
                        case 99: {
                            // Needs the gatekeeper in slot 7 and a subtitle model.
                            result = ((GatekeeperStore) args[7]).isEnabled(286298224990392L)
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getSubtitleModel() != null;
                            break;
                        }
                        // Needs at least one subtitle item; getSubtitleItems() must not return
                        // null.
                        case 100: {
                            result = !((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getSubtitleItems().isEmpty();
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket HeaderSubtitleWrapperChainExtensionHostSpec.");
                    }
                    break;
                }
                case 21: {
                    switch (pluginId) {
                        case 97:
                        case 101: {
                            result = true;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket HeaderTitleAndSubtitleCollectorExtensionHostSpec.");
                    }
                    break;
                }
                case 22: {
                    switch (pluginId) {
                        // Delegates the choice to the StoryModelProvider in slot 5.
                        case 102: {
                            result = ((StoryModelProvider) args[5]).selectText(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket TextSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 23: {
                    switch (pluginId) {
                        // Socket 23 predicates read the holder from slot 1, whose model here is a
                        // GraphQLStoryAttachment rather than a story.
                        case 103: {
                            result = !((GraphQLStoryAttachment) ((StoryAttachmentHolder) args[1]).model).getSubAttachments().isEmpty();
                            break;
                        }
                        // Needs a resolved story whose first actor is a User, an actor found for
                        // the holder, and style info on the attachment; any missing step gives
                        // false.
                        case 104: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            GraphQLStory storyToCheck = StoryResolver.resolveStory(storyAttachmentHolder);
                            if (storyToCheck != null) {
                                ImmutableList actors = storyToCheck.getActors();
                                if (!actors.isEmpty()) {
                                    TreeJNI firstActor = (GraphQLActor) actors.get(0);
                                    if (firstActor != null
                                            && "User".equals(firstActor.getTypeName())
                                            && StoryActorFinder.findActor(storyAttachmentHolder) != null) {
                                        result = AttachmentPredicates.hasAnyStyleInfo(
                                                (GraphQLStoryAttachment) storyAttachmentHolder.model);
                                    }
                                }
                            }
                            break;
                        }
                        case 105: {
                            result = AttachmentPredicates.hasAnyStyleInfo(
                                    (GraphQLStoryAttachment) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        // Needs a gatekeeper, a resolved story without a sponsored impression,
                        // more than one sub-attachment and, while the second gatekeeper is on,
                        // only photos. Null media and media without a type name do not break the
                        // only-photos rule. Example: two photos give true; a photo and a
                        // sub-attachment of another type give false; a single photo gives false.
                        case 106: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            GatekeeperStore gatekeeperStore = (GatekeeperStore) args[3];

                            if (gatekeeperStore.isEnabledOrDefault(289742788896287L, false)
                                    && storyAttachmentHolder != null
                                    && StoryResolver.resolveStory(storyAttachmentHolder) != null
                                    && !StoryResolver.resolveStory(storyAttachmentHolder).hasSponsoredImpression()
                                    && storyAttachmentHolder.model != null) {
                                boolean onlyPhotos = true;
                                if (gatekeeperStore.isEnabledOrDefault(2306132752002786848L, true)) {
                                    Iterator iterator = ((GraphQLStoryAttachment) storyAttachmentHolder.model)
                                            .getSubAttachments().iterator();
                                    while (iterator.hasNext()) {
                                        TreeJNI media = ((GraphQLStoryAttachment) iterator.next()).getMedia();
                                        if (media != null) {
                                            String typeName = media.getTypeName();
                                            if (typeName != null && !typeName.equals("Photo")) {
                                                onlyPhotos = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                result = onlyPhotos
                                        && ((GraphQLStoryAttachment) storyAttachmentHolder.model).getSubAttachments().size() > 1;
                            }

                            break;
                        }
                        // True as soon as one sub-attachment's media is objectionable; the break
                        // leaves only the loop.
                        case 107: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            ImmutableList subAttachments = ((GraphQLStoryAttachment) storyAttachmentHolder.model).getSubAttachments();
                            for (int i = 0; i < subAttachments.size(); i++) {
                                if (ObjectionableContentStore.isObjectionableMedia(
                                        ((GraphQLStoryAttachment) subAttachments.get(i)).getMedia())) {
                                    result = true;
                                    break;
                                }
                            }
                            break;
                        }
                        case 108:
                            result = ((StoryStyleHelper) args[5]).hasStyle((StoryAttachmentHolder) args[1]);
                            break;
                        // Needs the style enabled and not blocked, one gatekeeper on, two others
                        // off, and either a fourth gatekeeper on or COLUMNS style info. Plugin 110
                        // checks the same gatekeepers, swapping which one must be off and which
                        // one can stand in for style info, and asks for FRAME instead of COLUMNS.
                        case 109: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            StoryStyleHelper storyStyleHelper = (StoryStyleHelper) args[5];
                            result = StoryStyleHelper.isStyleEnabled(storyAttachmentHolder)
                                    && !StoryStyleHelper.isStyleBlocked(storyAttachmentHolder, (ExperimentHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider))
                                    && ((Gatekeeper) ((ExperimentHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641096959498L)
                                    && !((Gatekeeper) ((ExperimentHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641095190015L)
                                    && !((Gatekeeper) ((ExperimentHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641095124478L)
                                    && (((Gatekeeper) ((ExperimentHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641095058941L)
                                    || StoryStyleHelper.findStyleInfo(storyAttachmentHolder, "COLUMNS") != null);
                            break;
                        }
                        case 110: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            StoryStyleHelper storyStyleHelper = (StoryStyleHelper) args[5];
                            result = StoryStyleHelper.isStyleEnabled(storyAttachmentHolder)
                                    && !StoryStyleHelper.isStyleBlocked(storyAttachmentHolder, (ExperimentHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider))
                                    && ((Gatekeeper) ((ExperimentHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641096959498L)
                                    && !((Gatekeeper) ((ExperimentHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641095058941L)
                                    && !((Gatekeeper) ((ExperimentHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641095124478L)
                                    && (((Gatekeeper) ((ExperimentHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641095190015L)
                                    || StoryStyleHelper.findStyleInfo(storyAttachmentHolder, "FRAME") != null);
                            break;
                        }
                        // Needed only in the FEED_STORY_COMBINED_VIEWER session; the feed context
                        // is read without a null check.
                        case 111:
                            result = ((FeedEnvironment) args[2]).getFeedContext().getSessionKey() == SessionKey.FEED_STORY_COMBINED_VIEWER;
                            break;
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryAlbumAttachmentSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 24: {
                    switch (pluginId) {
                        case 112: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            GatekeeperStore gatekeeperStore = (GatekeeperStore) args[3];
                            StoryAttachmentHolder resolveHolder = StoryResolver.resolveHolder(storyAttachmentHolder);
                            GraphQLStoryActionLink salesPromoLink = resolveHolder != null
                                    ? ActionLinkUtil.findActionLink(resolveHolder.model, "SalesPromoActionLink")
                                    : null;
                            result = salesPromoLink != null
                                    && salesPromoLink.getUrl() != null
                                    && gatekeeperStore.isEnabled(2306125270169486597L);
                            break;
                        }
                        case 113: {
                            result = ((GraphQLStoryAttachment) ((StoryAttachmentHolder) args[1]).model).getMedia() != null;
                            break;
                        }
                        case 114: {
                            result = ObjectionableContentStore.hasObjectionableMedia(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        // Needs media with an image whose computed size is large enough for the
                        // density bucket of slot 0's context.
                        case 115: {
                            ComponentContext renderContext = (ComponentContext) args[0];
                            GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) ((StoryAttachmentHolder) args[1]).model;
                            GraphQLMedia media = attachment != null ? attachment.getMedia() : null;
                            result = media != null
                                    && media.getImage() != null
                                    && MinSizeComputeFunction.isLargeEnough(
                                    MediaSizeCalculator.computeSize(media),
                                    DisplayDensity.getDensityBucket(renderContext.context));
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryPhotoAttachmentSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 25: {
                    switch (pluginId) {
                        // Slot 5 splits this socket: 117 is needed when it holds a builder, 118
                        // and 119 only when it is null, and 120 ignores it.
                        case 117: {
                            result = (LayoutBuilder2) args[5] != null;
                            break;
                        }
                        // Besides a null slot 5, defers to FeedbackSummaryComponent.shouldShowUfi
                        // with the fixed flags true, false and true.
                        case 118: {
                            result = (LayoutBuilder2) args[5] == null
                                    && FeedbackSummaryComponent.shouldShowUfi(
                                    (StoryAttachmentHolder) args[1], true, false, true);
                            break;
                        }
                        // Needs feedback with the boolean value checked here and either a positive
                        // total count or a positive reaction count.
                        case 119: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            if ((LayoutBuilder2) args[5] == null) {
                                GraphQLFeedback feedback = ((GraphQLStory) storyAttachmentHolder.model).getFeedback();
                                result = feedback != null
                                        && ((BaseModelWithTree) feedback).getBooleanValue(-1901628390, 126)
                                        && (StoryFeedbackHelper.getTotalCount(feedback) > 0
                                        || StoryFeedbackHelper.getReactionCount(feedback) > 0);
                            }
                            break;
                        }
                        case 120: {
                            result = ((BlingBarProvider) args[3])
                                    .isBlingBarShown((StoryAttachmentHolder) args[1]);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket BlingBarChainExtensionHostSpec.");
                    }
                    break;
                }
                case 26: {
                    switch (pluginId) {
                        // Needed when the first attachment's media has a URL; a missing holder,
                        // attachment or media gives false.
                        case 116: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            GraphQLStoryAttachment firstAttachment;
                            GraphQLMedia media;
                            String url = null;
                            if (storyAttachmentHolder != null
                                    && (firstAttachment = AttachmentPredicates.getFirstAttachment((GraphQLStory) storyAttachmentHolder.model)) != null
                                    && (media = firstAttachment.getMedia()) != null) {
                                url = media.getUrl();
                            }
                            result = url != null;
                            break;
                        }
                        // Needs a parent with an action link and a story. With comments disabled
                        // it is needed outright; otherwise it needs an entity with a non-blank
                        // summary and a type name, or a story that can be commented on.
                        case 121: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            GraphQLStory storyToCheck = (GraphQLStory) storyAttachmentHolder.model;
                            if (AttachmentPredicates.hasParentWithActionLink(storyAttachmentHolder) && storyToCheck != null) {
                                if (storyToCheck.isCommentDisabled()) {
                                    result = true;
                                } else {
                                    GraphQLEntity entity = storyToCheck.getEntity();
                                    result = (entity != null
                                            && !StringUtil.isNullOrBlank(entity.getSummary())
                                            && ((TreeJNI) entity).getTypeName() != null)
                                            || storyToCheck.canComment();
                                }
                            }
                            break;
                        }
                        case 122:
                            result = AttachmentPredicates.isEnabledForStory(
                                    (StoryAttachmentHolder) args[1], (GatekeeperStore2) args[3]);
                            break;
                        case 123:
                            result = AttachmentPredicates.isFindFriendsStory(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        // Only on the FEED session, for a story with a GroupVisitGroupActionLink;
                        // a missing feed context gives false.
                        case 124:
                            result = ((PopoverHostProvider) args[2]).getFeedContext() != null
                                    && SessionKey.FEED.equals(((PopoverHostProvider) args[2]).getFeedContext().getSessionKey())
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model) != null
                                    && ActionLinkLookup.getActionLinkByType(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model,
                                    "GroupVisitGroupActionLink") != null;
                            break;
                        case 125:
                            result = AttachmentPredicates.isEnabledForSurface(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket TopLevelFooterSelectorExtensionHostSpec.");
                    }
                    break;
                }
                // Always needed; plugin 126 is this socket's only plugin.
                case 28: {
                    switch (pluginId) {
                        case 126: {
                            result = true;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket MibActionsProviderSocketSpec.");
                    }
                    break;
                }
                // All three fetch-layer plugins are always needed; which one runs is decided by
                // the host name in getPluginIds, which gives each name a single id.
                case 29: {
                    switch (pluginId) {
                        case 127:
                        case 128:
                        case 129: {
                            result = true;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket MibFetchLayerProviderSocketSpec.");
                    }
                    break;
                }
                case 31: {
                    switch (pluginId) {
                        // Each tab-fetch plugin matches exactly one TabTag id, so a tab with none
                        // of these ids gets no plugin.
                        case 0: {
                            result = ((TabTag) args[1]).getId() == 1980353225537195L;
                            break;
                        }
                        case 1: {
                            result = ((TabTag) args[1]).getId() == 2166827706737654L;
                            break;
                        }
                        case 130: {
                            result = ((TabTag) args[1]).getId() == 2344061033L;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket TabParallelFetchSocketSpec.");
                    }
                    break;
                }
                // Unknown sockets throw here as in resolve, and the exception reaches the general
                // catch below.
                default:
                    throw new IllegalArgumentException("socketName: " + socketName + " not found.");
            }
            return result;
        } catch (ForbiddenInjectionException forbiddenInjectionException) {
            exception = forbiddenInjectionException;
            tracer.logException("Forbidden Injection in @IsNeeded", forbiddenInjectionException, getPluginSpecName(pluginId));
            return false;
        } catch (Throwable e) {
            exception = e;
            throw e;
        } finally {
            // Only timed calls report their end; a check that threw reports false, since result is
            // set only after a case completes.
            if (tracerStarted) {
                long dur = System.nanoTime() - startNs;
                tracer.onIsNeededEnd(pluginId, invocationId, result, exception, dur);
            }
            // The marker is flagged for forbidden injections and rethrown errors alike.
            if (markerData != null && exception != null) {
                markerData.exceptionThrown = true;
            }
        }
    }
}
