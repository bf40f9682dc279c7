package app.livingroom;

import android.content.Context;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The duration row's footer for boosts that show no spend there: the day the boost ends.
 */
public final class BoostFooterHelper {
    private BoostFooterHelper() {
    }

    /**
     * A boost with no days set has no end to show, so the footer is cleared.
     */
    public static void updateFooterText(AdInterfacesBoostedComponentDataModel model, RowState view, BoostConfig config, Context context) {
        if (model.durationDays <= 0) {
            view.setFooterText(null);
            return;
        }
        long endSeconds = config.dateHelper.timestampAfterDays(model.durationDays);
        view.setFooterText(context.getResources().getQuantityString(R.plurals.boost_duration_footer, model.durationDays, model.durationDays, BoostDateHelper.formatDate(endSeconds, context)));
    }
}
