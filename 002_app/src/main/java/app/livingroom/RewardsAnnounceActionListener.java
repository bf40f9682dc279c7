package app.livingroom;

import com.facebook.games.instreamrewards.plugin.GamingVideoNTPlugin;

/**
 * The actions the instream rewards and alert views announce while the gaming plugin is loaded:
 * dismissals drop the cue and its alert, the player actions go to the plugin's player. Share,
 * tipping and exit actions are handled by their own views.
 */
public final class RewardsAnnounceActionListener implements AnnounceActionListener {
    public final GamingVideoNTPlugin plugin;

    public RewardsAnnounceActionListener(GamingVideoNTPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onEvent(Object payload, Object actionKey) {
        GamingVideoNTPlugin gamingVideoNTPlugin = this.plugin;
        if ("dismiss_instream_reward".equals(actionKey)) {
            GamingVideoNTPlugin.stopRewardsPolling(gamingVideoNTPlugin);
            return;
        }
        if ("dismiss_instream_alert".equals(actionKey)) {
            CueController cueController = (CueController) ServiceLocator.getInstance(10, 25203, gamingVideoNTPlugin.componentContext);
            cueController.cueModel = null;
            AlertViewController alertController = cueController.alertController;
            if (alertController != null) {
                AlertViewController.cancelHide(alertController);
                AlertView alertView = (AlertView) alertController.view;
                if (alertView != null) {
                    alertView.fadeOut(alertController.hideDurationMs);
                }
            }
            return;
        }
        RichVideoPlayer player = gamingVideoNTPlugin.richVideoPlayer;
        if (player == null) {
            return;
        }
        if ("pause_video".equals(actionKey)) {
            player.pause(PlayReason.BY_PLUGIN);
        } else if ("resume_video".equals(actionKey)) {
            player.playOrResume(PlayReason.BY_PLUGIN);
        } else if ("mute_video".equals(actionKey)) {
            player.setMuted(true, PlayReason.BY_PLUGIN);
        } else if ("unmute_video".equals(actionKey)) {
            player.setMuted(false, PlayReason.BY_PLUGIN);
        }
    }
}
