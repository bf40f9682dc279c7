/*
 * Wraps an editable story bucket as a live bucket. The constructor keeps the bucket's first card
 * whose media is a live story. Count, title and thumbnail uri are read from that card. The card
 * list and owner data are built on first request and cached in fields, so later changes to the
 * wrapped bucket don't reach them. Other getters read straight through to the wrapped bucket.
 */
package app.livingroom;

import com.facebook.audience.snacks.model.RegularStoryCard;
import com.facebook.graphql.enums.GraphQLStoryCardTypes;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.stories.model.AudienceControlData;
import com.facebook.ipc.stories.model.StoryBucket;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class LiveStoryBucket extends StoryBucket {
  /**
   * Built once by getCards and then returned unchanged on every later call.
   */
  private ImmutableList cachedCards = null;
  /**
   * Live card chosen by the constructor; stays null when no card qualifies, which makes getCount
   * return 0 and A0E return null.
   */
  private Object liveStoryCard;
  private AudienceControlData owner;
  private EditableStoryBucket storyNode;
  private ScopeSnapshot scope;

  public LiveStoryBucket(InjectorContext injectorContext, EditableStoryBucket storyBucket) {
    this.scope = new ScopeSnapshot(1, injectorContext);
    Assertions.assertNotNull(
        storyBucket, "Live Story Bucket must not be null");
    this.storyNode = storyBucket;
    if (StoryBucketUtil.hasStoryCards(storyBucket)) {
      // Cards are scanned in list order and the constructor returns at the first live match, so
      // with two live cards only the earlier one is kept.
      Iterator it = StoryBucketUtil.getStoryCards(this.storyNode).iterator();
      while (it.hasNext()) {
        Object card = ((GSTModelShape1S0000000) it.next()).getObjectValue(108);
        if (card != null) {
          GSTModelShape1S0000000 media = StoryModel.getMediaAt((PrivacyOptionSource) card, 1483);
          if (media != null && GraphQLStoryCardTypes.LIVE_STORY.equals(
              media.getStoryCardType())) {
            this.liveStoryCard = card;
            return;
          }
        }
      }
    }
  }

  @Override
  public final int getBucketType() {
    // Matches what StoryBucketUtil.computeBucketType returns for a non-viewer bucket of ordinal 1
    // that is live.
    return 4;
  }

  @Override
  public final int getCount() {
    GSTModelShape1S0000000 thumbnail;
    Object card = this.liveStoryCard;
    if (card != null) {
      thumbnail = StoryModel.getThumbnailAt((PrivacyOptionSource) card, 1484);
    } else {
      thumbnail = null;
    }
    // Sums the int at key 22 of two sub-models of the thumbnail, counting a missing sub-model as
    // 0; for example values 3 and 2 give 5, and with only the first present the result is 3.
    if (thumbnail != null) {
      return 0 + (thumbnail.getModelValue(1403) != null ?
          thumbnail.getModelValue(1403).getIntValue(
              22) : 0) + (thumbnail.getModelValue(1404) != null ?
          thumbnail.getModelValue(1404).getIntValue(
              22) : 0);
    }
    return 0;
  }

  @Override
  public final ImmutableList getCards() {
    ImmutableList cards;
    // The gatekeeper is looked up on every call, but a list is built only while the cache is null.
    // With it on, the list wraps the constructor's card; otherwise it wraps the owner node with
    // StoryBucketUtil.getLiveStoryCard, which checks only the first card. An owner-less bucket
    // yields the empty list either way.
    if (((GatekeeperStore) ServiceLocator.getInstance(0, 41425,
        ((AdsFeatureCheck) ServiceLocator.getInstance(0, 17922, this.scope)).gatekeeper)).getBoolean(
        286628938127876L) && this.cachedCards == null) {
      if (this.storyNode.getOwnerNode() != null) {
        cards = ImmutableList.of(new RegularStoryCard(
            this.liveStoryCard, null));
      } else {
        cards = EmptyLists.EMPTY_LIST;
      }
      this.cachedCards = cards;
    } else if (this.cachedCards == null) {
      if (this.storyNode.getOwnerNode() != null) {
        EditableStoryBucket editableStoryBucket = this.storyNode;
        Object card = StoryBucketUtil.getLiveStoryCard(editableStoryBucket);
        cards = ImmutableList.of(new OwnerLiveStoryCard(editableStoryBucket.getOwnerNode(), card));
      } else {
        cards = EmptyLists.EMPTY_LIST;
      }
      this.cachedCards = cards;
    }
    return this.cachedCards;
  }

  @Override
  public final String getId() {
    return this.storyNode.getId();
  }

  public final AudienceControlData getOwner() {
    // Created from the owner node and camera post type on the first call, then reused.
    if (this.owner == null) {
      this.owner = AudienceControlDataFactory.create(
          this.storyNode.getOwnerNode(),
          this.storyNode.getCameraPostType());
    }
    return this.owner;
  }

  @Override
  public final String getOwnerDisplayName() {
    return StoryBucketUtil.getOwnerDisplayName(this.storyNode);
  }

  public final String getOwnerName() {
    return StoryBucketUtil.getOwnerName(this.storyNode);
  }

  @Override
  public final String getTitle() {
    return StoryHelper.getTitle(this.liveStoryCard);
  }

  public final boolean isEligibleForDisplay() {
    return this.storyNode.isEligibleForDisplay();
  }

  public final boolean isMuted() {
    return this.storyNode.isMuted();
  }

  @Override
  public final boolean isNonEmpty() {
    // True only when the summed thumbnail counts are positive, so a bucket with no live card is
    // empty.
    return getCount() > 0;
  }

  public final String getRankingTrackingString() {
    return this.storyNode.getRankingTrackingString();
  }

  /** The uri of the live card's thumbnail; null without a live card or thumbnail. */
  @Override
  public final String A0E() {
    GSTModelShape1S0000000 thumbnail = this.liveStoryCard != null ? StoryModel.getThumbnailAt((PrivacyOptionSource) this.liveStoryCard, 1484) : null;
    return thumbnail != null ? thumbnail.A8i(538) : null;
  }
}
