package app.livingroom;

import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

/**
 * An end screen of a live video that takes the video's donation data once it has been loaded.
 */
public interface EndScreenCallbacks {
    void setDonationInfo(GraphServiceTreeModel donationModel, String donationTag, String videoTitle);
}
