/*
 * Renders one video in an Android VideoView that the component framework mounts and unmounts.
 * create builds the component with a builder whose overrides write player params, origin,
 * persistent state and dimensions into that same component. The other props are plain fields.
 * onMount does four things: it puts looping and muting into a prepared listener, loads the media's
 * playable URL, seeks to a saved position and starts playback when autoplay is on, and it hands
 * the view to the player handler. onUnmount writes the current position back into the persistent
 * state, so the next mount resumes there. It then stops playback and lets go of the handler's
 * reference.
 */
package app.livingroom;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.BitSet;
import java.util.List;

/**
 * A video played inline: the media's playable URL in a video view, started by itself when
 * autoplay is on, looping when asked and muted as the player settings say. The handler controls
 * the mounted player.
 */
public final class VideoComponent2 extends Component {
    public static final int BUILDER_KIND = 14;

    @Comparable(type = 13)
    public GraphQLMedia media;
    @Comparable(type = 13)
    public PlaybackEligibilityChecker autoplayStateManager;
    @Comparable(type = 13)
    public Component playerOverlay;
    @Comparable(type = 13)
    public List secondaryPlugins;
    @Comparable(type = 13)
    public List primaryPlugins;
    @Comparable(type = 3)
    public boolean autoplayEnabled;
    @Comparable(type = 3)
    public boolean loopEnabled;
    @Comparable(type = 3)
    public boolean inlineMode;
    @Comparable(type = 13)
    public VideoPlayerSettings playerSettings;
    @Comparable(type = 13)
    public VideoFeedStoryInfo storyInfo;
    @Comparable(type = 13)
    public InlinePlayerHandler playerHandler;
    @Comparable(type = 13)
    public VideoPlayerParams playerParams;
    @Comparable(type = 13)
    public PlayerOrigin playerOrigin;
    @Comparable(type = 13)
    public PersistentState persistentState;
    @Comparable(type = 13)
    public VideoDimensions dimensions;

    public VideoComponent2() {
        super("VideoComponent2");
    }

    /** A builder whose component (in A00) takes the video props by their setters. */
    public static ComponentBuilderCBuilderShape3_0S0300000 create(ComponentContext c) {
        // The component is made before the builder, so each override below writes into the very
        // instance that the builder later holds in A00.
        final VideoComponent2 video = new VideoComponent2();
        ComponentBuilderCBuilderShape3_0S0300000 builder = new ComponentBuilderCBuilderShape3_0S0300000(BUILDER_KIND) {
            @Override
            public void A1o(VideoPlayerParams playerParams) {
                video.playerParams = playerParams;
            }

            @Override
            public void A1n(PlayerOrigin playerOrigin) {
                video.playerOrigin = playerOrigin;
            }

            @Override
            public void A1j(PersistentState persistentState) {
                video.persistentState = persistentState;
            }

            @Override
            public void A1k(VideoDimensions dimensions) {
                video.dimensions = dimensions;
            }
        };
        builder.init(c, 0, 0, video);
        builder.A00 = video;
        builder.A02 = new BitSet(0);
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new VideoView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        VideoView view = (VideoView) content;
        // Copied into finals because the listener reads them later, when the source is prepared.
        // Prop values that change after this mount do not reach that listener.
        final boolean loop = this.loopEnabled;
        // Muted unless settings exist and turn startMuted off, so a video with no settings at all
        // starts silent.
        final boolean muted = this.playerSettings == null || this.playerSettings.startMuted;
        view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Looping and volume can only be set on the MediaPlayer, and the MediaPlayer is
                // only handed over once the view has prepared the source.
                player.setLooping(loop);
                if (muted) {
                    player.setVolume(0.0f, 0.0f);
                }
            }
        });
        // A missing media or a null URL leaves the view empty, with no seek and no start, though
        // the handler below still receives the view.
        String url = this.media == null ? null : this.media.getPlayableUrl();
        if (url != null) {
            view.setVideoURI(Uri.parse(url));
            // A position of 0 or less means nothing was saved. For example, a stored 12000 resumes
            // twelve seconds in.
            if (this.persistentState != null && this.persistentState.positionMs > 0) {
                view.seekTo(this.persistentState.positionMs);
            }
            if (this.autoplayEnabled) {
                view.start();
            }
        }
        if (this.playerHandler != null) {
            this.playerHandler.videoView = view;
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        VideoView view = (VideoView) content;
        if (this.persistentState != null) {
            // Read before stopPlayback releases the player, because after that the view no longer
            // reports where playback stood.
            this.persistentState.positionMs = view.getCurrentPosition();
        }
        view.stopPlayback();
        // Cleared only if the handler still points at this view, so a newer mount that already
        // replaced it is left alone.
        if (this.playerHandler != null && this.playerHandler.videoView == view) {
            this.playerHandler.videoView = null;
        }
    }
}
