/*
 * Shows or hides the deeplink settings container with its checkbox and logs each change. Checking
 * shows the container and logs DEEPLINK_ADD. Unchecking sets it to GONE, so it takes no layout
 * space, and logs DEEPLINK_REMOVE. Both then log a check or uncheck action, under CTA_EDIT for a
 * new CTA and under PAGE_CTA_EDIT otherwise, using the holder's ctaId as the event id.
 */
package app.livingroom;

import android.view.View;
import android.widget.CompoundButton;

public final class DeeplinkCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DeeplinkHolder holder;

    public DeeplinkCheckChangeListener(DeeplinkHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {

        BaseLinearLayout layout = this.holder.container;
        if (isChecked) {
            layout.setVisibility(View.VISIBLE);
            CtaLogger logger = this.holder.logger;
            String uuid = this.holder.ctaId;
            logger.logStore.log(CtaLogger.createEvent(MediaItemType.DEEPLINK_ADD, uuid));
            AnalyticsEvent4 event;
            if (this.holder.isNewCta) {
                event = AnalyticsEvent5.CTA_EDIT;
            } else {
                event = AnalyticsEvent5.PAGE_CTA_EDIT;
            }
            this.holder.eventLogger.logEvent(event, "check_deeplink_box");
        } else {
            layout.setVisibility(View.GONE);
            CtaLogger logger = this.holder.logger;
            String uuid = this.holder.ctaId;
            logger.logStore.log(CtaLogger.createEvent(MediaItemType.DEEPLINK_REMOVE, uuid));
            AnalyticsEvent4 event;
            if (this.holder.isNewCta) {
                event = AnalyticsEvent5.CTA_EDIT;
            } else {
                event = AnalyticsEvent5.PAGE_CTA_EDIT;
            }
            this.holder.eventLogger.logEvent(event, "uncheck_deeplink_box");
        }

    }
}
