package app.livingroom;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Puts a set of plugins on a player, for the origin the player is opened from. */
public final class PluginSetBuilder {
    public PlayerOrigin playerOrigin = PlayerOrigin.UNKNOWN;
    public final List plugins = new ArrayList();

    public final void applyTo(RichVideoPlayer player) {
        player.setPlayerOrigin(this.playerOrigin);
        for (Object plugin : this.plugins) {
            player.addPlugin((View) plugin);
        }
    }
}
