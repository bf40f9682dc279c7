package app.livingroom;

import com.facebook.games.instreamrewards.plugin.GamingVideoNTPlugin;

/** The gaming plugin's side of its cue controller: what a cue shows, and where it is placed. */
public final class GamingCueSource implements CueSource {
    public final GamingVideoNTPlugin plugin;

    public GamingCueSource(GamingVideoNTPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Object getCue(CueModel cueModel) {
        GamingVideoNTPlugin gamingVideoNTPlugin = this.plugin;
        if (gamingVideoNTPlugin.currentParams == null || gamingVideoNTPlugin.richVideoPlayer == null) {
            return null;
        }
        return CueStateResolver.createAlertModel(gamingVideoNTPlugin.originResolver.resolve(gamingVideoNTPlugin.currentParams, gamingVideoNTPlugin.richVideoPlayer.getPlayerOrigin()), cueModel);
    }

    // Mode 1 places the alert for portrait, mode 2 for landscape.
    @Override
    public final void addCue(CueModel cueModel) {
        GamingVideoNTPlugin.updateLayoutParams(this.plugin, this.plugin.isPortraitMode ? 1 : 2);
    }
}
