/*
 * Holds the collaborators of a video's quality picker and the quality in use now, kept in
 * currentResolution, which starts as "AUTO". getQualities builds the choices from the player's
 * tracks, setResolution stores a choice, and refresh copies the stored value to the quality
 * button's text and to the label binder. A caller that assigns currentResolution directly has to
 * call refresh for the views to follow.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The qualities a video can play in and the one it plays in now ("AUTO" leaves it to the player),
 * shown on the quality button and its label.
 */
public final class QualitySelectorState {
    public final Context context;
    public final VideoEventLogger logger;
    public final VideoPlayer2 playbackStatus;
    public final FadingView qualityButton;
    public final VideoPlayerParams playerParams;
    public final PlayerOrigin playerOrigin;
    public final QualityIconBinder labelBinder;
    public final ComponentAction playerTypeResolver;
    public final String surface;
    public final Resources resources;
    public String currentResolution = "AUTO";

    public QualitySelectorState(Context context, VideoEventLogger logger, VideoPlayer2 playbackStatus, FadingView qualityButton, VideoPlayerParams playerParams,
            PlayerOrigin playerOrigin, QualityIconBinder labelBinder, ComponentAction playerTypeResolver, String surface, Resources resources) {
        this.context = context;
        this.logger = logger;
        this.playbackStatus = playbackStatus;
        this.qualityButton = qualityButton;
        this.playerParams = playerParams;
        this.playerOrigin = playerOrigin;
        this.labelBinder = labelBinder;
        this.playerTypeResolver = playerTypeResolver;
        this.surface = surface;
        this.resources = resources;
    }

    /** "AUTO" and the label of each track the player has, in its order. */
    public final List getQualities() {
        List qualities = new ArrayList();
        qualities.add("AUTO");
        // With no player or no track list the result is just ["AUTO"]; otherwise "AUTO" stays
        // first and each track adds its String.valueOf text, so two tracks give three entries.
        if (this.playbackStatus != null && this.playbackStatus.getTrackInfos() != null) {
            for (Object track : this.playbackStatus.getTrackInfos()) {
                qualities.add(String.valueOf(track));
            }
        }
        return qualities;
    }

    public final void setResolution(String resolution, boolean byUser) {
        // The value is stored before refresh runs, because refresh reads currentResolution to
        // update the views.
        this.currentResolution = resolution;
        refresh();
    }

    public final void refresh() {
        // Each view is checked for null on its own, so a missing button still lets the label
        // binder follow the choice, and the other way round.
        if (this.qualityButton != null) {
            this.qualityButton.setText(this.currentResolution);
        }
        if (this.labelBinder != null) {
            this.labelBinder.bindQuality(this.currentResolution, false);
        }
    }
}
