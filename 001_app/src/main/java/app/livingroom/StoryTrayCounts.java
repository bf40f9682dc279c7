/*
 * Immutable value object carrying what StoryTrayLogger2 writes into a "story_tray_load" event: two
 * flags, nine story counts and two id lists. Each field is assigned once in the constructor. The
 * lists are kept by reference, so the caller's list objects are the ones that get logged.
 */
package app.livingroom;

import java.util.ArrayList;

public final class StoryTrayCounts {
    public final boolean hasMyStory;
    public final boolean hasMyBirthdayStory;
    public final int numberStories;
    public final int numberNewStories;
    public final int numberLiveStories;
    public final int numberFollowerStories;
    public final int numberPageStories;
    public final int numberEventStories;
    public final int numberGroupStories;
    public final int numberPromotionStories;
    public final int numberFriendBirthdayStories;
    /**
     * Both lists are logged with putStringArrayList, so their elements are expected to be strings.
     */
    public final ArrayList storyOwnerFbids;
    public final ArrayList promotionIds;

    /**
     * Every field is taken positionally in declaration order; because the nine int counts share
     * one type, swapping two of them still compiles.
     */
    public StoryTrayCounts(boolean hasMyStory, boolean hasMyBirthdayStory, int numberStories, int numberNewStories, int numberLiveStories, int numberFollowerStories, int numberPageStories, int numberEventStories, int numberGroupStories, int numberPromotionStories, int numberFriendBirthdayStories, ArrayList storyOwnerFbids, ArrayList promotionIds) {
        this.hasMyStory = hasMyStory;
        this.hasMyBirthdayStory = hasMyBirthdayStory;
        this.numberStories = numberStories;
        this.numberNewStories = numberNewStories;
        this.numberLiveStories = numberLiveStories;
        this.numberFollowerStories = numberFollowerStories;
        this.numberPageStories = numberPageStories;
        this.numberEventStories = numberEventStories;
        this.numberGroupStories = numberGroupStories;
        this.numberPromotionStories = numberPromotionStories;
        this.numberFriendBirthdayStories = numberFriendBirthdayStories;
        this.storyOwnerFbids = storyOwnerFbids;
        this.promotionIds = promotionIds;
    }
}
