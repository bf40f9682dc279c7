/*
 * Passes a footer view's measured height to the AdInterfacesObjectiveActivity that hosts it, so
 * that activity can update its footer padding. The footer view posts this runnable after each
 * measure pass.
 */
package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class AdInterfacesFooterMeasureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.ui.AdInterfacesIconButtonFooterView$1";
    public final AdInterfacesIconButtonFooterView footerView;

    public AdInterfacesFooterMeasureRunnable(AdInterfacesIconButtonFooterView adInterfacesIconButtonFooterView) {
        this.footerView = adInterfacesIconButtonFooterView;
    }

    @Override
    public final void run() {
        AdInterfacesObjectiveActivity adInterfacesObjectiveActivity = (AdInterfacesObjectiveActivity) ContextInstanceFinder.findContextOfType(this.footerView.getContext(), AdInterfacesObjectiveActivity.class);
        // The footer's context may not lead to that activity, and then no height is reported.
        if (adInterfacesObjectiveActivity != null) {
            adInterfacesObjectiveActivity.updateFooterPadding(this.footerView.getMeasuredHeight(), false);
        }
    }
}
