/*
 * Adapts an EditableStoryBucket to StoryBucket and turns its graph data into the card list the
 * viewer shows. getStories builds that list once and caches it with a loaded flag. The list
 * combines generated birthday or channel cards, previous and next loading placeholder cards, and
 * one RegularStoryCard for each story node that passes the upload-state and visibility checks. The
 * loading cards depend on the pagination state of a StoryBucketListHolder. getStoryCount and
 * getOwner also keep their results in fields, while the other getters read the bucket data on
 * every call. Feature checks, gatekeepers, the logger and the card provider are all fetched
 * through ServiceLocator with the ScopeSnapshot built in the constructor.
 */
package com.facebook.audience.snacks.model;

import app.livingroom.AdminAddButtonLogger;
import app.livingroom.AdsFeatureCheck;
import app.livingroom.AudienceControlDataFactory;
import app.livingroom.BucketTypeMatcher;
import app.livingroom.BucketsConnection;
import app.livingroom.ComposerTextStoryCard;
import app.livingroom.EditableStoryBucket;
import app.livingroom.EmptyListHolder;
import app.livingroom.GatekeeperStore;
import app.livingroom.GeneratedStoryCardProvider;
import app.livingroom.GraphQLModel;
import app.livingroom.InjectorContext;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.QuickExperimentHolder;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StoryBucketListHolder;
import app.livingroom.StoryBucketUtil;
import app.livingroom.StoryHelper;
import app.livingroom.StoryModel;
import app.livingroom.TraceSection;

import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphql.enums.GraphQLStoryCardTypes;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.stories.model.AudienceControlData;
import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

@AutoGenJsonSerializer
public class RegularStoryBucket extends StoryBucket {
  /**
   * Required: the constructor rejects null through Preconditions, so the getters dereference it
   * without checks.
   */
  private final EditableStoryBucket bucketData;
  private final String bucketKey;
  /**
   * -1 means not yet computed; getStoryCount replaces it with a count of zero or more.
   */
  private int storyCount;
  /**
   * Starts as the shared empty list, so it is never null even before getStories runs.
   */
  private ImmutableList stories;
  private AudienceControlData owner;
  /**
   * Once true, getStories returns the cached list without rebuilding it; nothing in this class
   * resets it.
   */
  private boolean storiesLoaded;
  /**
   * Passed to every ServiceLocator lookup in this class.
   */
  private ScopeSnapshot injector;

  public RegularStoryBucket(
      InjectorContext injectorContext, String bucketKey, EditableStoryBucket bucketData) {
    this.storyCount = -1;
    this.stories = EmptyListHolder.EMPTY;
    this.injector = new ScopeSnapshot(6, injectorContext);
    this.bucketKey = bucketKey;
    this.bucketData = (EditableStoryBucket)Preconditions.checkNotNull((Object)bucketData);
  }

  /**
   * Records a QuickPerformanceLogger marker point only when the gatekeeper check passes; otherwise
   * it does nothing, so callers can call it unconditionally.
   */
  private void logLoadingMarker(String markerAnnotation) {
    if (!((GatekeeperStore)ServiceLocator.get(0, 41425, ((AdsFeatureCheck) ServiceLocator.get(2, 17922, this.injector)).gatekeeper)).check(285984692377389L)) {
      return;
    }
    ((QuickPerformanceLogger)ServiceLocator.get(1, 41587, this.injector)).markerPoint(13238309, markerAnnotation);
  }

  /**
   * Falls back to 0 when the bucket has no metadata.
   */
  public final int getCardCount() {
    GSTModelShape1S0000000 metadata = this.bucketData.getMetadata();
    return (metadata == null) ? 0 : metadata.getIntValue(22);
  }

  @Override
  public final int getStoryCount() {
    // The cached count is computed only once. The early return for types 11 and 12 happens before
    // caching, so those buckets are re-checked on every call.
    if (this.storyCount == -1) {
      int bucketType = getBucketType();
      // Tray buckets that are not archived always count as a single card; this result is not cached.
      if ((bucketType == 11 || bucketType == 12) && !this.bucketData.isArchived()) {
        return 1;
      }
      // Counts only cards whose story node (object field 108) is present and not empty per
      // StoryHelper. For example, three cards where one node is null and one is empty give 1.
      int count = 0;
      if (StoryBucketUtil.hasStoryCards(this.bucketData)) {
        Iterator iterator = ((ImmutableList)StoryBucketUtil.getStoryCards(this.bucketData)).iterator();
        while (iterator.hasNext()) {
          Object node = ((GSTModelShape1S0000000)iterator.next()).getObjectValue(108);
          if (node != null && !StoryHelper.isEmpty(node)) {
            ++count;
          }
        }
      }
      // From here on the count is returned without walking the cards again.
      this.storyCount = count;
    }
    return this.storyCount;
  }

  public final EditableStoryBucket getBucketData() {
    return this.bucketData;
  }

  @Override
  public final GSTModelShape1S0000000 getGraphModel() {
    return this.bucketData.getStoryMedia();
  }

  public final GSTModelShape1S0000000 getSecondaryModel() {
    return this.bucketData.getStickers();
  }

  public final GSTModelShape1S0000000 getLinkedModel() {
    GraphQLModel location = this.bucketData.getLocation();
    // Null when the bucket has no location; otherwise the nested model read from it.
    return (location == null) ? null : (GSTModelShape1S0000000)location.getModelValue(1588854182, GSTModelShape1S0000000.class, 494720146);
  }

  @Override
  public final ImmutableList getStories() {
    // The finally block closes this trace section on every return path, including the early cached
    // return.
    TraceSection.begin("RegularStoryBucket.getStories");

    try {
      // Later calls get the same list instance without any service lookups or logging.
      if (this.storiesLoaded) {
        return this.stories;
      }
      GraphQLCameraPostTypesEnum postType = this.bucketData.getPostType();
      ImmutableList.Builder validStoriesBuilder = ImmutableList.builder();
      // With this feature on, a bucket that is paging in either direction or has a load in flight
      // is reduced to a single placeholder card.
      if (((AdsFeatureCheck)ServiceLocator.get(3, 49301, this.injector)).isEnabled()) {
        boolean hasMorePages = false;
        if (this.bucketData instanceof StoryBucketListHolder) {
          BucketsConnection bucketsConnection = ((StoryBucketListHolder)this.bucketData).getBucketsConnection();
          hasMorePages = (bucketsConnection.hasNextPage || bucketsConnection.hasPreviousPage || bucketsConnection.previousLoadingInFlight ||
                bucketsConnection.nextLoadingInFlight);
        }
        if (hasMorePages && ((AdsFeatureCheck)ServiceLocator.get(3, 49301, this.injector)).isLoadingCardEnabled()) {
          validStoriesBuilder.add(new ComposerTextStoryCard("next_loading_card"));
          validStoriesBuilder.build();
          // This placeholder-only list is cached like a full one, so later calls keep returning it
          // even after paging settles.
          this.stories = (ImmutableList)validStoriesBuilder.build();
          this.storiesLoaded = true;
          return this.stories;
        }
      }
      // A hidden birthday bucket gets generated cards at the front, but only when both the feature
      // check and the experiment are off.
      if (this.bucketData.isHidden() &&
          (GraphQLCameraPostTypesEnum.SELF_BIRTHDAY_STORY.equals(postType) || GraphQLCameraPostTypesEnum.BIRTHDAY_STORY.equals(postType)) &&
          !((AdsFeatureCheck) ServiceLocator.get(2, 17922, this.injector)).isEnabled() &&
          !((QuickExperimentHolder)ServiceLocator.get(5, 26109, this.injector)).isEnabled()) {
        validStoriesBuilder.addAll(((GeneratedStoryCardProvider)ServiceLocator.get(0, 33853, this.injector)).createCards((StoryBucket)this));
        this.logLoadingMarker("birthday_story_card_added");
      }
      // A previous loading card goes before all stories. This happens when the feature is off and
      // a previous page exists, or when the gatekeeper passes and a previous load is in flight.
      if ((!((AdsFeatureCheck)ServiceLocator.get(3, 49301, this.injector)).isEnabled() &&
           this.bucketData instanceof StoryBucketListHolder && ((StoryBucketListHolder)this.bucketData).getBucketsConnection().hasPreviousPage) ||
          (((GatekeeperStore)ServiceLocator.get(0, 41425, ((AdsFeatureCheck)ServiceLocator.get(3, 49301, this.injector)).gatekeeper)).check(285361943745750L) &&
           this.bucketData instanceof StoryBucketListHolder && ((StoryBucketListHolder)this.bucketData).getBucketsConnection().previousLoadingInFlight)) {
        validStoriesBuilder.add(new ComposerTextStoryCard("previous_loading_card"));
      }
      // Unlike getStoryCount, this loop does not check hasStoryCards first.
      Iterator iterator = ((ImmutableList)StoryBucketUtil.getStoryCards(this.bucketData)).iterator();
      while (iterator.hasNext()) {
        Object storyNode = ((GSTModelShape1S0000000)iterator.next()).getObjectValue(108);
        // Cards with no story node, or with no media at index 1483, are skipped and produce
        // nothing.
        if (storyNode == null) continue;
        GSTModelShape1S0000000 media = StoryModel.getMediaAt((PrivacyOptionSource)storyNode, 1483);
        if (media == null) continue;
        GraphQLStoryCardTypes cardType = media.getStoryCardType();
        // Each card of this generated type is replaced by the provider's cards. createCards is
        // called once per matching card, so two such cards add the provider output twice.
        if (cardType == GraphQLStoryCardTypes.BIRTHDAY_GENERATED_STORY &&
            ((AdsFeatureCheck) ServiceLocator.get(2, 17922, this.injector)).isEnabled() &&
            !((QuickExperimentHolder)ServiceLocator.get(5, 26109, this.injector)).isEnabled()) {
          validStoriesBuilder.addAll(((GeneratedStoryCardProvider)ServiceLocator.get(0, 33853, this.injector)).createCards((StoryBucket)this));
        }
        else if (cardType == GraphQLStoryCardTypes.CHANNEL_GENERATED_STORY &&
                 ((AdsFeatureCheck) ServiceLocator.get(2, 17922, this.injector)).isEnabled() &&
                 GraphQLCameraPostTypesEnum.CHANNEL_STORY.equals(postType)) {
          validStoriesBuilder.addAll(((GeneratedStoryCardProvider)ServiceLocator.get(0, 33853, this.injector)).createCards((StoryBucket)this));
        }
        else {
          // Defaults to true, so cards that skip the visibility check below are always kept.
          boolean isRegularCard = true;
          GraphQLOptimisticUploadState uploadState = StoryModel.getUploadState((PrivacyOptionSource)storyNode);

          // Cards that are not in a pending upload state must pass the visibility check.
          if (uploadState == null ||
              uploadState == GraphQLOptimisticUploadState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE ||
              uploadState == GraphQLOptimisticUploadState.PUBLISHED_AND_WAITING_FOR_SERVER_REFRESH) {
            isRegularCard = ((StoryHelper)ServiceLocator.get(4, 49297, this.injector)).isVisibleFor(storyNode, this.bucketData);
          }
          if (isRegularCard) {
            // CREATED_WAITING_FOR_PUBLISH skips the visibility check but is still stored as null,
            // like the settled states. Only other upload states, such as a failed or in-progress
            // upload, are carried on the card.
            GraphQLOptimisticUploadState safeUploadState = (uploadState == null ||
                                                            uploadState == GraphQLOptimisticUploadState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE ||
                                                            uploadState == GraphQLOptimisticUploadState.PUBLISHED_AND_WAITING_FOR_SERVER_REFRESH ||
                                                            uploadState == GraphQLOptimisticUploadState.CREATED_WAITING_FOR_PUBLISH) ? null : uploadState;
            validStoriesBuilder.add(new RegularStoryCard(storyNode, safeUploadState));
          }
        }
      }

      // Logged only after the story loop, so with the placeholder-only path above this marker
      // never fires.
      this.logLoadingMarker("validation_finished");

      // Same shape as the previous-card condition but uses the next-page flags, so this card
      // always ends the list.
      boolean addNextLoadingCard =
          (!((AdsFeatureCheck)ServiceLocator.get(3, 49301, this.injector)).isEnabled() &&
           this.bucketData instanceof StoryBucketListHolder && ((StoryBucketListHolder)this.bucketData).getBucketsConnection().hasNextPage) ||
          (((GatekeeperStore)ServiceLocator.get(0, 41425, ((AdsFeatureCheck)ServiceLocator.get(3, 49301, this.injector)).gatekeeper)).check(285361943745750L) &&
           this.bucketData instanceof StoryBucketListHolder && ((StoryBucketListHolder)this.bucketData).getBucketsConnection().nextLoadingInFlight);

      if (addNextLoadingCard) {
        validStoriesBuilder.add(new ComposerTextStoryCard("next_loading_card"));
      }

      // Cached together with the flag, so the bucket data is read once per instance.
      this.stories = (ImmutableList)validStoriesBuilder.build();
      this.storiesLoaded = true;
      return this.stories;
    }
    finally {
      TraceSection.end();
    }
  }

  public final String typeName() {
    return this.bucketData.getTypeName();
  }

  /**
   * Walks audience, then a nested model, then another nested model, and reads a string. If any
   * level is missing the result is null.
   */
  public final String getCoverTitle() {
    String title = null;
    GraphQLModel audience = this.bucketData.getAudience();
    GraphQLModel audienceModel = (audience != null) ? (GSTModelShape1S0000000)audience.getModelValue(241909413, GSTModelShape1S0000000.class, 1785245405) : null;
    GSTModelShape1S0000000 privacyModel = (audienceModel != null) ? (GSTModelShape1S0000000)audienceModel.getModelValue(100313435, GSTModelShape1S0000000.class, -1584535752) : null;
    if (privacyModel != null) {
      title = privacyModel.getStringField(538);
    }
    return title;
  }

  public final String getPrimaryText() {
    GraphQLModel media = this.bucketData.getStoryMedia();
    if (media != null) {
      return media.getStringValue(-654807380);
    }

    return null;
  }

  public final String getSecondaryText() {
    GraphQLModel media = this.bucketData.getStoryMedia();
    if (media != null) {
      return media.getStringValue(394686480);
    }

    return null;
  }

  public final String getCreationLabel() {
    return StoryBucketUtil.getSummaryText(this.bucketData);
  }

  public final String getThumbnailUrl() {
    return StoryBucketUtil.getOwnerName(this.bucketData);
  }

  @Override
  public final String getCacheKey() {
    return StoryBucketUtil.getOwnerDisplayName(this.bucketData);
  }

  public final boolean isSponsored() {
    return this.bucketData.isHidden();
  }

  @Override
  public final boolean isUploading() {
    GraphQLOptimisticUploadState uploadState = this.bucketData.getUploadState();
    // Bucket is in uploading state when the upload state is not null & not UNSET.
    return uploadState != null && uploadState != GraphQLOptimisticUploadState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }

  public final boolean isVisible() {
    return this.bucketData.isExpired();
  }

  /**
   * Requires bucket type 2, which getBucketType recomputes, plus story media with its boolean set.
   */
  public final boolean hasFlagEnabled() {
    TreeJNI node = (TreeJNI)this.bucketData.getStoryMedia();
    return this.getBucketType() == 2 && node != null &&
           node.getBooleanValue(641528759);
  }

  public final boolean hasPromotedFlag() {
    // Same pattern for bucket type 24, reading the boolean from the graph model.
    return this.getBucketType() == 24 && this.getGraphModel() != null &&
           ((TreeJNI)this.getGraphModel()).getBooleanValue(315288459);
  }

  public final boolean isPromoted() {
    return this.bucketData.isDeleted();
  }

  /**
   * Has a logging side effect: when a thumbnail exists and the story media has an id, each call
   * logs, even if the result is false. The result depends only on the thumbnail's boolean.
   */
  public final boolean shouldShowAdminAddButton() {
    TreeJNI thumbnail = this.bucketData.getThumbnail();
    if (thumbnail == null) {
      return false;
    }
    AdminAddButtonLogger adminAddButtonLogger = (AdminAddButtonLogger)ServiceLocator.getInstance(24735, this.injector);
    GSTModelShape1S0000000 storyMedia = this.bucketData.getStoryMedia();
    String storyId = null;
    if (storyMedia != null) {
      storyId = storyMedia.getStringField(231);
      if (storyId != null) {
        adminAddButtonLogger.log(storyId, "pages_stories_admin_add_button_universe");
      }
    }
    return thumbnail.getBooleanValue(1362476592);
  }

  public final boolean matchesTargetBucket() {
    return BucketTypeMatcher.matches(getBucketType(), this.bucketData.getStoryMedia());
  }

  /**
   * This getter and the four after it each read one boolean from a different sub-model of the
   * bucket data and return false when that sub-model is absent.
   */
  public final boolean isPinned() {
    TreeJNI author = this.bucketData.getAuthor();
    if (author == null) {
      return false;
    }
    return author.getBooleanValue(-318239053);
  }

  public final boolean isHidden() {
    TreeJNI secondaryMedia = this.bucketData.getSecondaryMedia();
    if (secondaryMedia == null) {
      return false;
    }
    return secondaryMedia.getBooleanValue(-83568768);
  }

  public final boolean isMuted() {
    TreeJNI owner = this.bucketData.getOwner();
    if (owner == null) {
      return false;
    }
    return owner.getBooleanValue(-1008497160);
  }

  public final boolean isFollowed() {
    TreeJNI cover = this.bucketData.getCover();
    if (cover == null) {
      return false;
    }
    return cover.getBooleanValue(1284029587);
  }

  public final boolean isArchived() {
    TreeJNI primaryMedia = this.bucketData.getPrimaryMedia();
    if (primaryMedia == null) {
      return false;
    }
    return primaryMedia.getBooleanValue(97345345);
  }

  /**
   * True exactly when the bucket data is not archived, the same condition that makes getStoryCount
   * return 1 for types 11 and 12.
   */
  @Override
  public final boolean isNotReady() {
    return !this.bucketData.isArchived();
  }

  @Override
  @JsonProperty("bucket_type")
  public int getBucketType() {
    // Computed on every call from the key and the bucket data. getStoryCount, hasFlagEnabled,
    // hasPromotedFlag and matchesTargetBucket all depend on it.
    return StoryBucketUtil.getBucketTypeForUser(this.bucketKey, this.bucketData);
  }

  @Override
  @JsonProperty("id")
  public String getId() {
    // Throws NullPointerException when the bucket data has no id.
    return Preconditions.checkNotNull(this.bucketData.getId());
  }

  @JsonProperty("owner")
  public AudienceControlData getOwner() {
    // Built only when story media exists; otherwise it stays null and later calls try again.
    if (this.owner == null) {
      GSTModelShape1S0000000 media = this.bucketData.getStoryMedia();
      if (media != null) {
        this.owner = AudienceControlDataFactory.create(media, this.bucketData.getPostType());
      }
    }
    return this.owner;
  }

  @JsonProperty("tracking_string")
  public String getRankingTrackingString() {
    return this.bucketData.getThumbnailUrl();
  }
}
