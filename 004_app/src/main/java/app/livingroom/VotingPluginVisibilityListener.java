/*
 * Fades the voting overlay as the player's cover offset changes. While the plugin is mounted and
 * the orientation is not landscape, the offset becomes the LithoView's alpha.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.LithoView;

public final class VotingPluginVisibilityListener implements OffsetChangeListener {
    public final VotingPlugin plugin;

    public VotingPluginVisibilityListener(VotingPlugin votingPlugin) {
        this.plugin = votingPlugin;
    }

    @Override
    public final void onOffsetChanged(float offset) {
        VotingPlugin votingPlugin = this.plugin;
        if (votingPlugin.mounted) {
            // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE, in which offset changes
            // are ignored.
            if (votingPlugin.getResources().getConfiguration().orientation != 2) {
                LithoView lithoView = votingPlugin.lithoView;
                Preconditions4.checkNotNull(lithoView);
                lithoView.setAlpha(offset);
                LithoView lithoView2 = votingPlugin.lithoView;
                Preconditions4.checkNotNull(lithoView2);
                // Only an offset of exactly 0 hides the view; any other value, however small,
                // keeps it visible with that alpha.
                lithoView2.setVisibility(offset == 0.0f ? View.GONE : View.VISIBLE);
            }
        }
    }
}
