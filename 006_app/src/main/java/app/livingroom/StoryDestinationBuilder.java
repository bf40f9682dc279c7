package app.livingroom;

import com.facebook.audience.model.SharesheetBirthdayData;

/** Builds a story destination: whether it is a birthday story and the friend it is for. */
public final class StoryDestinationBuilder {
    public SharesheetBirthdayData birthdayData;
    public boolean isBirthday;
}
