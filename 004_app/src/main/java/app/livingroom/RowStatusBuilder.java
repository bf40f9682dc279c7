/*
 * Each tap reads the privacy data from the supplier at that moment and logs one event under the
 * share sheet story row. The event carries the post's privacy kind, so later privacy changes show
 * up in the log.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.litho.ComponentContext;

/** Hears a tap on the privacy of a story row and logs it with the privacy kind the post has. */
public final class RowStatusBuilder implements View.OnClickListener {
    public final ComposerLogger2 logger;
    public final PrivacyDataSupplier privacyDataSupplier;
    public final NuxTooltipHelper tooltipHelper;
    public final ComponentContext context;

    public RowStatusBuilder(ComposerLogger2 logger, PrivacyDataSupplier privacyDataSupplier, NuxTooltipHelper tooltipHelper, ComponentContext context) {
        this.logger = logger;
        this.privacyDataSupplier = privacyDataSupplier;
        this.tooltipHelper = tooltipHelper;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // This is read on each click, not at construction, so the logged kind is whatever the
        // supplier holds when the user taps.
        ComposerPrivacyData privacyData = this.privacyDataSupplier.getPrivacyData();
        // The last argument is the enum constant name of the privacy type. It is null when there
        // is no privacy data or the data has no type. The first argument is always passed as null.
        this.logger.logEvent(null, "share_sheet_story_row", "story_privacy_tapped", privacyData == null || privacyData.privacyType == null ? null : privacyData.privacyType.name());
    }
}
