/*
 * Decides whether the current composer post may be kept as a draft, logging a reason for each
 * rejection. isSatisfied reads the configuration and model from the holder and logs a
 * draft_candidate event. It then filters in order: plugin enabled, source type, blocking model
 * items, then target, share, album, attribution and media edits. Services come from ServiceLocator
 * through a scope snapshot taken at construction. The only path that returns true is the media
 * loop finishing without a rejection.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.share.model.ComposerAppAttribution;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/**
 * This class checks whether the composer's post may be stored as a draft, and logs why not.
 */
public final class ComposerDraftChecker implements DraftCandidateChecker {
  /**
   * isSatisfied also casts the holder to ComposerDelegateHolder and ComposerStateHolder, so the
   * object passed here must implement both.
   */
  public ComposerDraftChecker(InjectorLike injector, ComposerModelHolder modelHolder) {
    this.injector = new ScopeSnapshot(3, injector);
    this.modelHolder = modelHolder;
  }

  @Override
  public final boolean isSatisfied() {
    // status becomes true only for an accepted source type; every check after the source-type test
    // runs only when it is true.
    boolean status = false;
    ComposerConfiguration configurationsToUse =
        ((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration();
    String sessionId = ((ComposerModelImpl) modelHolder.getComposerModel()).getSessionId();
    ComposerSourceType sourceType = configurationsToUse.getLaunchLoggingParams().getSourceType();
    Integer messageStatus = null;

    // The candidate event is logged on every call, before any rule can reject, with the session id
    // as its only parameter.
    DraftLogger candidateLogger = (DraftLogger) ServiceLocator.get(1, 9710, this.injector);
    AnalyticsLogger candidateAnalytics = candidateLogger.analyticsLogger;
    AnalyticsEvent candidateEvent = DraftLogger.createEvent(candidateLogger, "draft_candidate");
    candidateEvent.addParameter("session_id", sessionId);
    candidateAnalytics.logEvent(candidateEvent);

    ComposerDelegateHolder delegateHolder = (ComposerDelegateHolder) modelHolder;
    if (((ComposerDelegate) delegateHolder.getComposerDelegate()).plugin != null) {
      // A missing plugin counts as enabled.
      if (!((ComposerDelegate) delegateHolder.getComposerDelegate()).plugin.isEnabled()) {
        ((DraftLogger) ServiceLocator.get(1, 9710, this.injector)).logWithDetail(
            sessionId,
            getReasonName(MediaItemType.PLUGIN_DISABLED),
            configurationsToUse.getLaunchLoggingParams().analyticsName);

        // A disabled plugin rejects before the source type is examined, and the launch analytics
        // name is logged as the detail.
        return false;
      }
    }

    // Source types in neither list, and share-sheet or third-party types while the gatekeeper is
    // off, leave status false.
    if (sourceType == ComposerSourceType.STATUS
        || sourceType == ComposerSourceType.FEED
        || sourceType == ComposerSourceType.FEED_INLINE
        || sourceType == ComposerSourceType.GROUP
        || sourceType == ComposerSourceType.EVENT
        || sourceType == ComposerSourceType.TIMELINE
        || sourceType == ComposerSourceType.ALBUM
        || sourceType == ComposerSourceType.PAGE) {
      status = true;
    } else if (sourceType == ComposerSourceType.SHARE_SHEET
        || sourceType == ComposerSourceType.THIRD_PARTY) {
      // These source types allow drafts only behind a gatekeeper.
      if (((GatekeeperStore) ServiceLocator.get(2, 41425, this.injector)).isEnabled(287286067469431L)) {
        status = true;
      }
    }

    // A rejected source type is logged as its own event with the source type name, rather than
    // through logRejected, and then false is returned.
    if (!status) {
      DraftLogger sourceTypeLogger = (DraftLogger) ServiceLocator.get(1, 9710, this.injector);
      String sourceTypeName = sourceType.toString();
      AnalyticsLogger sourceTypeAnalytics = sourceTypeLogger.analyticsLogger;
      AnalyticsEvent sourceTypeEvent =
          DraftLogger.createEvent(sourceTypeLogger, "draft_disabled_for_source_type");
      sourceTypeEvent.addParameter("session_id", sessionId);
      sourceTypeEvent.addParameter("source_type", sourceTypeName);
      sourceTypeAnalytics.logEvent(sourceTypeEvent);
      return status;
    }
    // These four checks run in order and the first match wins. They only record a reason code;
    // after the block, the rejection is logged with that code's name and false is returned. For
    // example, a nonzero linkedItemId is reported as that reason even when a pending item is also
    // set.
    if (((ComposerModelImpl) modelHolder.getComposerModel()).linkedItemId != 0) {
      messageStatus = MediaItemType.LINKED_ITEM_ID;
    } else if (((ComposerModelImpl) modelHolder.getComposerModel()).linkedItem != null) {
      messageStatus = MediaItemType.LINKED_ITEM;
    } else if (configurationsToUse.draftsUnsupported) {
      messageStatus = MediaItemType.DRAFTS_UNSUPPORTED;
    } else if (((ComposerModelImpl) modelHolder.getComposerModel()).pendingItem != null) {
      messageStatus = MediaItemType.PENDING_ITEM;
    } else {
      // This branch returns on every path, so the rejection logged after the if-chain never
      // applies to it.
      DraftRuleSet draftRuleSet = (DraftRuleSet) ServiceLocator.get(0, 9709, this.injector);

      ComposerTargetData targetData = ((ComposerModelImpl) modelHolder.getComposerModel()).getTargetData();
      ComposerShareParams shareParams = ((ComposerModelImpl) modelHolder.getComposerModel()).shareParams;
      AlbumModel albumModel = ((ComposerModelImpl) modelHolder.getComposerModel()).targetAlbum;
      ComposerAppAttribution appAttribution =
          ((ComposerModelImpl) modelHolder.getComposerModel()).appAttribution;
      boolean sharingExternalUrl = sourceType == ComposerSourceType.SHARE_SHEET
          || sourceType == ComposerSourceType.THIRD_PARTY;

      // Dropping the attribution keeps such shares out of the app-attribution rejection further
      // down. It requires the same gatekeeper that admitted these source types.
      if (appAttribution != null && sharingExternalUrl
          && "YOUR_APP_ID".equals(appAttribution.appId)
          && ((GatekeeperStore) ServiceLocator.get(2, 41425, this.injector)).isEnabled(287286067469431L)) {
        appAttribution = null;
      }
  
      ImmutableList pendingAttachments =
          ((ComposerModelImpl) modelHolder.getComposerModel()).getAttachments();

      // Page targets are allowed only in page mode and when the page supports drafts.
      boolean shouldAllowPages =
          ((ComposerState) ((ComposerStateHolder) modelHolder).getComposerState()).isPageMode()
              && ((ComposerModelImpl) modelHolder.getComposerModel()).getPageTargetData() != null
                  ? ((ComposerModelImpl) modelHolder.getComposerModel()).getPageTargetData().supportsDrafts
                  : false;

      // Undirected, user and group targets pass this check, and a page passes only when
      // shouldAllowPages is true. Any other type is rejected with its name as the detail.
      ComposerTargetType targetType = targetData.getTargetType();
      if (targetType != ComposerTargetType.UNDIRECTED
          && targetType != ComposerTargetType.USER
          && targetType != ComposerTargetType.GROUP
          && ((targetType != ComposerTargetType.PAGE) || (!shouldAllowPages))) {
        // unsupported target
        draftRuleSet.logger.logWithDetail(
            sessionId,
            getReasonName(MediaItemType.UNSUPPORTED_TARGET),
            targetType.toString());

        return false;
      }

      // A share is drafted only with a link and either a preview or an attachment, unless its
      // reshare context is flagged.
      if (shareParams == null || (!StringUtil.isNullOrEmpty(shareParams.linkForShare)
          && (shareParams.attachmentPreview != null ||
                AttachmentChecker.hasAttachment(shareParams))
          && (shareParams.reshareContext == null ||
                !shareParams.reshareContext.isReshare))) {
        // Reached with a null shareParams as well. An album target is rejected first; otherwise a
        // remaining attribution is rejected without the media loop running.
        if (albumModel != null) {
          draftRuleSet.logger.logRejected(
              sessionId,
              getReasonName(MediaItemType.ALBUM));
          return false;
        } else if (appAttribution == null) {
          // Posts with creative photo or video edits are not drafted.
          for (Object attachment : pendingAttachments) {
            // Each attachment is cast to ComposerMedia, and the first attachment that triggers a
            // rejection ends the loop.
            ComposerMedia media = (ComposerMedia) attachment;
            CreativeEditingData photoEditingInfo = media.mCreativeEditingData;
            if (photoEditingInfo != null) {
              if (EditingDataUtils.needsBurnIn(photoEditingInfo)) {
                draftRuleSet.logger.logRejected(
                    sessionId,
                    getReasonName(MediaItemType.CREATIVE_PHOTO_EDITING));
                return false;
              }
            }
            VideoCreativeEditingData videoEditingData = media.mVideoCreativeEditingData;
            if (videoEditingData != null) {
              // A copy holding only the two trim times is compared with the original, and any
              // difference means edits beyond trimming, which rejects. A trim-only edit, such as
              // start 1000 and end 5000 with nothing else set, compares equal and passes.
              VideoCreativeEditingDataBuilder builder = new VideoCreativeEditingDataBuilder();
              builder.trimEndTimeMs = videoEditingData.trimEndTimeMs;
              builder.trimStartTimeMs = videoEditingData.trimStartTimeMs;
              VideoCreativeEditingData videoEditingDataWithTrimParams = builder.build();

              boolean isEditingDataDifferent = false;
                isEditingDataDifferent = !videoEditingDataWithTrimParams.equals(videoEditingData);
              if (isEditingDataDifferent) {
                draftRuleSet.logger.logRejected(
                    sessionId,
                    getReasonName(MediaItemType.CREATIVE_VIDEO_EDITING));
                return false;
              }
            }
          }
          // Reached only when no attachment was rejected, including when there are no attachments
          // at all.
          return true;
        } else {
          // Besides the usual rejection, a second event records the attribution's app id and app
          // name.
          draftRuleSet.logger.logRejected(
              sessionId,
              getReasonName(MediaItemType.APP_ATTRIBUTION));
          DraftLogger attributionLogger = draftRuleSet.logger;
          String appId = appAttribution.appId;
          String appName = appAttribution.appName;
          AnalyticsLogger attributionAnalytics = attributionLogger.analyticsLogger;
          AnalyticsEvent attributionEvent =
              DraftLogger.createEvent(attributionLogger, "draft_app_attribution_details");
          attributionEvent.addParameter("session_id", sessionId);
          attributionEvent.addParameter("attribution_app_id", appId);
          attributionEvent.addParameter("attribution_app_name", appName);
          attributionAnalytics.logEvent(attributionEvent);

          return false;
        }
      } else {
        // A share that fails the link, preview-or-attachment or reshare test is rejected with the
        // share reason.
        draftRuleSet.logger.logRejected(
            sessionId,
            getReasonName(MediaItemType.SHARE));
        return false;
      }
    }

    ((DraftLogger) ServiceLocator.get(1, 9710, this.injector)).logRejected(
        sessionId,
        getReasonName(messageStatus));

    return false;
  }

  /**
   * Maps a reason code to the name sent with rejection logs. Codes 1 through 19 have their own
   * names, and any other code yields published_post. The switch unboxes the Integer argument.
   */
  private static String getReasonName(Integer reason) {
    switch (reason) {
      case 1:
        return "market_place";
      case 2:
        return "product_attachment";
      case 3:
        return "throwback";
      case 4:
        return "reshare";
      case 5:
        return "live";
      case 6:
        return "album";
      case 7:
        return "multi_media";
      case 8:
        return "creative_photo_editing";
      case 9:
        return "creative_video_editing";
      case 10:
        return "x_y_tags";
      case 11:
        return "non_status";
      case 12:
        return "sticker_post";
      case 13:
        return "video_post";
      case 14:
        return "check_in";
      case 15:
        return StringTable.get(80);
      case 16:
        return "living_room";
      case 17:
        return "server_draft";
      case 18:
        return "plugin_disabled";
      case 19:
        return "draft_others";
      default:
        return "published_post";
    }
  }

  /**
   * Created in the constructor and passed to every ServiceLocator lookup in isSatisfied.
   */
  public ScopeSnapshot injector;
  private final ComposerModelHolder modelHolder;
}
