package app.livingroom;

/** Where the media plugin finds media and logs its use. */
public final class MediaParams {
    public MediaSource2 mediaSource;
    public MediaPickerSource pickerSource;
    public AnalyticsEventFactory analyticsFactory;
}
