package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

/**
 * One playback of a video with ad breaks, as an ad break plugin hands it to its sub-controllers:
 * the plugin (as the listener of the break's end), its player and event bus, the video's mid-roll
 * breaks, the host params and the break state machine of that playback.
 */
public final class AdBreakSnapshot {
    public final AdBreakListener plugin;
    public final Context context;
    public final RichVideoPlayer player;
    public final ImmutableList midRollAds;
    public final RichVideoPlayerParams hostParams;
    public final AdBreakStateMachine2 adBreakMachine;
    public final AdBreakType videoType;
    public final VideoPlayerEventBus eventBus;

    public AdBreakSnapshot(AdBreakListener plugin, Context context, RichVideoPlayer player, ImmutableList midRollAds, RichVideoPlayerParams hostParams, AdBreakStateMachine2 adBreakMachine, AdBreakType videoType, VideoPlayerEventBus eventBus) {
        this.plugin = plugin;
        this.context = context;
        this.player = player;
        this.midRollAds = midRollAds;
        this.hostParams = hostParams;
        this.adBreakMachine = adBreakMachine;
        this.videoType = videoType;
        this.eventBus = eventBus;
    }
}
