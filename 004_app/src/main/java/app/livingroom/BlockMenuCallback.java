/*
 * Captures everything the click needs when it is constructed. On a click, it hands the report to
 * the given launcher under the gemstone_profile surface name.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

/** The more menu's second entry on a dating profile: opens the report flow for the profile. */
public final class BlockMenuCallback implements View.OnClickListener {
    public final ComponentContext context;
    public final String profileId;
    public final String rankingRequestId;
    public final GemstoneLoggingData loggingData;
    public final ProfileEventLogger eventLogger;
    public final GemstoneReportDialogLauncher launcher;

    public BlockMenuCallback(ComponentContext context, String profileId, String rankingRequestId, GemstoneLoggingData loggingData, ProfileEventLogger eventLogger, GemstoneReportDialogLauncher launcher) {
        this.context = context;
        this.profileId = profileId;
        this.rankingRequestId = rankingRequestId;
        this.loggingData = loggingData;
        this.eventLogger = eventLogger;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        // The profile id fills both of the first two id arguments. When loggingData is null, a
        // null entry point is sent instead of failing.
        this.launcher.reportUser(this.context.A09, this.profileId, this.profileId, null, "gemstone_profile",
                this.loggingData == null ? null : this.loggingData.entryPoint, null);
    }
}
