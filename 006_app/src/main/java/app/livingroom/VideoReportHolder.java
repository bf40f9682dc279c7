package app.livingroom;

import javax.inject.Provider;

/** The video a playback report is filed for, with the reporter that files it. */
public class VideoReportHolder {
    public final Provider reporterProvider;
    public String videoId;

    public VideoReportHolder(Provider reporterProvider) {
        this.reporterProvider = reporterProvider;
    }
}
