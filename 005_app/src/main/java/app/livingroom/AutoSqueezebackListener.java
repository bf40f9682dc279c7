package app.livingroom;

import android.util.Pair;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/**
 * Takes the automatic squeezeback statuses pushed for the live ad break plugin's video and keeps
 * each, with its integer value, on the break state.
 */
public final class AutoSqueezebackListener implements ResultCallback6 {
    public final LiveAdBreakControlPlugin plugin;

    public AutoSqueezebackListener(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onResult(Object result) {
        AdBreakStateMachine2 adBreak = this.plugin.adBreak;
        if (adBreak == null || !(result instanceof GQLTypeModelWTreeShape1S0000000)) {
            return;
        }
        GQLTypeModelWTreeShape1S0000000 info = (GQLTypeModelWTreeShape1S0000000) result;
        adBreak.autoSqueezebackStatuses.add(new Pair(info.getAutoSqueezeBackStatus(), Integer.valueOf(info.AHQ(254))));
        LiveAdBreakControlPlugin.logDebug(this.plugin, "Auto Squeezeback status received");
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LiveAdBreakControlPlugin.logDebug(this.plugin, "Auto Squeezeback subscription failed");
    }
}
