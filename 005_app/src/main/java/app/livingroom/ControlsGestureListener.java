/*
 * Turns touch gestures on the video controls view into player actions. A double tap near the left
 * or right edge seeks back or forward by ten seconds, and a double tap in the middle toggles
 * playback. A long press toggles playback, and a confirmed single tap shows or hides the controls.
 * Double taps go through one of two tap controllers taken from the service locator:
 * VideoTapController when the view holds a rich video player, otherwise InlinePlayerTapController,
 * which reaches an inline player through a registry keyed by video id and origin. While the view
 * is locked, double taps and long presses do nothing.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

// Handles single taps, double taps, long presses and scrolls on the video controls.
public final class ControlsGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * The controls view whose lock flag, visibility, player, plugin spec and injector every
     * handler reads.
     */
    public final VideoControlsView view;

    public ControlsGestureListener(VideoControlsView controls) {
        super();
        this.view = controls;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        VideoControlsView controls = this.view;

        // A locked view skips all double-tap handling and falls through to the default, which
        // reports the event as not consumed.
        if (!controls.isLocked) {
            FeatureGate3 featureGate = (FeatureGate3) ServiceLocator.getService(0, 33009, controls.injector);
            // One of the two gate features must be on; otherwise the double tap is left to the
            // default.
            if (featureGate.isFeatureEnabledSecondary() || featureGate.isFeatureEnabledPrimary()) {
                VideoControlsView controls2 = this.view;
                RichVideoPlayer player = controls2.richVideoPlayer;
                // Passes with a player that has a container, or with tap controls on and a plugin
                // spec present. Once this passes, the method returns true even when no seek or
                // toggle follows.
                if ((player != null && player.getPlayerContainer() != null)
                        || (((ExperimentsHolder) ServiceLocator.getService(6, 32777, controls2.injector)).tapControlsEnabled && controls2.pluginSpec != null)) {
                    // A non-null rich player always takes this path, even one without a container.
                    // The inline path is tried only when there is no player object at all.
                    // bindVideoView ignores the player when the controller it is called on already
                    // has one bound.
                    if (player != null) {
                        ((VideoTapController) ServiceLocator.getService(3, 33043, controls2.injector)).bindVideoView(player);
                        VideoControlsView controls3 = this.view;
                        VideoTapController tapController = (VideoTapController) ServiceLocator.getService(3, 33043, controls3.injector);
                        // Whether the controls are shown decides whether the tap controller also
                        // asks for a seek or play display state.
                        boolean controlsVisible = controls3.controlsVisible;
                        if (e != null) {
                            // No bound view counts the same as having no container.
                            boolean noContainer = tapController.videoView != null ? tapController.videoView.getPlayerContainer() == null : true;
                            // Skipped while the width is still 0, because the tap zones need it.
                            // Also skipped while seekReady or the static isSeekDisabled is set.
                            if (!noContainer && VideoTapController.readWidth(tapController) != 0
                                    && !(tapController.seekReady || VideoTapController.isSeekDisabled)) {
                                int x = (int) e.getX();

                                // Taps near the left or right edge seek; the middle toggles playback.
                                boolean tapLeft = (double) x < ((double) tapController.width) * 0.375d;
                                // Example: a width of 800 puts x below 300 in the back zone and x
                                // above 500 in the forward zone. Everything from 300 to 500, both
                                // ends included, is the middle zone.
                                boolean tapRight = ((double) x) > ((double) tapController.width) * 0.625d;
                                if (tapLeft) {
                                    VideoTapController.seekBy(tapController, false, controlsVisible);
                                } else if (tapRight) {
                                    VideoTapController.seekBy(tapController, true, controlsVisible);
                                } else if (((FeatureGate3) ServiceLocator.getService(0, 33009, tapController.injector)).isFeatureEnabledPrimary()) {
                                    // The middle zone toggles only when the primary feature is on.
                                    // With only the secondary feature on, middle double taps do
                                    // nothing.
                                    VideoTapController.togglePlayback(tapController, controlsVisible);
                                }
                            }
                        }

                    } else if (((ExperimentsHolder) ServiceLocator.getService(6, 32777, controls2.injector)).tapControlsEnabled && controls2.pluginSpec != null) {
                        // The inline path needs a video id, a player origin and the INLINE_PLAYER
                        // type.
                        RichVideoPlayerParams richVideoPlayerParams = controls2.richVideoPlayerParams;
                        if (richVideoPlayerParams != null && richVideoPlayerParams.getVideoId() != null
                                && controls2.playerOrigin != null && controls2.playerType == PlayerType.INLINE_PLAYER) {
                            VideoControlsView controls4 = this.view;
                            InlinePlayerTapController inlineController = (InlinePlayerTapController) ServiceLocator.getService(4, 33044, controls4.injector);
                            ComponentAction interactiveComponent = controls4.pluginSpec;
                            String videoId2 = controls4.richVideoPlayerParams.getVideoId();
                            PlayerOrigin origin = controls4.playerOrigin;
                            // The inline controller is pointed at this video when it has no
                            // registry yet or holds a different video id. readWidth and
                            // getEventBus only fill in values that are still unset.
                            if ((inlineController.registry == null || !videoId2.equals(inlineController.videoId)) && interactiveComponent != null) {
                                inlineController.registry = interactiveComponent;
                                inlineController.videoId = videoId2;
                                inlineController.playbackOrigin = origin;
                                // Called only for its side effect of caching the player width; the
                                // return value is not used here.
                                InlinePlayerTapController.readWidth(inlineController);
                                // The controls cover the player, so their height is the player's.
                                if (inlineController.height == 0) {
                                    inlineController.height = controls4.getHeight();
                                }
                                // Called likewise to cache the event bus, if one can be found now.
                                InlinePlayerTapController.getEventBus(inlineController);
                            }
                            VideoControlsView controls5 = this.view;
                            InlinePlayerTapController inlineController2 = (InlinePlayerTapController) ServiceLocator.getService(4, 33044, controls5.injector);
                            boolean controlsVisible2 = controls5.controlsVisible;
                            // These are the same checks as the rich path, except that the static
                            // isSeekDisabled flag is not consulted.
                            if (e != null && inlineController2.registry != null
                                    && InlinePlayerTapController.readWidth(inlineController2) != 0 && !inlineController2.seekReady) {
                                int x2 = (int) e.getX();

                                // Uses the same 37.5% and 62.5% split as the rich path, applied to
                                // the inline player's width.
                                boolean tapLeft2 = ((double) x2) < ((double) inlineController2.width) * 0.375d;
                                boolean tapRight2 = ((double) x2) > ((double) inlineController2.width) * 0.625d;

                                if (tapLeft2) {
                                    InlinePlayerTapController.seekBy(inlineController2, false, controlsVisible2);
                                } else if (tapRight2) {
                                    InlinePlayerTapController.seekBy(inlineController2, true, controlsVisible2);
                                } else if (((FeatureGate3) ServiceLocator.getService(0, 33009, inlineController2.injector)).isFeatureEnabledPrimary()
                                        && inlineController2.registry != null
                                        && InlinePlayerTapController.getEventBus(inlineController2) != null
                                        && !inlineController2.seekReady) {
                                    // Middle zone: play or pause is decided from the registry's
                                    // player state. It needs the primary feature, a registry and
                                    // an event bus.
                                    String str = inlineController2.videoId;
                                    if (str != null) {
                                        PlayerOrigin origin3 = inlineController2.playbackOrigin;
                                        if (origin3 != null) {
                                            // The current position is sent along with the play
                                            // request. VideoTapController sends -1 in its place.
                                            int position = inlineController2.registry.getPositionMs(str, origin3);
                                            boolean isPlaying = inlineController2.registry.getPlayerState(inlineController2.videoId, inlineController2.playbackOrigin) == PlayerState2.PLAYING;
                                            if (isPlaying) {
                                                inlineController2.eventBus.dispatchEvent(new PauseRequestEvent(PlayReason.BY_USER_GESTURE));
                                            } else {
                                                inlineController2.eventBus.dispatchEvent(new PendingPlayAction(PlayReason.BY_USER_GESTURE, position));
                                            }
                                            // This applies only while the controls are hidden: a
                                            // pause asks for them always visible, and a resume
                                            // asks for them hidden.
                                            if (!controlsVisible2) {
                                                inlineController2.eventBus.dispatchEvent(new ControlsVisibilityEvent2(isPlaying ? VisibilityState2.ALWAYS_VISIBLE : VisibilityState2.ALWAYS_HIDDEN, inlineController2.videoId));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Consumes the double tap whenever the outer check passed.
                    return true;
                }
            }
        }

        return super.onDoubleTap(e);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        VideoControlsView controls = this.view;

        ScopeSnapshot injector = controls.injector;

        if (!controls.isLocked) {
            RichVideoPlayer player = controls.richVideoPlayer;
            // Needs a player with a container, or a plugin spec, plus the gatekeeper check on the
            // given id. Unlike the double tap, this always goes through VideoTapController.
            if (((player != null && player.getPlayerContainer() != null) || controls.pluginSpec != null)
                    && ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((FeatureGate3) ServiceLocator.getService(0, 33009, injector)).serviceHolder)).isEnabled(288342629687721L)) {
                VideoControlsView controls3 = this.view;
                VideoTapController tapController = (VideoTapController) ServiceLocator.getService(3, 33043, controls3.injector);
                // With only a plugin spec, richVideoPlayer may be null; bindVideoView ignores a
                // null player.
                tapController.bindVideoView(controls3.richVideoPlayer);
                VideoControlsView controls4 = this.view;
                // Sends a pause if the bound player is playing, otherwise a play request. It is
                // subject to the seekReady, isSeekDisabled and video id checks inside
                // togglePlayback.
                VideoTapController.togglePlayback((VideoTapController) ServiceLocator.getService(3, 33043, controls4.injector), controls4.controlsVisible);
            }
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        VideoControlsView controls = this.view;

        if (!controls.isLocked) {
            RichVideoPlayer player = controls.richVideoPlayer;
            if (player != null) {
                player.getPlayerContainer();
            }
        }
        // Scrolls are never consumed; the default returns false.
        return super.onScroll(motionEvent, motionEvent2, f, f2);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        VideoControlsView controls = this.view;

        ControlsVisibility visibilityMode = controls.visibilityMode;

        // These are the only two modes toggleControls accepts. In any other mode its state check
        // would throw, so it is not called.
        boolean toggleable = (visibilityMode == ControlsVisibility.AUTO
                || visibilityMode == ControlsVisibility.ALWAYS_VISIBLE_UNTIL_CLICKED);

        if (toggleable) {
            controls.toggleControls();
        }

        controls = this.view;
        // Runs on every confirmed single tap, after any toggle, for views that also implement
        // PlaybackStarter.
        if (controls instanceof PlaybackStarter) {
            ((PlaybackStarter) controls).startPlayback();
        }

        // Always consumes the single tap.
        return true;
    }
}
