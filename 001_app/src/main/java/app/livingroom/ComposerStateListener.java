/*
 * Reacts to broadcast state changes for the lip-sync plugin, but only while the plugin has a
 * broadcast host whose composer format is LIP_SYNC. Two of the states show or hide the plugin's
 * accessibility target. A third binds the broadcast to the overlay and attaches the overlay to the
 * plugin's root container. It then shows or hides the target, and may start the countdown,
 * depending on whether the music controller holds a downloaded file. It ends by refreshing the
 * header and logging "live.start".
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLLiveVideoComposerFormatType;

import java.io.File;

public final class ComposerStateListener implements StateTransitionListener {
    public final LipsyncPlugin plugin;

    public ComposerStateListener(LipsyncPlugin lipsyncPlugin) {
        this.plugin = lipsyncPlugin;
    }

    public void onStateChanged(AnalyticsEventType analyticsEventType, AnalyticsEventType analyticsEventType2) {
        LipsyncPlugin lipsyncPlugin = this.plugin;
        Object obj = ((AnnouncementHeader) lipsyncPlugin).broadcastHost;
        if (obj != null && ((BroadcastHost) obj).composer.overlayController.currentFormat == GraphQLLiveVideoComposerFormatType.LIP_SYNC) {
            // The branches follow the enum's declaration order through ordinal(), so reordering
            // the AnalyticsEventType constants changes which branch runs. Ordinal 0 and any value
            // above 3 fall to the default and do nothing.
            switch (analyticsEventType.ordinal()) {
                case 1:
                    lipsyncPlugin.accessibilityTarget.setVisibility(View.VISIBLE);
                    return;
                case 2:
                    lipsyncPlugin.accessibilityTarget.setVisibility(View.GONE);
                    return;
                case 3: {
                    LipsyncOverlayController lipsyncOverlayManager = (LipsyncOverlayController) ServiceLocator.get(5, 49176, lipsyncPlugin.injectorScope);
                    BroadcastHost data = (BroadcastHost) obj;
                    ((BroadcastBinder) ServiceLocator.get(0, 49175, lipsyncOverlayManager.scope)).bindBroadcast(data);
                    ((LipsyncOverlayController) ServiceLocator.get(5, 49176, this.plugin.injectorScope)).attachTo(this.plugin.rootContainer);
                    File file = ((FacecastLipsyncMusicControlController) ServiceLocator.get(2, 49244, this.plugin.injectorScope)).file;
                    View view = this.plugin.accessibilityTarget;
                    // A null file means no downloaded song is available, since DownloadCallback
                    // clears it when a download fails. The target stays hidden until a later
                    // download sets the file.
                    if (file == null) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                        // Only with this flag on does the button switch to COUNTDOWN and the
                        // countdown start here. With the flag off, the target is shown without
                        // starting the countdown.
                        if (((ExperimentConfig3) ((LipsyncGatekeeperHolder) ServiceLocator.get(4, 25317, this.plugin.injectorScope)).gatekeepers).isEnabled(287651139689955L)) {
                            this.plugin.lipsyncButton.setMusicState(MusicState.COUNTDOWN);
                            LipsyncPlugin.startCountdown(this.plugin);
                            LipsyncPlugin.onSongQueueChanged(this.plugin);
                        }
                    }
                    ((AnnouncementHeader) this.plugin).refreshHeader();
                    LipsyncPlugin lipsyncPlugin2 = this.plugin;
                    TrackItem currentSong = lipsyncPlugin2.currentSong;
                    // With no current song, the same event is logged without the selected_song
                    // parameter.
                    if (currentSong != null) {
                        AnalyticsParams create = AnalyticsParams.create();
                        create.put("selected_song", currentSong.songId);
                        ((EventLogger) ServiceLocator.get(7, 25966, this.plugin.injectorScope)).logEvent("live.start", create);
                        return;
                    }
                    ((EventLogger) ServiceLocator.get(7, 25966, lipsyncPlugin2.injectorScope)).logEvent("live.start");
                    return;
                }
                default:
                    return;
            }
        }
    }
}
