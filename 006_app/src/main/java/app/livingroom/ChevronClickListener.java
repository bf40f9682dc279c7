/*
 * Handles taps on the chevron button of the gallery controller's composer host. If the chevron is
 * locked, the tap does nothing. Otherwise the tap is logged through the chevron helper with the
 * stored source, and a performance marker is started.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

// Chevron button click handler: unless blocked, logs the tap and starts a marker.
public final class ChevronClickListener implements View.OnClickListener {
    public final InspirationGalleryController2 controller;
    public final Logger3 source;

    public ChevronClickListener(InspirationGalleryController2 controller, Logger3 source) {
        this.controller = controller;
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        Object hostObj = controller.hostReference.get();
        // Throws NullPointerException if the host is absent, before the lock check runs.
        Preconditions.checkNotNull(hostObj);
        ComposerModelHolder host = (ComposerModelHolder) hostObj;
        if (ComposerChevronHelper.isChevronLocked(host)) {
            return;
        }
        ComposerChevronHelper chevronHelper =
            (ComposerChevronHelper) ServiceLocator.get(1, 18117, controller.injector);
        ComposerModelHolder hostRef = (ComposerModelHolder) controller.hostReference.get();
        AnalyticsEvent7 event = AnalyticsEvent7.TAP_CHEVRON_BUTTON;
        ChevronTapEvent chevronEvent = ChevronTapEvent.TAP_CHEVRON_BUTTON;
        chevronHelper.logChevronTap(hostRef, source, event, chevronEvent);
        Analytics analytics =
            (Analytics) ServiceLocator.get(2, 18126, controller.injector);
        // The marker is started only after the tap is logged, and nothing in this listener ends
        // it.
        int options = 11927608;
        analytics.getMarkers().markerStart(options);
    }
}
