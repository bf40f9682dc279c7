/*
 * Click handler for the progressive HD toggle. A click asks the player to switch between standard
 * and high definition, and setHdState keeps the button's color in step with the stored HD flag.
 * ResolutionChangeForwarder also calls setHdState when the player reports a new resolution.
 */
package app.livingroom;

import android.view.View;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

public final class QualityGearClickListener
        implements View.OnClickListener {

    public final QualitySelectorBaseView owner;
    private boolean isHd;

    public QualityGearClickListener(QualitySelectorBaseView outer) {
        this.owner = outer;
    }

    /**
     * The color alone shows the state; the text resource is the same either way.
     */
    public static void setHdState(QualityGearClickListener gear, boolean isHd) {
        gear.isHd = isHd;
        gear.owner.progressiveHdButton.setTextColor(
                isHd ? gear.owner.selectedTextColor : gear.owner.unselectedTextColor);
        gear.owner.progressiveHdButton.setText(2131825606);
    }

    @Override
    public final void onClick(final View view) {
        // Throws if the owner has no playback controller.
        Preconditions.checkNotNull(((RichVideoPlayerPlugin) owner).playbackController);

        // Requests the opposite of the stored state: SD when the button is marked HD, HD
        // otherwise.
        VideoDefinition definition = isHd ? VideoDefinition.STANDARD_DEFINITION : VideoDefinition.HIGH_DEFINITION;
        ((RichVideoPlayerPlugin) owner).eventBus.post(new QualityChangeEvent(PlayReason.BY_USER, definition, null));

        VideoDefinition currentRes = ((RichVideoPlayerPlugin) owner).playbackController.getVideoResolution();
        boolean isHdResolution = (currentRes == VideoDefinition.HIGH_DEFINITION);

        // When the stored flag already matches the player's reported resolution, nothing is logged
        // or repainted.
        if (isHd == isHdResolution) {
            return;
        }

        QualitySelectorBaseView baseView = owner;
        VideoPlayerParams params = baseView.playerParams;
        ArrayNode node = params.trackingCodes;
        // Without tracking codes or a video id, the button is still synced to the resolution, but
        // no event is built.
        if (node == null) {
            setHdState(this, isHdResolution);
            return;
        }

        String s = params.videoId;
        if (s == null) {
            setHdState(this, isHdResolution);
            return;
        }
        VideoEventLogger logger = (VideoEventLogger) ServiceLocator.lookup(3, 33096, baseView.injector);
        PlayerOrigin playerOrigin = ((RichVideoPlayerPlugin) baseView).playbackController.getPlayerOrigin();
        PlayerType playerType = ((RichVideoPlayerPlugin) owner).playbackController.getPlayerType();
        int currentPositionMs = ((RichVideoPlayerPlugin) owner).playbackController.getCurrentPositionMs();
        boolean isSponsored = owner.playerParams.isSponsored;

        AnalyticsEvent event;
        // Switching into HD and switching out of it use different event names; only the latter
        // adds video_id explicitly.
        if (isHdResolution) {
            event = new AnalyticsEvent(StringPool.getString(22));
        } else {
            event = new AnalyticsEvent(StringPool.getString(23));
            event.addString("video_id", s);
        }
        // Position in seconds, so 2500 ms becomes 2.5.
        event.addFloat("video_time_position", ((float) currentPositionMs) / 1000f);
        VideoEventLogger.addCommonParams(logger, event, s, node, isSponsored, playerOrigin, playerType, false);
        setHdState(this, isHdResolution);
    }

}
