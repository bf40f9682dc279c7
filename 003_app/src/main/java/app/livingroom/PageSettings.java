package app.livingroom;

/**
 * A page's appointment service settings: how long a service takes, the padding booked after it,
 * and whether the duration is shown and may vary.
 */
public final class PageSettings {
    public final String mPageId;
    public int mServiceDurationInSeconds;
    public int mServicePaddingAfterInSeconds;
    public boolean mDurationEnable;
    public boolean mIsDurationVaries;

    public PageSettings(String pageId, int serviceDurationInSeconds, int servicePaddingAfterInSeconds, boolean durationEnable, boolean isDurationVaries) {
        this.mPageId = pageId;
        this.mServiceDurationInSeconds = serviceDurationInSeconds;
        this.mServicePaddingAfterInSeconds = servicePaddingAfterInSeconds;
        this.mDurationEnable = durationEnable;
        this.mIsDurationVaries = isDurationVaries;
    }

    /** The time booked after each service, which the duration picker row edits and shows. */
    public final int getDurationInSeconds() {
        return this.mServicePaddingAfterInSeconds;
    }
}
