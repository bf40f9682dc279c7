/*
 * Opens a prefilled bug report for video playback problems when its view is tapped. It builds a
 * feed-story request with the tapped view's context, a fixed workflow id and a description that
 * embeds the holder's video id, then submits it through a reporter obtained from the holder's
 * provider.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Optional;

public final class VideoPlaybackReportClickListener implements View.OnClickListener {
    public final VideoReportHolder videoHolder;

    public VideoPlaybackReportClickListener(VideoReportHolder videoHolder) {
        this.videoHolder = videoHolder;
    }

    @Override
    public final void onClick(View v) {
        // The reporter is fetched from the provider on each click instead of being stored.
        PlaybackTriageReporter reporter = (PlaybackTriageReporter) this.videoHolder.reporterProvider.get();
        BugReportRequestBuilder builder = new BugReportRequestBuilder();
        builder.setContext(v.getContext());
        builder.setMode(Mode.FEED_STORY);
        builder.workflowId = Optional.of(384567634994691L);
        // The description asks the reporter to replace the text if it does not fit, so the preset
        // wording is only a default.
        builder.description = StringUtil.concat("Video is not playing/stalling in good network condition. Assign to Android Playback Triage oncall. VideoId: ",
                this.videoHolder.videoId, ". (Replace this text if it is not what you're trying to report)");
        reporter.submitReport(new ReportRequest(builder));
    }
}
