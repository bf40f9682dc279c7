/*
 * Overlay plugin for video previews that shows the clip's formatted duration and a banner
 * describing the preview, and logs preview analytics. The constructor pulls the logger and config
 * from the service locator and finds the banner views. bindViews finds the duration text, which
 * onParamsUpdated fills before it resets the replay count and writes the banner. Each replay logs
 * an event and adds to that count. showOverlay and hideOverlay show and hide the banner container
 * together with the base overlay.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public final class PreviewDurationBannerView extends LiveEndScreenPlugin {

    private FadingView durationText;
    private final FadingView bannerText;
    private final LinearLayout bannerContainer;
    public PreviewLogger analyticsLogger;
    public PreviewConfig previewConfig;
    private int replayCount;

    private PreviewDurationBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ServiceLocator locator = ServiceLocator.get(this.getContext());
        this.analyticsLogger = new PreviewLogger(locator);
        this.previewConfig = PreviewConfig.create(locator);
        this.bannerContainer = (LinearLayout) this.findViewById(2131305208);
        this.findViewById(2131305206).setVisibility(View.VISIBLE);
        this.bannerText = (FadingView) this.findViewById(2131303057);
    }

    @Override
    public String getLogContextTag() {
        return "PreviewDurationBannerView";
    }

    /**
     * Only a true argument changes anything; false leaves the banner as it is. With the first
     * experiment flag on, the second flag picks one of two fixed strings. Otherwise the template
     * is filled with the preview length, so a 15-second preview fills in 15. The same text goes
     * into the content description so screen readers announce what is shown.
     */
    private void setBannerText(final boolean b) {
        if (b) {
            String text;
            final Resources resources;
            if (((ExperimentConfig3) this.previewConfig.gatekeeper).getBoolean(291477955815950L)) {
                final boolean useAlternateString = ((ExperimentConfig3) this.previewConfig.gatekeeper).getBoolean(291477955684876L);
                resources = this.getResources();
                if (useAlternateString) {
                    text = resources.getString(2131832837);
                } else {
                    text = resources.getString(2131832836);
                }
            } else {
                text = this.getResources().getString(2131832832, Long.valueOf(super.previewDurationSec));
            }
            this.bannerText.setText((CharSequence) text);
            this.bannerText.setContentDescription((CharSequence) text);
        }
    }

    @Override
    public final void onPluginBind() {
        // Logs a seek-bar surface event for the bound video, passing an empty id when no playback
        // controller is attached yet.
        final PreviewLogger logger = this.analyticsLogger;
        final PreviewSurface surface = PreviewSurface.SEEKBAR;
        final VideoPlayer2 playbackController = super.playbackController;
        logger.logSurfaceEvent(surface, (playbackController == null) ? "" : playbackController.getParams().videoId);
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean b) {
        super.onParamsUpdated(richVideoPlayerParams, b);
        // A zero or negative duration hides the text with INVISIBLE, which keeps its space
        // in the layout.
        if (super.durationMs > 0) {
            this.durationText.setVisibility(View.VISIBLE);
            this.durationText.setText((CharSequence) DurationFormatter.format(super.durationMs));
            this.durationText.setContentDescription((CharSequence) DurationFormatter.format(super.durationMs));
        } else {
            this.durationText.setVisibility(View.INVISIBLE);
        }
        // Each new set of params starts the replay count over, so the threshold in onReplay counts
        // replays of the current video only.
        this.replayCount = 0;
        this.setBannerText(true);
    }

    @Override
    public final void bindViews() {
        super.bindViews();
        this.durationText = (FadingView) this.findViewById(2131302973);
    }

    @Override
    public final void hideOverlay() {
        super.hideOverlay();
        this.bannerContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showOverlay() {
        super.showOverlay();
        this.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReplay() {
        final PreviewLogger logger = this.analyticsLogger;
        final AnalyticsEvent event = PreviewLogger.createEvent(logger, "zero_video_preview_autoplay_replay", ((RichVideoPlayerPlugin)this).playbackController.getParams().videoId);
        logger.eventLogger.log(event);
        // The count reaches 3 on the third replay and stays at or above it for later ones, so
        // setBannerText(false) runs from then on.
        ++this.replayCount;
        if (this.replayCount >= 3) {
            this.setBannerText(false);
        }
    }

    @Override
    public int getContentView() {
        return 2132280218;
    }

    @Override
    public long getDefaultPreviewDurationInSec() {
        // The default preview length comes from the config rather than from a constant.
        return this.previewConfig.getDurationInSec();
    }
}
