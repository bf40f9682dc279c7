/*
 * On each click, looks up the inline notice manager in the controller host's scope and hides the
 * unsupported-carrier notice there.
 */
package app.livingroom;

import android.view.View;

/** A tap on the unsupported carrier notice dismisses it. */
public final class CarrierNoticeListener implements View.OnClickListener {
    public final InstantGameController controller;

    public CarrierNoticeListener(InstantGameController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        ((InlineNoticeManager) ServiceLocator.get(7, 26162, this.controller.host.scope)).hide(NoticeType.UNSUPPORTED_CARRIER);
    }
}
