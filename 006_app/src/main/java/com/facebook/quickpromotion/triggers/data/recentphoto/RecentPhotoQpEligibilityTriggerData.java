package com.facebook.quickpromotion.triggers.data.recentphoto;

/**
 * The recent photo a client-triggered quick promotion is shown for: the kind of trigger it
 * answers and the photo's id.
 */
public final class RecentPhotoQpEligibilityTriggerData {
    public final String triggerType;
    public final int photoId;

    public RecentPhotoQpEligibilityTriggerData(String triggerType, int photoId) {
        this.triggerType = triggerType;
        this.photoId = photoId;
    }
}
