/*
 * Handles a tap on the count badge root: it ignores taps on views that are not visible or when the
 * plugin has no video, logs an open when the experiment is on, and logs a tap action when a flag
 * is on and a player is attached.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLLivingRoomEntrySource;

public final class CvcClickListener implements View.OnClickListener {
    public final ConcurrentViewCountPlugin host;

    public CvcClickListener(ConcurrentViewCountPlugin host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        ConcurrentViewCountPlugin plugin = this.host;
        if (v == null) return;
        if (v.getVisibility() != View.VISIBLE) return;

        String videoId = plugin.videoId;
        if (videoId == null) return;

        int cvcCount = plugin.cvcCount;

        boolean enabled = plugin.experimentEnabled;
        if (enabled) {
            // reset later sees this flag and clears the interaction helper's pendingTarget.
            plugin.pendingTap = true;

            ScopeSnapshot scopeSnapshot = plugin.scopeSnapshot;
            CvcInteractionHelper interactionHelper = ServiceLocator.getService(10, 16413, scopeSnapshot);
            Context context = plugin.cvcText.getContext();
            interactionHelper.logOpen(videoId, cvcCount, context);

            ScopeSnapshot scopeSnapshot2 = plugin.scopeSnapshot;
            LivingRoomLogger livingRoomLogger = ServiceLocator.getService(9, 8652, scopeSnapshot2);
            String entrySource = GraphQLLivingRoomEntrySource.CVC_BOTTOM_SHEET.toString();
            livingRoomLogger.logOpenCvcBottomSheet(videoId, "NT_CVC_BOTTOMSHEET", entrySource);
        }

        ScopeSnapshot scopeSnapshot3 = plugin.scopeSnapshot;
        CvcAnalyticsLogger analyticsLogger = ServiceLocator.getService(6, 32785, scopeSnapshot3);

        RichVideoPlayer richVideoPlayer = ((RichVideoPlayerPlugin) plugin).richVideoPlayer;
        boolean autoplay = plugin.autoplay;

        ScopeSnapshot scopeSnapshot4 = analyticsLogger.scopeSnapshot;
        // The logging flag is read through the analytics logger's own scope, not the plugin's.
        LassoSettings lassoSettings = ServiceLocator.getService(0, 32857, scopeSnapshot4);

        boolean logEnabled = ((ExperimentConfig3) lassoSettings.config).isEnabled(291194488629589L);
        if (logEnabled && richVideoPlayer != null) {
            String actionType = "tap";
            PlayerOrigin playerOrigin = richVideoPlayer.getPlayerOrigin();
            PlayerType playerType = richVideoPlayer.getPlayerType();

            // Unlike the component's tap log, this one passes the plugin's own autoplay value.
            CvcAnalyticsLogger.logAction(analyticsLogger, actionType, playerOrigin, playerType, autoplay);
        }
    }
}
