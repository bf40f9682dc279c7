/*
 * On a tap, gets the poll controller from the service locator and asks it to show the plugin's
 * current poll on the plugin's player, marked as shown from the pill. The callbacks are built from
 * the plugin and the player's video id. A tap does nothing while the plugin has no poll or no
 * player.
 */
package app.livingroom;

import android.view.View;

/** Opens the pill's poll when the pill is tapped. */
public final class PillClickHandler implements View.OnClickListener {
    public final PollPillPlugin plugin;

    public PillClickHandler(PollPillPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        // The player is read once into a local, so the null check and the calls below see the same
        // value.
        RichVideoPlayer player = this.plugin.richVideoPlayer;
        if (this.plugin.currentPoll != null && player != null) {
            ((PollController) ServiceLocator.getInstance(1, 33106, this.plugin.injector)).showPoll(this.plugin.currentPoll, player,
                    PollShowSource.PILL, new PollShownCallback(this.plugin, player.getVideoId()), new PollFailureCallback(this.plugin));
        }
    }
}
