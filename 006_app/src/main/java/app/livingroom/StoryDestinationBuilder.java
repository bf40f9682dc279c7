package app.livingroom;

import com.facebook.audience.model.SharesheetBirthdayData;
import com.facebook.audience.model.SharesheetPageStoryData;

/** Builds a story destination: whether it is a birthday story and the friend it is for, or the page. */
public final class StoryDestinationBuilder {
    public SharesheetBirthdayData birthdayData;
    public boolean isBirthday;
    public SharesheetPageStoryData pageStoryData;
}
