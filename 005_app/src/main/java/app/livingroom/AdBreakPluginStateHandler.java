/*
 * Reacts to squeezeback position events by changing the ad break player plugin's playback and
 * layout. NOT_VISIBLE pauses the player, marks it as paused by the commercial break and freezes
 * the ad timer with its remaining time. VISIBLE may shrink the ad container into the top-left
 * corner for live breaks in landscape outside fullscreen, and resumes timer and playback only when
 * pausedByCommercialBreak is set. PARTIALLY_VISIBLE restores the container's full size. That flag
 * is the state tying the pause and resume paths together.
 */
package app.livingroom;

import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;

public final class AdBreakPluginStateHandler extends VideoPlayerEventSubscriber {
    public final AdBreakPlayerPlugin plugin;

    public AdBreakPluginStateHandler(AdBreakPlayerPlugin adBreakPlayerPlugin) {
        this.plugin = adBreakPlayerPlugin;
    }

    @Override
    public final Class getEventClass() {
        return SqueezebackPositionEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        SqueezebackPositionEvent squeezebackPositionEvent = (SqueezebackPositionEvent) event;
        if (squeezebackPositionEvent.position == VisibilityState2.NOT_VISIBLE) {
            AdBreakPlayerPlugin adBreakPlayerPlugin = this.plugin;
            // Set before the null checks, so it is true even when nothing was paused here.
            adBreakPlayerPlugin.pausedByCommercialBreak = true;
            RichVideoPlayer richVideoPlayer = adBreakPlayerPlugin.richVideoPlayer;
            if (!(richVideoPlayer == null || adBreakPlayerPlugin.adBreakState == null)) {
                richVideoPlayer.pause(PlayReason.BY_COMMERCIAL_BREAK);
                AdTimerBase adTimerBase = this.plugin.adBreakState.adTimer;
                if (adTimerBase != null) {
                    // Freeze the ad timer and keep the time that is left
                    adTimerBase.paused = true;
                    // E.g. endTimeMs 30000 at elapsedRealtime 22000 keeps 8000 ms; removing
                    // message 1 drops the timer's pending message.
                    adTimerBase.remainingMs = adTimerBase.endTimeMs - SystemClock.elapsedRealtime();
                    adTimerBase.handler.removeMessages(1);
                }
            }
        }
        if (squeezebackPositionEvent.position == VisibilityState2.VISIBLE) {
            AdBreakPlayerPlugin adBreakPlayerPlugin2 = this.plugin;
            adBreakPlayerPlugin2.squeezebackVisible = true;
            View adContainerView = adBreakPlayerPlugin2.adBreakContainer;
            // Live ad breaks in landscape shrink the ad container into the corner
            if (!(adContainerView == null || adBreakPlayerPlugin2.adBreakType != AdBreakType.LIVE || adBreakPlayerPlugin2.getResources().getConfiguration().orientation != 2 || adBreakPlayerPlugin2.fullscreenFlag)) {
                // 12 dp in pixels, used as the offset from the top-left corner.
                int margin = DensityUtil2.dpToPx(12.0f);
                float scale = AdBreakViewAnimator.computeMarginRatio(adBreakPlayerPlugin2.getContext(), ((OptInConfig) Injector.getInstance(1, 33054, adBreakPlayerPlugin2.injector)).marginRatio);
                // Pivot at the top-left so scaling shrinks toward that corner before the
                // translation moves it in by the margin.
                adBreakPlayerPlugin2.adBreakContainer.setPivotX(0.0f);
                adBreakPlayerPlugin2.adBreakContainer.setPivotY(0.0f);
                adBreakPlayerPlugin2.adBreakContainer.setScaleY(scale);
                adBreakPlayerPlugin2.adBreakContainer.setScaleX(scale);
                adBreakPlayerPlugin2.adBreakContainer.setTranslationX((float) margin);
                adBreakPlayerPlugin2.adBreakContainer.setTranslationY((float) margin);
                AdBreakPlayerPlugin.applyRoundedCorners(adBreakPlayerPlugin2);
            }
            RichVideoPlayer richVideoPlayer2 = adBreakPlayerPlugin2.richVideoPlayer;
            // Resumes only if the player exists, a break state is present and playback is stopped;
            // the flag is cleared first so a repeated VISIBLE event does not resume twice.
            if (!(richVideoPlayer2 == null || adBreakPlayerPlugin2.adBreakState == null || richVideoPlayer2.isPlaying())) {
                if (adBreakPlayerPlugin2.pausedByCommercialBreak) {
                    adBreakPlayerPlugin2.pausedByCommercialBreak = false;
                    adBreakPlayerPlugin2.adBreakState.resumeAdTimer();
                    adBreakPlayerPlugin2.richVideoPlayer.play(PlayReason.BY_COMMERCIAL_BREAK);
                }
            }
        }
        if (squeezebackPositionEvent.position == VisibilityState2.PARTIALLY_VISIBLE) {
            AdBreakPlayerPlugin adBreakPlayerPlugin3 = this.plugin;
            // Undoes the scale, translation and clipping applied on VISIBLE and sets width and
            // height to -1 (MATCH_PARENT).
            adBreakPlayerPlugin3.squeezebackVisible = false;
            View adContainerView2 = adBreakPlayerPlugin3.adBreakContainer;
            if (adContainerView2 != null) {
                adContainerView2.setScaleY(1.0f);
                adBreakPlayerPlugin3.adBreakContainer.setScaleX(1.0f);
                adBreakPlayerPlugin3.adBreakContainer.setTranslationX(0.0f);
                adBreakPlayerPlugin3.adBreakContainer.setTranslationY(0.0f);
                // setClipToOutline exists only from API 21, hence the version check.
                if (Build.VERSION.SDK_INT >= 21) {
                    adBreakPlayerPlugin3.adBreakContainer.setClipToOutline(false);
                }
                ViewGroup.LayoutParams layoutParams = adBreakPlayerPlugin3.adBreakContainer.getLayoutParams();
                layoutParams.height = -1;
                layoutParams.width = -1;
                adBreakPlayerPlugin3.adBreakContainer.setLayoutParams(layoutParams);
            }
        }
    }
}
