package app.livingroom;

import android.content.Context;
import java.util.Random;

/**
 * Holds this host's injector snapshot and the tracer shared by every host. The static
 * getPluginSpecName maps plugin type ids to spec class names.
 */
public final class FeedStoryPluginHost {

  private static final Random random = new Random();

  private final String hostName;
  public ScopeSnapshot injector;

  public PluginTracer tracer;

  /**
   * The constructor either leaves the object with a tracer that has been through init and has its
   * host name set, or it throws. No host ever runs with a null tracer.
   */
  public FeedStoryPluginHost(Context context, String hostName) {
    InjectorContext injector = ServiceLocator.get(context);
    // The raw injector stays in a local so the shared logger below can be built from it. Only the
    // ScopeSnapshot wrapper is kept on the instance.
    this.injector = new ScopeSnapshot(0, injector);
    // Lazily creates the shared plugins logger from the application injector.
    if (PluginsLoggerHolder.instance == null) {
      // Every host shares one logger, so creating it is serialised on the holder class. The null
      // test above only spares the lock on later constructions.
      synchronized (PluginsLoggerHolder.class) {
        // Receives the current instance, possibly null. When it returns null, nothing is created
        // here, the instance keeps its current value, and the check below decides the outcome.
        ScopeGuard guard = ScopeGuard.acquire(PluginsLoggerHolder.instance, injector);
        if (guard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            // Built from the application injector rather than the caller's, so the shared logger
            // depends only on the application injector.
            PluginsLoggerHolder.instance = new PluginsLoggerHolder(applicationInjector);
          } finally {
            // Released in finally so the guard is freed even if getApplicationInjector or the
            // holder's constructor throws. The exception still propagates and the constructor
            // fails.
            guard.release();
          }
        }
      }
    }
    // A holder that was already set is reused here unchanged, whichever host created it.
    PluginTracer logger = PluginsLoggerHolder.instance;
    this.tracer = logger;
    // Reached when no instance existed and the guard was not acquired. Failing here stops a host
    // from being built without logging. The tracer field is already set by then, but the
    // half-built object is never returned.
    if (logger == null) {
      throw new RuntimeException(
          "There's no PluginsLogger specified. "
              + "Please import the FbPluginsLogger dependency in your BUCK file: "
              + "fbandroid//javatests/com/facebook/common/logging/logging:logging");
    }
    // Runs on every construction, including when the logger was created by an earlier host. 131
    // equals the count of ids, 0 to 130, that getPluginSpecName maps.
    logger.init(131, false);
    // Set only after the logger check passes, so a host that throws never gets a name.
    this.hostName = hostName;
  }

  /**
   * Maps a dense range of ids, 0 to 130, to fully qualified spec class names. Each id's position
   * is its meaning, so renumbering or inserting a case changes the name returned for every id
   * after it. For example, 9 gives the AddFriendFeedStoryCtaExtensionSpec name and 130 gives the
   * SocalSurfaceParallelFetchPluginSpec name. The method is pure and touches no instance state.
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
      // Every id outside 0 to 130, including negative ones, returns the literal "unknown" rather
      // than null or an exception. Callers can always print the result but must compare against
      // "unknown" to detect an unmapped id.
      default:
        return "unknown";
    }
  }
}
