/*
 * Static helpers that read story bucket models: they choose the card list, test for live cards,
 * derive a numeric bucket type from viewer, owner and camera post type, and validate a bucket
 * before it becomes a client model. validateBucket relies on getBucketTypeForUser, which uses
 * isLiveBucket and through it getStoryCards. getStoryCards is the one place the other helpers take
 * the card list from.
 */
package app.livingroom;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLStoryCardTypes;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class StoryBucketUtil {
  public static int getBucketTypeForUser(
      String viewerId, StoryBucketNode storyBucket) {
    // isLiveBucket is evaluated even when the owner turns out to be the viewer and the flag goes
    // unused.
    GSTModelShape1S0000000 ownerNode = storyBucket.getOwnerNode();
    return computeBucketType(
        viewerId, ownerNode != null ? ownerNode.getStringValue(231) : null,
        storyBucket.getCameraPostType(), isLiveBucket(storyBucket));
  }

  /**
   * A null viewer or an owner other than the viewer takes the ordinal switch, which never returns
   * 0; only the viewer's own bucket that is not birthday, highlighted, profile plus or gemstone
   * gets 0. isLive matters only for ordinal 1, giving 4 instead of 1. Example: viewer a, owner b,
   * ordinal 8 gives 25; viewer a, owner a, GEMSTONE_STORY also gives 25.
   */
  public static int computeBucketType(
      String viewerId, String ownerId, GraphQLCameraPostTypesEnum cameraPostType,
      boolean isLive) {
    if (viewerId == null || !StringUtil.areEqual(viewerId, ownerId)) {
      if (cameraPostType == null) {
        return 14;
      }
      // Cases are ordinals of GraphQLCameraPostTypesEnum.
      switch (cameraPostType.ordinal()) {
        case 1:
          return isLive ? 4 : 1;
        case 2:
          return 24;
        case 3:
        case 17:
        case 19:
          return 2;
        case 5:
          return 12;
        case 6:
          return 8;
        case 7:
          return 15;
        case 8:
          return 25;
        case 14:
        case 20:
          return 21;
        case 33:
          return 5;
        case 41:
          return 4;
        case 42:
          return 6;
        case 45:
          return 18;
        case 46:
          return 22;
        default:
          return 14;
      }
    }
    boolean isBirthday;
    if (cameraPostType == GraphQLCameraPostTypesEnum.SELF_BIRTHDAY_STORY) {
      isBirthday = true;
    } else {
      isBirthday = cameraPostType == GraphQLCameraPostTypesEnum.BIRTHDAY_STORY;
    }
    if (isBirthday) {
      return 11;
    }
    if (cameraPostType == GraphQLCameraPostTypesEnum.HIGHLIGHTED_STORY) {
      return 15;
    }
    if (cameraPostType == GraphQLCameraPostTypesEnum.PROFILE_PLUS_STORY) {
      return 23;
    }
    return cameraPostType == GraphQLCameraPostTypesEnum.GEMSTONE_STORY ? 25 : 0;
  }

  public static BucketValidationResult validateBucket(
      @LoggedInUser String viewerId, EditableStoryBucket editableStoryBucket, boolean ignoreMute) {
    // Checks run in order and the first failure is returned: null camera post type, mute unless
    // ignoreMute is set, then display eligibility, which is skipped for type 0, the viewer's own
    // ordinary bucket.
    Tracer.beginSection("FbStoryBucketUtil.isFbStoryBucketValid");
    try {
      GraphQLCameraPostTypesEnum bucketType = editableStoryBucket.getCameraPostType();
      if (bucketType == null) {
        return BucketValidationResult.NULL_BUCKET_TYPE;
      } else if (!ignoreMute && editableStoryBucket.isMuted()) {
        return BucketValidationResult.MUTE_BUCKET;
      } else if (getBucketTypeForUser(viewerId, editableStoryBucket) != 0
          && !editableStoryBucket.isEligibleForDisplay()) {
        return BucketValidationResult.INELIGIBLE_FOR_DISPLAY;
      } else {
        boolean z;
        if (bucketType == GraphQLCameraPostTypesEnum.BIRTHDAY_STORY
            || bucketType == GraphQLCameraPostTypesEnum.SELF_BIRTHDAY_STORY) {
          z = true;
        } else {
          z = false;
        }
        // A birthday bucket fails only when it is neither hidden nor carrying cards; any other
        // bucket goes on to the type 25 check.
        if (!z || editableStoryBucket.isHidden() ||
            hasStoryCards(editableStoryBucket)) {
          BucketValidationResult bucketValidationResult = BucketValidationResult.NONE;
          // Only type 25 needs an owner check; every other type is valid here.
          if (getBucketTypeForUser(viewerId, editableStoryBucket) != 25) {
            return bucketValidationResult;
          }
          GSTModelShape1S0000000 ownerNode = editableStoryBucket.getOwnerNode();
          if (ownerNode != null) {
            GSTModelShape1S0000000 datingModel = ownerNode.getModelValue(678);
            // The owner passes when the model at 678 has both flags 312 and 305 set, when flag 266
            // is set, or when flag 235 is clear; a missing owner node fails.
            if ((datingModel == null || !datingModel.getBooleanValue(312)
                || !datingModel.getBooleanValue(305))
                && !ownerNode.getBooleanValue(266) && ownerNode.getBooleanValue(235)) {
              z = false;
            } else {
              z = true;
            }
          } else {
            z = false;
          }
          return z ? BucketValidationResult.NONE
              : BucketValidationResult.DATING_BUCKET_INVALID_OWNER;
        }
        return BucketValidationResult.BIRTHDAY_STORY_CANT_POST;
      }
    } finally {
      Tracer.endSection();
    }
  }

  /**
   * Connection nodes win when the bucket is a StoryBucketListHolder with a non-empty node list;
   * otherwise the list at 174 of the cards model is used, or the empty list when there is no cards
   * model.
   */
  public static ImmutableList getStoryCards(EditableStoryBucket editableStoryBucket) {
    BucketsConnection connection;
    if (editableStoryBucket instanceof StoryBucketListHolder) {
      connection = ((StoryBucketListHolder) editableStoryBucket).getBucketsConnection();
    } else {
      connection = null;
    }
    if ((connection != null ? connection.nodes : EmptyLists.EMPTY_LIST).isEmpty()) {
      GSTModelShape1S0000000 cardsModel = editableStoryBucket.getCardsModel();
      if (cardsModel != null) {
        return cardsModel.getListValue(174);
      }
    } else {
      if (editableStoryBucket instanceof StoryBucketListHolder) {
        connection = ((StoryBucketListHolder) editableStoryBucket).getBucketsConnection();
      } else {
        connection = null;
      }
      if (connection != null) {
        return connection.nodes;
      }
    }
    return EmptyLists.EMPTY_LIST;
  }

  /**
   * Only the first card is examined, so a live card later in the list gives null here even though
   * LiveStoryBucket's constructor would find it.
   */
  public static Object getLiveStoryCard(EditableStoryBucket editableStoryBucket) {
    if (hasStoryCards(editableStoryBucket)) {
      Object card = ((GSTModelShape1S0000000) getStoryCards(editableStoryBucket).get(0))
          .getObjectValue(108);
      if (card != null) {
        GSTModelShape1S0000000 media = StoryModel.getMediaAt((GraphQLNode) card, 1483);
        if (media != null && media.getStoryCardType() == GraphQLStoryCardTypes.LIVE_STORY) {
          return card;
        }
      }
    }
    return null;
  }

  public static String getOwnerName(StoryBucketNode storyBucket) {
    GSTModelShape1S0000000 threadModel = storyBucket.getThreadModel();
    return threadModel == null ? null : StoryHelper.getText(
        threadModel.getModelValue(1559));
  }

  public static String getOwnerDisplayName(StoryBucketNode storyBucket) {
    GSTModelShape1S0000000 threadModel = storyBucket.getThreadModel();
    if (threadModel == null) {
      return null;
    }
    GSTModelShape1S0000000 storyCard = threadModel.getModelValue(1559);
    if (storyCard == null) {
      return null;
    }
    GSTModelShape1S0000000 ownerModel = storyCard.getModelValue(1489);
    // An empty display name is reported as null, the same as a missing thread, card or owner
    // model.
    if (ownerModel != null) {
      String displayName = ownerModel.getStringValue(538);
      if (!StringUtil.isNullOrEmpty(displayName)) {
        return displayName;
      }
    }
    return null;
  }

  public static String getSummaryText(StoryBucketNode storyBucket) {
    String text = null;
    GraphQLModel summary = storyBucket.getSummary();
    if (summary != null) {
      // Null when there is no summary, no typed model or no string at 538.
      GSTModelShape1S0000000 summaryModel = (GSTModelShape1S0000000) summary.getTypedModel(
          100313435, GSTModelShape1S0000000.class, -63371455);
      if (summaryModel != null) {
        text = summaryModel.getStringValue(538);
      }
    }
    return text;
  }

  public static boolean hasStoryCards(EditableStoryBucket editableStoryBucket) {
    return !getStoryCards(editableStoryBucket).isEmpty();
  }

  public static boolean isLiveBucket(StoryBucketNode storyBucket) {
    GSTModelShape1S0000000 storyCard;
    boolean isLive = false;
    // The thread model's card decides when present, so a non-live type there gives false without
    // looking at the bucket's cards. Only when it is absent does an EditableStoryBucket fall back
    // to whether its first card is live.
    GSTModelShape1S0000000 threadModel = storyBucket.getThreadModel();
    if (threadModel != null) {
      storyCard = threadModel.getModelValue(1559);
    } else {
      storyCard = null;
    }
    if (storyCard == null) {
      if (storyBucket instanceof EditableStoryBucket) {
        boolean hasLiveCard;
        EditableStoryBucket editableStoryBucket = (EditableStoryBucket) storyBucket;
        Preconditions.checkArgument(true);
        if (getLiveStoryCard(editableStoryBucket) != null) {
          hasLiveCard = true;
        } else {
          hasLiveCard = false;
        }
        if (hasLiveCard) {
          return true;
        }
      }
    } else if (GraphQLStoryCardTypes.LIVE_STORY.equals(
        storyCard.getStoryCardType())) {
      isLive = true;
    }
    return isLive;
  }

  public static boolean isOwnedBy(String userId, StoryBucketNode storyBucket) {
    String ownerId;
    GSTModelShape1S0000000 ownerNode = storyBucket.getOwnerNode();
    if (ownerNode != null) {
      ownerId = ownerNode.getStringValue(231);
    } else {
      ownerId = null;
    }
    // A null on either side is never a match, so two missing ids do not count as the same owner.
    if (userId == null || ownerId == null) {
      return false;
    }
    return userId.equals(ownerId);
  }
}
