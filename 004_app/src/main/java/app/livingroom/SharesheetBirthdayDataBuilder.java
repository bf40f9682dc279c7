package app.livingroom;

/**
 * Collects what a birthday share sheet is opened with, for SharesheetBirthdayData to take over:
 * the friend's id and names, links to the profile and its picture, whether the timeline is picked
 * and where the sheet was opened from.
 */
public final class SharesheetBirthdayDataBuilder {
    public String id;
    public String name;
    public String displayName;
    public String profileUrl;
    public String profileUri;
    public String profilePicUri;
    public boolean isTimelineSelected;
    public int entryPoint;
}
